// Stand-in for the HtmlTextView library (org.sufficientlysecure.htmltextview, not served here),
// written from the app's callers (nre FieldTextView): only the members they use.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for HTML: the app's callers turn the HTML into a Spanned themselves (FieldHtmlFormatter)
 * and show it with setText.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the HTML as spannable text, its images from imageGetter, its links clickable.
     */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(Html.fromHtml(html, imageGetter, null), BufferType.SPANNABLE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
