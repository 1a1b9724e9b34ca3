/*
 * Renders a field's text as HTML: setTitle injects the formatter from the activity's component,
 * then passes the input through it before handing the result to the HTML text view.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import javax.inject.Inject;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FieldTextView extends HtmlTextView {

    @Inject
    FieldHtmlFormatter mHtmlFormatter;

    public FieldTextView(Context context) {
        super(context);
    }

    public FieldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Injection happens here and not in the constructors, so mHtmlFormatter stays null until the
     * first setTitle call; every call injects again before formatting.
     */
    public void setTitle(String input) {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
        setText(mHtmlFormatter.formatText(input));
    }
}
