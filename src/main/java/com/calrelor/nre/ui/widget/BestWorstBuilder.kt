/*
 * Declares the theme, formatter, tag matcher, panel and container that best-worst view builders
 * expose, plus constants for a two-column layout: left 0, right 1.
 */
package com.calrelor.nre.ui.widget

import android.view.ViewGroup
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.view.FieldHtmlFormatter
import com.calrelor.nre.util.TagMatcher

interface BestWorstBuilder {
    val uiTheme: UiTheme
    val tagMatcher: TagMatcher
    val htmlFormatter: FieldHtmlFormatter
    val panel: FieldInputWidget.Panel
    val container: ViewGroup

    companion object {
        const val COLUMN_COUNT = 2
        const val LEFT_INDEX = 0
        const val RIGHT_INDEX = 1
    }
}
