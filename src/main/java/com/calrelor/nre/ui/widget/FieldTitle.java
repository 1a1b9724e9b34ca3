/*
 * Lays out a field's title row: an optional required asterisk, an optional "N. " position prefix,
 * and the title itself, rendered in one of three ways. Whether the asterisk and prefix show
 * follows the current document's settings, read through the injected flow container. A table-title
 * field gets an inflated WebView with themed HTML; a title with video tags gets an inflated video
 * web view; any other title goes into the text view with left padding wide enough to clear the
 * prefix and asterisk. Dependencies are injected in every constructor, so they are ready before
 * setTitle runs.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.data.DocumentSettings;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.TableAware;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.QualityMonitor;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.VideoWebView;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.Tags;
import com.calrelor.nre.util.TestingIdentifier;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class FieldTitle extends RelativeLayout {

    @Inject
    FieldHtmlFormatter mHtmlFormatter;

    @Inject
    UiTheme mUiTheme;

    @Inject
    TagMatcher mTagMatcher;

    @Inject
    FlowContainer mFlowContainer;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    public FieldTitle(Context context) {
        super(context);
        inject();
    }

    public FieldTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public FieldTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * Expects field_title_required, field_title_prefix, field_title_text and both web view stubs
     * as children of this layout. A ViewStub can be inflated only once, so the table and video
     * branches work only on the first call.
     */
    public void setTitle(int position, Field field, FieldWidget.Panel panel) {

        TextView requiredTextView = (TextView) findViewById(R.id.field_title_required);
        boolean isRequiredAsterisksShowing = showRequiredAsterisks(field);
        if (isRequiredAsterisksShowing) {
            requiredTextView.setVisibility(VISIBLE);
            mHtmlFormatter.setText(requiredTextView, null, mUiTheme.getRequiredAsteriskTextStyle());
        } else {
            // INVISIBLE and not GONE, so the hidden view still takes up its space in the layout.
            requiredTextView.setVisibility(INVISIBLE);
        }

        UiTheme.TextStyle fieldTitleTextStyle = mUiTheme.getFieldTitleTextStyle();
        TextView positionTextView = (TextView) findViewById(R.id.field_title_prefix);
        boolean isFieldNumbersShowing = showFieldNumbers();
        if (isFieldNumbersShowing) {
            positionTextView.setVisibility(VISIBLE);
            // For position 3 this writes "3. ".
            mHtmlFormatter.setText(positionTextView, ("" + position + ". "), fieldTitleTextStyle);
        } else {
            positionTextView.setVisibility(INVISIBLE);
        }

        // May be null; both places that count the title check it first.
        QualityMonitor qm = QualityMonitor.get();

        String title = field.getTitle();

        // Table titles return early, skipping both the video check and the text padding.
        if (TableAware.inProperty(field, TableAware.Property.Title)) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub_table_webview);
            WebView wv = (WebView) stub.inflate();
            String html = mHtmlFormatter.getHtmlTextWithTheme(title, fieldTitleTextStyle);
            wv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            if (qm != null) {
                qm.countTitle(title);
            }
            return;
        }

        // check if this is a video
        List<Tags.Match> matches = mTagMatcher.parseVideo(title);
        // A non-empty match list means the title holds video tags; the video view receives those
        // matches together with the block panel.
        if (!Collectionz.isEmpty(matches)) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub_video_webview);
            VideoWebView webView = (VideoWebView) stub.inflate();
            webView.init(title, matches, panel.getBlockPanel(), fieldTitleTextStyle);
        } else {
            FieldTextView fieldTitle = (FieldTextView) findViewById(R.id.field_title_text);
            fieldTitle.setVisibility(VISIBLE);
            Rect boundsText = new Rect();
            Paint titleTextPaint = fieldTitle.getPaint();

            String positionText = "";
            if (isFieldNumbersShowing) {
                // The prefix width is measured from the text just written into the prefix view,
                // but with the title view's paint.
                positionText = positionTextView.getText()
                        .toString();
            }
            // With numbering off the string is empty, so the bounds width is 0 and only the
            // asterisk offset remains.
            titleTextPaint.getTextBounds(positionText, 0, positionText.length(), boundsText);
            Resources resources = getContext().getResources();
            float requiredOffset = isRequiredAsterisksShowing ?
                    resources.getDimension(R.dimen.field_title_required_width) :
                    0;
            // Example: a prefix measuring 24 px plus a required width of 16 px gives 40 px of
            // padding; the float is truncated to int when handed to the config.
            float additionalPaddingForText = boundsText.width() + requiredOffset;

            mHtmlFormatter.setHtml(fieldTitle, title, fieldTitleTextStyle, new FieldHtmlFormatter.Config().padding((int) additionalPaddingForText));
            if (qm != null) {
                qm.countTitle(title);
            }
        }
    }

    /**
     * True only when the field is required and the document enables asterisks; a field that is not
     * required never shows one.
     */
    private boolean showRequiredAsterisks(Field field) {
        if (InputCapable.isRequired(field)) {
            return DocumentSettings.isRequiredAsterisksEnabled(mFlowContainer.getDocument());
        } else {
            return false;
        }
    }

    private boolean showFieldNumbers() {
        return DocumentSettings.isFieldNumbersEnabled(mFlowContainer.getDocument());
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
