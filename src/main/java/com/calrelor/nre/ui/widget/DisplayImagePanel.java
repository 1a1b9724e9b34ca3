/*
 * Renders a DisplayImageField as child views appended in order: first the field's title, then the
 * content of its image tag. bindField clears any earlier children and picks one of three
 * renderings for the title: a table WebView when the field is marked as in a table title, a video
 * web view when the tag matcher finds video matches, or a plain FieldTextView otherwise. The image
 * text takes the same path, minus the table case. Every constructor fills the formatter, theme and
 * matcher from the activity component, so they are set before bindField can run.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.calrelor.nre.R;
import com.calrelor.nre.data.field.DisplayImageField;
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

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/** Panel for the {@link com.calrelor.nre.data.field.DisplayImageField}. */
public class DisplayImagePanel extends LinearLayout implements FieldWidget {

    @Inject
    FieldHtmlFormatter mHtmlFormatter;
    @Inject
    UiTheme mUiTheme;
    @Inject
    TagMatcher mTagMatcher;

    @Inject Provider<TestingIdentifier> testingIdentifierProvider;

    public DisplayImagePanel(Context context) {
        super(context);
        inject();
    }

    public DisplayImagePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public DisplayImagePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public void bindField(Panel panel, Field field) {

        // Clearing first lets the same panel be bound again without stacking a second title and
        // image under the old ones.
        removeAllViews();

        String titleTxt = field.getTitle();
        // A table-style title skips video parsing. It is loaded as a themed HTML page into a
        // WebView that is inflated without attaching, which is why addView is called by hand.
        if (TableAware.inProperty(field, TableAware.Property.Title)) {
            WebView webView = (WebView) panel.getLayoutInflater().inflate(R.layout.nre_table_webview, this, false);
            addView(webView);
            String htmlTitle = mHtmlFormatter.getHtmlTextWithTheme(titleTxt, mUiTheme.getFieldTitleTextStyle());
            // A null base URL with text/html and utf-8 loads the formatted string itself as the
            // page content.
            webView.loadDataWithBaseURL(null, htmlTitle, "text/html", "utf-8", null);
        } else {
            List<Tags.Match> videoMatches = mTagMatcher.parseVideo(titleTxt);

            if (Collectionz.isEmpty(videoMatches)) {
                // Inflating with attachToRoot true adds the layout as the last child, so
                // getChildAt(getChildCount()-1) picks up the view just added.
                panel.getLayoutInflater().inflate(R.layout.nre_display_text, this, true);

                FieldTextView text = (FieldTextView)getChildAt(getChildCount()-1);
                mHtmlFormatter.setText(text, titleTxt, mUiTheme.getFieldTitleTextStyle());
            } else {
                panel.getLayoutInflater().inflate(R.layout.nre_video_webview, this, true);

                // The web view is found by id inside the last child only, so when both title and
                // image hold videos, this lookup cannot return the title's video view.
                VideoWebView webview = (VideoWebView) getChildAt(getChildCount()-1).findViewById(R.id.video_webview);
                webview.init(titleTxt, videoMatches, panel.getBlockPanel(), mUiTheme.getFieldTitleTextStyle());
            }
        }

        // Now add the image rich text content.
        String rxText = ((DisplayImageField)field).getImageTag();
        // The image tag is parsed for video like the title. The cast above assumes bindField only
        // receives DisplayImageField instances; any other field throws ClassCastException.
        List<Tags.Match> rxMatches = mTagMatcher.parseVideo(rxText);

        if (Collectionz.isEmpty(rxMatches)) {
            panel.getLayoutInflater().inflate(R.layout.nre_display_text, this, true);

            FieldTextView text = (FieldTextView)getChildAt(getChildCount()-1);
            // Unlike the title, the image text is passed to the formatter with a null style.
            mHtmlFormatter.setText(text, rxText, null);
        } else {
            panel.getLayoutInflater().inflate(R.layout.nre_video_webview, this, true);

            VideoWebView webview = (VideoWebView) getChildAt(getChildCount()-1).findViewById(R.id.video_webview);
            webview.init(rxText, rxMatches, panel.getBlockPanel(), null);
        }

    }

    /** Dependency injection. */
    protected void inject() {
        // Runs in every constructor before any injected field is used. getContext must resolve to
        // an activity component through NreInjector.
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
