package com.calrelor.foundation.debug.data

/**
 * Used to display a drop down of options for user to select a value for debug purposes
 *
 * @property title is title of the option.
 * @param options are all the possible values for this setting.
 * @property selectedOption is the currently selected option
 * @property requiresRestart if true, app will prompt to confirm the change and restart to fully switch values.
 *
 */
internal class DebugSelectorItem(
    override val title: String,
    val options: List<DebugSelectorOption>,
    var selectedOption: DebugSelectorOption,
    val requiresRestart: Boolean,
    val onSelected: (DebugSelectorOption) -> Unit,
    @Suppress("unused")
    val searchEnabled: Boolean = false
) : DebugItem(title) {

    /**
     * Titles of all options, in order.
     */
    fun optionTitles(): List<String> = options.map { it.title }
}
