/*
 * Backs a debug menu for test surveys: an automation flag plus a chosen survey type and theme,
 * each kept in Hawk under its own key. debugItems builds the menu entries, and their callbacks
 * write straight back to storage. getCurrentSurveyType and getCurrentSurveyTheme read those same
 * keys and turn the "none" sentinel into null. Selector options come from the asset file names
 * TestSurveyConfigHelper finds, with a shared None option always first, and are built once per
 * instance. The injected helper must be set before the option lists are first built.
 */
package com.calrelor.nretestsurvey.config

import com.orhanobut.hawk.Hawk
import com.calrelor.foundation.debug.data.DebugButtonItem
import com.calrelor.foundation.debug.data.DebugItem
import com.calrelor.foundation.debug.data.DebugSelectorItem
import com.calrelor.foundation.debug.data.DebugSelectorOption
import com.calrelor.foundation.debug.data.DebugToggleItem
import javax.inject.Inject

class TestSurveyConfig @Inject constructor() {

    companion object {

        /**
         * Sentinel stored when None is picked; it is also the default read back for an unset type
         * or theme, so both cases mean no selection.
         */
        private const val NONE = "none"

        const val IS_AUTOMATION_MODE_KEY = "enable_automation"
        // Debug
        const val SURVEY_TYPE_KEY = "survey_type"
        const val SURVEY_THEME_KEY = "survey_theme"
    }

    /**
     * Field-injected and used only when the option lists are first built, so debugItems must run
     * on an injected instance or the lateinit access throws.
     */
    @Inject
    lateinit var helper: TestSurveyConfigHelper

    fun setAutomationMode(value: Boolean) {
        Hawk.put(IS_AUTOMATION_MODE_KEY, value)
    }

    fun isAutomationMode(): Boolean {
        // Returns false until a value has been stored.
        return Hawk.get<Boolean>(IS_AUTOMATION_MODE_KEY, false)
    }

    // Survey Type Preference
    private fun setSurveyType(value: String?) {
        Hawk.put(SURVEY_TYPE_KEY, value)
    }

    private fun getSurveyType(): String {
        // An unset key falls back to defaultOption's value, the same "none" sentinel that picking
        // None stores.
        return Hawk.get(SURVEY_TYPE_KEY, defaultOption.value)
    }

    /**
     * Maps the sentinel to null: a stored "none" gives null, while a stored "quick" comes back as
     * "quick".
     */
    fun getCurrentSurveyType(): String? {
        return getSurveyType()?.let {
            if (it == NONE) {
                null
            } else {
                it
            }
        }
    }

    // Survey Theme Preference
    private fun setSurveyTheme(value: String?) {
        Hawk.put(SURVEY_THEME_KEY, value)
    }

    private fun getSurveyTheme(): String {
        return Hawk.get(SURVEY_THEME_KEY, defaultOption.value)
    }

    /**
     * Same sentinel mapping as getCurrentSurveyType, applied to the theme key.
     */
    fun getCurrentSurveyTheme(): String? {
        return getSurveyTheme()?.let {
            if (it == NONE) {
                null
            } else {
                it
            }
        }
    }

    //region Debug Menu
    fun debugItems(testSurveyRunner: () -> Unit): List<DebugItem> = arrayListOf<DebugItem>().apply {
        // Items appear in the order they are added; each callback writes to Hawk at once, so the
        // getters see the new value on their next call.
        add(DebugToggleItem(
                title = "Automation Mode",
                selected = isAutomationMode(),
                onToggled = { setAutomationMode(it) }
        ))

        // The selected option is looked up in the same option list, so the selector highlights one
        // of its own entries.
        add(DebugSelectorItem(
                title = "Survey Type",
                options = surveyTypeOptions(),
                selectedOption = selectedSurvey(),
                requiresRestart = false,
                onSelected = { setSurveyType(it.value) }))

        add(DebugSelectorItem(
                title = "Survey Theme",
                options = surveyThemeOptions(),
                selectedOption = selectedTheme(),
                requiresRestart = false,
                onSelected = { setSurveyTheme(it.value) }))

        // Runs the passed-in runner on tap; this class does not start a survey itself.
        add(DebugButtonItem(
                title = "Take Survey",
                onTapped = { testSurveyRunner() }
        ))
    }

    /**
     * Compares the stored value with each option's value; a stored name with no matching option,
     * such as one whose asset file is gone, falls back to None.
     */
    private fun selectedSurvey(): DebugSelectorOption {
        surveyTypeOptions().forEach {
            if (it.value == getSurveyType()) {
                return it
            }
        }
        return defaultOption
    }

    private fun selectedTheme(): DebugSelectorOption {
        surveyThemeOptions().forEach {
            if (it.value == getSurveyTheme()) {
                return it
            }
        }
        return defaultOption
    }

    /**
     * Shared by both selectors and used as the storage default, so picking None and never picking
     * anything read back the same.
     */
    private val defaultOption = DebugSelectorOption("None", NONE)

    private var _surveyThemeOptions: List<DebugSelectorOption>? = null
    /**
     * Built once and then cached for this instance's lifetime: None is always at index 0, followed
     * by one option per theme file name, with the name used as both label and value.
     */
    private fun surveyThemeOptions(): List<DebugSelectorOption> {
        _surveyThemeOptions?.let { return it }

        val options = arrayListOf<DebugSelectorOption>().apply {
            add(defaultOption)

            helper.surveyThemeFilenames().forEach { filename ->
                add(DebugSelectorOption(filename, filename))
            }
        }

        _surveyThemeOptions = options

        return options
    }

    private var _surveyTypeOptions: List<DebugSelectorOption>? = null
    /**
     * Same caching and layout as surveyThemeOptions, built from the survey type files.
     */
    private fun surveyTypeOptions(): List<DebugSelectorOption> {
        _surveyTypeOptions?.let { return it }

        val options = arrayListOf<DebugSelectorOption>().apply {
            add(defaultOption)

            helper.surveyTypeFilenames().forEach { filename ->
                add(DebugSelectorOption(filename, filename))
            }
        }

        _surveyTypeOptions = options

        return options
    }
    //endregion
}
