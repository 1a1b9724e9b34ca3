/*
 * Builds the header row above a best-worst table by inflating a two-slot layout and putting the
 * first column choice start-aligned on the left and the second end-aligned on the right.
 * addHeaderView must run first because it stores the panel and container that createSideHeader
 * reads. Both titles share one HTML config capped at half the container width minus the side
 * margins.
 */
package com.calrelor.nre.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calrelor.foundation.di.ActivityContext
import com.calrelor.nre.R
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.view.FieldHtmlFormatter
import com.calrelor.nre.util.TagMatcher
import com.calrelor.nre.util.TestingIdentifier
import com.calrelor.nre.util.ThemeUtils
import javax.inject.Inject
import javax.inject.Provider

open class BestWorstHeaderViewBuilder @Inject constructor() : BestWorstBuilder {

    @Inject @ActivityContext lateinit var context: Context
    @Inject override lateinit var uiTheme: UiTheme
    @Inject override lateinit var tagMatcher: TagMatcher
    @Inject override lateinit var htmlFormatter: FieldHtmlFormatter
    @Inject lateinit var themeUtils: ThemeUtils
    @Inject lateinit var testingIdentifierProvider: Provider<TestingIdentifier>

    /**
     * Assigned only by addHeaderView; reading these before that call throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var panel: FieldInputWidget.Panel
    override lateinit var container: ViewGroup

    fun addHeaderView(panel: FieldInputWidget.Panel, container: ViewGroup, colChoices: List<String>) {
        this.panel = panel
        this.container = container

        // Fewer than two choices adds no header, and any choices past index 1 are ignored.
        if (colChoices.size >= BestWorstBuilder.COLUMN_COUNT) {
            container.addView(createSideHeader(colChoices[BestWorstBuilder.LEFT_INDEX], colChoices[BestWorstBuilder.RIGHT_INDEX]))
        }
    }

    private fun createSideHeader(leftTitle: String, rightTitle: String): View {
        // Inflated against container to get its layout params but not attached; addHeaderView adds
        // the returned view.
        val sideHeader = panel.layoutInflater.inflate(R.layout.nre_best_worst_column_header, container, false)
        val leftProxy = sideHeader.findViewById<FrameLayout>(R.id.leftTitleContainer)
        val rightProxy = sideHeader.findViewById<FrameLayout>(R.id.rightTitleContainer)

        val res = context.resources
        val leftMargin = res.getDimension(R.dimen.best_worst_side_header_start_margin).toInt()
        val rightMargin = res.getDimension(R.dimen.best_worst_side_header_end_margin).toInt()
        val bottomMargin = res.getDimension(R.dimen.best_worst_side_header_bottom_margin).toInt()

        // Each title gets at most half the container width minus both margins, e.g. width 1080
        // with margins 16 and 24 gives 540 - 16 - 24 = 500.
        val sideHeaderHtmlConfig = FieldHtmlFormatter.Config()
                .maxWidth(themeUtils.containerDisplayWidth / 2 - leftMargin - rightMargin)

        // The left title keeps the start margin on its left edge and sits at START gravity inside
        // its frame.
        var params = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
        params.bottomMargin = bottomMargin
        params.gravity = Gravity.START

        loadTextInContainer(leftTitle, leftProxy, params, View.TEXT_ALIGNMENT_VIEW_START, sideHeaderHtmlConfig, null)

        // The right header mirrors the left one's margins.
        params = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = rightMargin
        params.rightMargin = leftMargin
        params.bottomMargin = bottomMargin
        params.gravity = Gravity.END

        // Uses the same width cap as the left title, but aligned to the view end.
        loadTextInContainer(rightTitle, rightProxy, params, View.TEXT_ALIGNMENT_VIEW_END, sideHeaderHtmlConfig, null)
        return sideHeader
    }
}
