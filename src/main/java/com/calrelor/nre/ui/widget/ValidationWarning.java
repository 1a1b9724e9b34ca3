/*
 * Inline validation message view that the injected HTML formatter fills with a constraint error's
 * text in the theme's error style. It shows itself when given an error and hides when given null.
 * Injection through the activity component runs in each constructor, before any validation call
 * can use the formatter.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import javax.inject.Inject;

public class ValidationWarning extends LinearLayoutCompat {
    @Inject
    FieldHtmlFormatter mHtmlFormatter;


    @Inject
    UiTheme mUiTheme;

    public ValidationWarning(Context context) {
        super(context);
        inject();
    }

    public ValidationWarning(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public ValidationWarning(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * The children validate_warning and validate_warning_icon must exist in the inflated layout
     * when an error is passed.
     */
    public void onConstraintValidated(ConstraintError error) {
        if (error != null) {
            TextView textView = (TextView) findViewById(R.id.validate_warning);
            mHtmlFormatter.setText(textView, error.getMessage(), mUiTheme.getErrorTextStyle());

            TextView textViewIcon = (TextView) findViewById(R.id.validate_warning_icon);
            // The icon view gets no text from here, only the error text style.
            mHtmlFormatter.setText(textViewIcon, null, mUiTheme.getErrorTextStyle());
        }
        // A null error skips the text updates and only hides the view, which keeps any earlier
        // message for the next time it is shown.
        setVisibility(error != null ? VISIBLE : GONE);
    }

    private void inject(){
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }
}
