/*
 * Turns parts of a TextView's text into tappable links. The linkifyText overloads wrap each target
 * substring in a LinkSpannable whose onClick either tracks an analytics event and opens a URL in a
 * browser, or calls a LinkListener. They then install LinkTouchMovementMethod so touches highlight
 * and fire the spans. linkifyTermsOfUse and linkifyZeroStateText first set the display text from
 * string resources, then pass a map from link text to URL, so the keys must match text that was
 * just set.
 */
package com.calrelor.anywhere.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class LinkUtils {
    @Inject
    Context mContext;
    @Inject
    Provider<AnalyticsEvent> mAnalyticsEventProvider;
    @Inject
    public LinkUtils() {}

    /**
     * Two layouts: the alternative one sets an explicit privacy description and links terms of
     * use, privacy consents and the privacy policy title; the default one formats a footer with
     * the company name and both link texts, then links terms of use and privacy policy.
     */
    public void linkifyTermsOfUse(Context context,TextView textView, String companyName, String baseHostname, boolean shouldUseAlternativeTermsOfUse){

        Map<String,String> termsOfUse = new HashMap<>();
        // The template is filled with the host, a fixed app id and a fixed version string.
        String termsOfUseUrl =
                String.format(Constants.SIGN_IN_OR_UP_TERMS_OF_USE_URL, baseHostname, "com.calrelor.anywhere", "3.4.0");
        String privacyPolicyUrl =
                String.format(Constants.SIGN_IN_OR_UP_PRIVACY_POLICY_URL, baseHostname);

        termsOfUse.put(context.getString(R.string.sign_in_or_up_terms_of_use_link_text), termsOfUseUrl);

        if (shouldUseAlternativeTermsOfUse) {
            textView.setText(mContext.getString(R.string.sign_up_explicit_privacy_description));
            String privacyConsentsUrl = String.format(Constants.SIGN_UP_PRIVACY_CONSENTS_URL, baseHostname);
            termsOfUse.put(context.getString(R.string.sign_up_privacy_consents_link_text), privacyConsentsUrl);
            termsOfUse.put(context.getString(R.string.title_privacy_policy), privacyPolicyUrl);
        } else {
            textView.setText(String.format(mContext.getString(R.string.sign_up_footer_text),
                    companyName,
                    mContext.getString(R.string.sign_in_or_up_terms_of_use_link_text),
                    mContext.getString(R.string.sign_in_or_up_privacy_policy_link_text)));
            termsOfUse.put(context.getString(R.string.sign_in_or_up_privacy_policy_link_text), privacyPolicyUrl);
        }

        // One AnalyticsEvent, named About, is shared by every link created in this call.
        linkifyText(textView, termsOfUse, mAnalyticsEventProvider.get().eventName("About"));
    }

    public void linkifyZeroStateText(TextView textView) {
        textView.setText(String.format(mContext.getString(R.string.description_zero_state_my_surveys_prefix),
                mContext.getString(R.string.description_zero_state_my_surveys)));
        Map<String,String> links = new HashMap<>();
        links.put(mContext.getString(R.string.description_zero_state_my_surveys), Constants.BRANCH_LINK_DOWNLOAD_SM_APP);
        linkifyText(textView,links, mAnalyticsEventProvider.get().eventName("About").actionType("Download Core App"));

    }

    /**
     * Only the first occurrence of each key is linked, and each key is expected to occur in the
     * current text, since its indexOf position becomes the span start. Spans are inclusive at both
     * ends.
     */
    public void linkifyText(TextView textView, Map<String, String> links, final AnalyticsEvent analyticsEvent) {
        String fullText = textView.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);

        for (final Map.Entry<String,String> item: links.entrySet()) {
            LinkSpannable clickableSpan = new LinkSpannable(item.getValue(), R.color.brand_blue, R.color.charcoal) {
                @Override
                public void onClick(View widget) {
                    // Only the terms of use and privacy policy link texts set an action type;
                    // other links track the event as it was passed in.
                    if (item.getKey().equals(mContext.getString(R.string.sign_in_or_up_terms_of_use_link_text)))
                        analyticsEvent.actionType("Terms of Use");
                    else if (item.getKey().equals(mContext.getString(R.string.sign_in_or_up_privacy_policy_link_text)))
                        analyticsEvent.actionType("Privacy Statement");
                    analyticsEvent.track();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // getUrl returns the map value captured when this span was made.
                    browserIntent.setData(Uri.parse(getUrl()));
                    mContext.startActivity(browserIntent);
                }
            };
            int start = fullText.indexOf(item.getKey());
            ssb.setSpan(clickableSpan, start, start + item.getKey().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        textView.setText(ssb, TextView.BufferType.SPANNABLE);
        // Without this movement method the spans would not receive touches.
        textView.setMovementMethod(new LinkTouchMovementMethod());
    }

    public interface LinkListener {
        void onClick(String text);
    }

    /**
     * The span's URL field holds the link text itself, and a tap hands that text to the listener
     * instead of opening a browser.
     */
    private void setLinksToStringBuilder(SpannableStringBuilder ssb, String fullText, String text, int colorRes, final LinkListener l) {
        LinkSpannable clickableSpan = new LinkSpannable(text, colorRes, R.color.charcoal) {
            @Override
            public void onClick(View widget) {
                l.onClick(text);
            }
        };
        int start = fullText.indexOf(text);
        ssb.setSpan(clickableSpan, start, start + text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Links the first occurrence of text within fullText, coloured with colorRes and charcoal
     * while pressed.
     */
    public void linkifyText(TextView textView, String fullText, String text, int colorRes, final LinkListener l) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        setLinksToStringBuilder(ssb, fullText, text, colorRes, l);
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(new LinkTouchMovementMethod());
    }


    public static class LinkItem {
        public final String text;
        public final LinkListener listener;
        public LinkItem(String text, LinkListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
    /**
     * Every item is searched in the TextView's current text and coloured brand blue; an item text
     * that occurs several times is linked only where it first appears.
     */
    public void linkifyText(TextView textView, List<LinkItem> linkItems) {
        String fullText = textView.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);

        for (LinkItem item : linkItems) {
            setLinksToStringBuilder(ssb, textView.getText().toString(), item.text, R.color.brand_blue, item.listener);
        }
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(new LinkTouchMovementMethod());

    }
    /**
     * Tracks the span pressed on touch-down so it can draw pressed, and clicks only if the finger
     * lifts still on that span. Every event is consumed.
     */
    private class LinkTouchMovementMethod extends LinkMovementMethod {
        private LinkSpannable mPressedSpan;

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
            // Down: mark the touched span pressed and select its range to highlight it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPressedSpan = getPressedSpan(textView, spannable, event);
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(true);
                    Selection.setSelection(spannable, spannable.getSpanStart(mPressedSpan),
                            spannable.getSpanEnd(mPressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                LinkSpannable touchedSpan = getPressedSpan(textView, spannable, event);
                // Moving off the pressed span cancels it, so a later lift fires no click.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan.setPressed(false);
                    mPressedSpan = null;
                    Selection.removeSelection(spannable);
                }
            } else {
                // Up or cancel: super handles the event, and on ACTION_UP LinkMovementMethod calls
                // the span's onClick; events with no pressed span skip super.
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(false);
                    super.onTouchEvent(textView, spannable, event);
                }
                mPressedSpan = null;
                Selection.removeSelection(spannable);
            }
            return true;
        }

        /**
         * Converts the touch point to layout coordinates, e.g. x 120 with left padding 16 and no
         * scroll gives 104, then finds the character offset under it and returns the first
         * LinkSpannable covering that offset, or null.
         */
        private LinkSpannable getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            LinkSpannable[] spans = spannable.getSpans(off, off, LinkSpannable.class);
            if (spans.length > 0) {
                return spans[0];
            } else {
                return null;
            }
        }
    }
}
