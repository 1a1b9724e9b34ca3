/*
 * Shows a display-only field's title text using the body text style. bindField clears the panel,
 * then chooses one rendering: a table WebView loaded with themed HTML when the field is marked as
 * in a table title, a video web view when the tag matcher finds video matches, or a FieldTextView
 * filled through setHtml otherwise. The constructors inject the formatter, theme, matcher and
 * theme utilities from the activity component before anything else, so these fields are ready when
 * bindField is called.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.calrelor.nre.R;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.Tags;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/** Panel for display text fields. */
public class DisplayTextPanel extends LinearLayout implements FieldWidget {

    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    UiTheme mUiTheme;
    @Inject
    TagMatcher mTagMatcher;
    @Inject
    ThemeUtils mThemeUtils;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    public DisplayTextPanel(Context context) {
        super(context);
        inject();
    }

    public DisplayTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public DisplayTextPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public void bindField(Panel panel, Field field) {

        // Because each bind starts from an empty panel, rebinding this view to another field
        // replaces its content rather than adding to it.
        removeAllViews();
        String titleTxt = field.getTitle();

        if (TableAware.inProperty(field, TableAware.Property.Title)) {
            WebView webView = (WebView) panel.getLayoutInflater().inflate(R.layout.nre_table_webview, this, false);
            addView(webView);
            // The title is styled with the body text style here, not the title style, and the same
            // holds in every branch below.
            String htmlTitle = mHtmlFormatter.getHtmlTextWithTheme(titleTxt, mUiTheme.getFieldBodyTextStyle());
            webView.loadDataWithBaseURL(null, htmlTitle, "text/html", "utf-8", null);
        } else {
            List<Tags.Match> videoMatches = mTagMatcher.parseVideo(titleTxt);

            if (Collectionz.isEmpty(videoMatches)) {
                panel.getLayoutInflater().inflate(R.layout.nre_display_text, this, true);

                // The text layout was attached as the last child, so it is read back by index.
                FieldTextView text = (FieldTextView) getChildAt(getChildCount()-1);
                mHtmlFormatter.setHtml(text, titleTxt, mUiTheme.getFieldBodyTextStyle());
            } else {
                panel.getLayoutInflater().inflate(R.layout.nre_video_webview, this, true);

                // Searching the whole panel by id suffices here: after removeAllViews, only one
                // video layout can be present.
                VideoWebView webview = (VideoWebView) findViewById(R.id.video_webview);
                webview.init(titleTxt, videoMatches, panel.getBlockPanel(), mUiTheme.getFieldBodyTextStyle());
            }
        }

    }

    /** Dependency injection. */
    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
