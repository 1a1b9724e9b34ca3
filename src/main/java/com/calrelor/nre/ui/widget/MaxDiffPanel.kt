/*
 * Shows a max-diff field one set at a time inside a vertical layout: a counter header, an optional
 * column header, a container holding only the current set's best/worst table, and a previous/next
 * bar. bindField builds these views in that order, and the bar comes last because its setup
 * refreshes the header views as well. Each set's selections live in the field input's map, keyed
 * by set index, and a set counts as complete when it holds exactly two selections. Navigation
 * swaps the container's single child with short translate animations, and validation jumps to the
 * first incomplete set.
 */
package com.calrelor.nre.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.mikepenz.iconics.view.IconicsTextView
import com.calrelor.nre.R
import com.calrelor.nre.data.constraint.ConstraintError
import com.calrelor.nre.data.field.Field
import com.calrelor.nre.data.field.MaxDiffField
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.data.input.MaxDiffFieldInput
import com.calrelor.nre.di.NreInjector
import com.calrelor.nre.ui.UiTheme
import javax.inject.Inject
import javax.inject.Provider

/**
 * Both the class and makeRowChoiceButton are open, so a subclass can supply its own row button
 * view.
 */
open class MaxDiffPanel @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null
    ) : LinearLayout(context, attrs),
        FieldInputWidget {

    @Inject
    lateinit var headerViewBuilder: Provider<BestWorstHeaderViewBuilder>

    @Inject
    lateinit var tableViewBuilder: Provider<BestWorstTableViewBuilder>

    @Inject
    lateinit var uiTheme: UiTheme

    init {
        // Runs in init, so the injected builders and theme are set before bindField uses them.
        inject()
    }

    protected fun inject() {
        NreInjector.Instance.getNreActivityComponent(context).inject(this)
    }

    private lateinit var setContainer: ViewGroup
    lateinit var panel: FieldInputWidget.Panel
    private lateinit var maxDiffFieldInput: MaxDiffFieldInput
    private lateinit var maxDiffField: MaxDiffField

    /**
     * Zero-based index of the set on screen; the counter shows it plus one.
     */
    private var currentSetIndex = 0

    private var setCount = 0

    private lateinit var prevButton: IconicsTextView
    private lateinit var nextButton: IconicsTextView
    private lateinit var nextButtonContainer: View
    private lateinit var prevButtonContainer: View
    private lateinit var completeIndicator: IconicsTextView
    private lateinit var completeIndicatorHeader: IconicsTextView
    private lateinit var setCountText: TextView
    private lateinit var setCountTextHeader: TextView

    /**
     * One list of row choices per set, indexed like currentSetIndex and like the keys of the input
     * map.
     */
    private lateinit var variableRowChoices: List<List<String>>

    override fun getKeyboardFocusView(): View? = null

    override fun bindField(panel: FieldInputWidget.Panel, field: Field, fieldInput: FieldInput) {
        // Clears any views from an earlier binding, and panel is assigned before the header is
        // built because that step inflates through panel.layoutInflater.
        this.removeAllViews()
        maxDiffField = field as MaxDiffField
        maxDiffFieldInput = fieldInput as MaxDiffFieldInput
        this.panel = panel
        createSetCountViewHeader()
        val bestWorstColFieldChoices = maxDiffField.colChoices
        if (bestWorstColFieldChoices.size >= 2) {
            headerViewBuilder.get().addHeaderView(panel, this, bestWorstColFieldChoices)
        }
        setContainer = LayoutInflater.from(context).inflate(R.layout.nre_max_diff_set_container, null, false) as ViewGroup
        this.addView(setContainer)
        variableRowChoices = maxDiffField.getVariableRowChoices()
        setCount = variableRowChoices.size
        currentSetIndex = 0
        createSetItemView(0)
        // Must run last: it calls onCurrentSetIndexChanged, which writes to the header views
        // created above.
        createPrevNextViews()
    }

    private fun createSetItemView(index:Int) : View {
        val newView = makeSetItemView(index)
        setContainer.addView(newView)
        return newView
    }

    /**
     * The container holds at most one child. The exit animation plays on it, and only when that
     * animation ends is the container cleared and the new set's view built and animated in. If the
     * container is empty, nothing is shown.
     */
    private fun smoothScrollToPosition(index: Int, scrollAnimations: Pair<TranslateAnimation, TranslateAnimation>) {
        val (exitAnimation, enterAnimation) = scrollAnimations
        val currentChild = setContainer.getChildAt(0)
        if (currentChild != null) {
            currentChild.startAnimation(exitAnimation)
            exitAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    setContainer.removeAllViews()
                    createSetItemView(index).startAnimation(enterAnimation)
                }
            })
        }
    }

    private enum class ScrollDirection {
        LEFT_DIRECTION,
        RIGHT_DIRECTION,
        NO_DIRECTION
    }

    /**
     * Worked example with a width of 400: LEFT moves the old view 0→400 and brings the new one in
     * from -400→0, and RIGHT uses 0→-400 and 400→0. NO_DIRECTION makes both moves zero, so the
     * views just swap after 60 ms.
     */
    private fun getScrollAnimations(direction: ScrollDirection): Pair<TranslateAnimation, TranslateAnimation> {
        var scrollDistance = setContainer.width.toFloat()
        when (direction) {
            ScrollDirection.LEFT_DIRECTION -> {
            }
            ScrollDirection.RIGHT_DIRECTION -> {
                scrollDistance = -scrollDistance
            }
            ScrollDirection.NO_DIRECTION -> {
                scrollDistance = 0.0f
            }
        }
        val exitAnimation = TranslateAnimation(0f,
            scrollDistance, 0f, 0f).apply { duration = 60 }
        val enterAnimation = TranslateAnimation(-scrollDistance,
            0f, 0f, 0f).apply { duration = 60 }
        return Pair(exitAnimation, enterAnimation)
    }

    /**
     * The width is read once, on first use, and the same pair is reused afterwards.
     */
    private val noScrollAnimations by lazy { getScrollAnimations(ScrollDirection.NO_DIRECTION) }
    private val leftScrollAnimations by lazy { getScrollAnimations(ScrollDirection.LEFT_DIRECTION) }
    private val rightScrollAnimations by lazy { getScrollAnimations(ScrollDirection.RIGHT_DIRECTION) }

    private fun makeSetItemView(index: Int): View {
        val currentSetChoices = variableRowChoices[index]
        // Captured once, so the lambdas keep writing to the input that was bound when this view
        // was built.
        val fieldInput = maxDiffFieldInput
        return (panel.layoutInflater.inflate(R.layout.nre_max_diff_set_item_container, setContainer, false) as ViewGroup).apply {
            tableViewBuilder.get().addTableView(panel, this,
                currentSetChoices,
                this@MaxDiffPanel::makeRowChoiceButton,
                { fieldInput.input?.get(index) },
                { inputSelections ->
                    val inputs = fieldInput.input ?: emptyMap()
                    val newInputs = inputs.toMutableMap()
                    if (inputSelections.isNullOrEmpty()) {
                        newInputs -= index
                    } else {
                        newInputs[index] = inputSelections
                    }
                    fieldInput.input = newInputs
                    // The panel is notified before the completion icon and buttons refresh for the
                    // current set.
                    panel.onFieldInputChanged(maxDiffField, fieldInput)
                    onCurrentSetInputChanged()
                })

        }
    }

    private fun createSetCountViewHeader() {
        // Inflated with this as its parent for layout params but not attached, then added
        // explicitly.
        val countViewContainer = panel.layoutInflater.inflate(R.layout.nre_max_diff_set_count_view, this, false)
        completeIndicatorHeader = countViewContainer.findViewById(R.id.max_diff_set_complete_icon)
        setCountTextHeader = countViewContainer.findViewById(R.id.max_diff_set_current_position)
        setCountTextHeader.setTextColor(uiTheme.blockTitleTextStyle.textColor)
        completeIndicatorHeader.setTextColor(uiTheme.maxDiffSetIndicatorTextColor)
        addView(countViewContainer)
    }

    override fun onConstraintValidated(error: ConstraintError?) {
        // The error argument is unused. Any set whose selections are missing or not exactly two
        // counts as unanswered. With three sets and {0:[a,b],1:[c]}, the result is 1.
        val firstUnansweredSetIndex = (0 until setCount).firstOrNull {
            val inputSelections = maxDiffFieldInput.input?.get(it)
            inputSelections?.size != 2
        }

        if (firstUnansweredSetIndex != null) {
            // Jumps with zero-distance animations. When every set is complete, the view stays
            // where it is.
            scrollAndUpdateView(firstUnansweredSetIndex, noScrollAnimations)
        }
    }

    private fun scrollAndUpdateView(index: Int, scrollAnimations: Pair<TranslateAnimation, TranslateAnimation>) {
        // The index is set first, so the counter and buttons updated below reflect the target set
        // while the swap animation is still running.
        currentSetIndex = index
        smoothScrollToPosition(index, scrollAnimations)
        onCurrentSetIndexChanged()
    }

    private fun createPrevNextViews() {
        val prevNextViewContainer = panel.layoutInflater.inflate(R.layout.nre_max_diff_prev_next_container, null, false)
        prevButtonContainer = prevNextViewContainer.findViewById(R.id.nre_max_diff_prev_button)
        nextButtonContainer = prevNextViewContainer.findViewById(R.id.nre_max_diff_next_button)
        nextButton = prevNextViewContainer.findViewById(R.id.max_diff_next_button_icon)
        prevButton = prevNextViewContainer.findViewById(R.id.max_diff_prev_button_icon)
        setCountText = prevNextViewContainer.findViewById(R.id.max_diff_set_current_position)
        completeIndicator = prevNextViewContainer.findViewById(R.id.max_diff_set_complete_icon)
        nextButtonContainer.background = uiTheme.maxDiffPrevNextButtonBackgroundDrawable
        prevButtonContainer.background = uiTheme.maxDiffPrevNextButtonBackgroundDrawable
        nextButton.setTextColor(uiTheme.maxDiffPrevNextButtonTextColor)
        prevButton.setTextColor(uiTheme.maxDiffPrevNextButtonTextColor)
        setCountText.setTextColor(uiTheme.fieldBodyTextStyle.textColor)
        completeIndicator.setTextColor(uiTheme.maxDiffSetIndicatorTextColor)
        prevButtonContainer.setOnClickListener {
            // The prev container is disabled at index 0 and next at the last index (see
            // onCurrentSetInputChanged), which keeps these indices within 0 until setCount.
            scrollAndUpdateView(currentSetIndex - 1, leftScrollAnimations)
        }
        nextButtonContainer.setOnClickListener {
            scrollAndUpdateView(currentSetIndex + 1, rightScrollAnimations)
        }
        onCurrentSetIndexChanged()
        addView(prevNextViewContainer)
    }

    private fun onCurrentSetIndexChanged() {
        // The resource string is filled with a 1-based position and the total, then parsed as
        // HTML. For example, index 2 of 5 sets passes "3" and "5".
        val setCountTextValue =
                HtmlCompat.fromHtml(resources.getString(R.string.nre_max_diff_current_pos_counter_text,
                        (currentSetIndex + 1).toString(), setCount.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)
        setCountText.text = setCountTextValue
        // The header counter mirrors the bar's counter text.
        setCountTextHeader.text = setCountText.text
        onCurrentSetInputChanged()
    }

    internal fun onCurrentSetInputChanged() {
        // The two strings are icon-font names for a checked and an empty circle.
        val text = if (maxDiffFieldInput.input?.get(currentSetIndex)?.size == 2) "{smm_check_circle}" else "{smm_circle}"
        completeIndicator.text = text
        completeIndicatorHeader.text = text
        updateNavButton(prevButtonContainer, prevButton, currentSetIndex > 0)
        // With 3 sets at index 2, prev is enabled and next is disabled.
        updateNavButton(nextButtonContainer, nextButton, currentSetIndex < setCount - 1)
    }

    private fun updateNavButton(container: View, button: IconicsTextView, isEnabled: Boolean) {
        container.isEnabled = isEnabled
        // Enabled arrows are drawn bold, disabled ones in the regular face.
        button.typeface = if (isEnabled) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Passed to the table builder as the factory for the set's choice buttons.
     */
    open fun makeRowChoiceButton(): MatrixButtonImageView = MatrixButtonImageView(context)
}
