/*
 * Places one choice's content into a row's text container. If tagMatcher finds video tags in the
 * text it inflates a VideoWebView; otherwise it inflates an HTML-formatted FieldTextView. Either
 * way the view gets the caller's layout params and is added to textContainer. It reads panel,
 * container and the injected formatter and theme from the receiving builder, so those must be set
 * before calling.
 */
@file:JvmName("BestWorstTableViewBuilderKt")

package com.calrelor.nre.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.calrelor.nre.R
import com.calrelor.nre.ui.view.FieldHtmlFormatter
import com.calrelor.nre.ui.view.VideoWebView
import com.calrelor.nre.util.Collectionz

internal fun BestWorstBuilder.loadTextInContainer(
    text: String,
    textContainer: ViewGroup,
    params: FrameLayout.LayoutParams,
    textAlignment: Int,
    config: FieldHtmlFormatter.Config,
    textAppearance: Int?
) {
    val textStyle = uiTheme.matrixRowTextStyle

    val videoMatchList = tagMatcher.parseVideo(text)

    val view: View

    if (Collectionz.isEmpty(videoMatchList)) { //if video list is empty then it is just a text element
        // container is passed only for layout parameters; attachToRoot is false, and the view ends
        // up in textContainer instead.
        view = (panel.layoutInflater.inflate(
            R.layout.nre_display_text,
            container,
            false
        ) as FieldTextView).apply {
            layoutParams = params
            setTextAlignment(textAlignment)
            htmlFormatter.setHtml(this, text, textStyle, config);
            // A null textAppearance skips this step; a given one is applied after the HTML is set.
            textAppearance?.let {
                TextViewCompat.setTextAppearance(this, it)
            }
        }

    } else {//it is video element
        view = (panel.layoutInflater.inflate(
            R.layout.nre_video_webview,
            container,
            false
        ) as VideoWebView).apply {
            layoutParams = params
            // The video view takes its width and padding straight from config, while the text view
            // gets them through htmlFormatter.
            setDisplayWidth(config.maxWidth)
            setPadding(config.padding)
            init(text, videoMatchList, panel.blockPanel, textStyle)
        }
    }

    textContainer.addView(view)
}
