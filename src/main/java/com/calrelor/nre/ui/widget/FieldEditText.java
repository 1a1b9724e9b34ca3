/*
 * An AppCompatEditText for one field's input. init picks the keyboard input type from a
 * StringFormatting and loads the trimmed starting text. The view keeps an error flag that switches
 * its background between the theme's normal and error drawables, and a Listener can stop that
 * background change. It has its own String tag, and the theme is injected in every constructor.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.calrelor.nre.data.constraint.StringFormatting;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;

import javax.inject.Inject;

public class FieldEditText
    extends AppCompatEditText {

    public FieldEditText(Context context) {
        super(context);
        inject();
    }

    public FieldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public FieldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    interface Listener {
        boolean onSetErrorState(boolean errorState);
    }

    /**
     * Formats other than the four listed keep the current input type. Returns whether the starting
     * text is empty after trimming: with "  ", the text becomes "" and the result is true.
     */
    public boolean init(String text, StringFormatting contentType) {
        if (contentType instanceof StringFormatting.Email) {
            setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (contentType instanceof StringFormatting.WholeNumber) {
            setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        } else if (contentType instanceof StringFormatting.DecimalNumber) {
            setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (contentType instanceof StringFormatting.Date) {
            setInputType(EditorInfo.TYPE_CLASS_DATETIME | EditorInfo.TYPE_DATETIME_VARIATION_DATE);
        }

        text = (text == null) ? "" : text.trim();
        final boolean nullOrEmpty = TextUtils.isEmpty(text);
        setText(text);

        return nullOrEmpty;
    }

    public void setErrorState(boolean errorState) {
        // Setting the same state again does nothing. When the listener returns false, the flag
        // still changes but the background stays as it was.
        if (errorState != inErrorState) {
            inErrorState = errorState;

            if ((listener == null) || listener.onSetErrorState(errorState)) {
                setBackground(errorState ? mUiTheme.getErrorInputTextDrawable() : mUiTheme.getInputTextDrawable());
            }
        }
    }

    public boolean isInErrorState() {
        return inErrorState;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the String field below, not the value stored by View's setTag(Object); only
     * setTag(String) changes it.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    @Inject UiTheme mUiTheme;

    private Listener listener;
    private boolean inErrorState;
    private String tag;
}
