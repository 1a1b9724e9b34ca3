/*
 * Presents a choice as a layout holding a formatted title, an image obtained through the HTML
 * formatter and an icon that is visible only while the choice is selected. Constructors only
 * inject dependencies; init must be called once the child views with the title, image and icon ids
 * exist, and before setSelected, because onSetSelected uses the icon that init looks up.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import javax.inject.Inject;

/**
 * A variation of basic SingleChoiceButton, which includes an image, a title and an
 * icon to indicate selection.
 */
public class SingleChoiceImageButton extends LinearLayout {

    @Inject UiTheme mUiTheme;
    @Inject FieldHtmlFormatter mHtmlFormatter;

    /**
     * Set by init and null until then.
     */
    private ImageView mSelectedIcon;
    private Drawable mSelectedDrawable;

    public SingleChoiceImageButton(Context context) {
        super(context);
        inject();
    }

    public SingleChoiceImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public SingleChoiceImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
   }

    public void init(String title, String imageUrl) {
        // The background comes from the theme here rather than in the constructors.
        setBackground();
        TextView imageTitle = getImageTitle();
        ImageView imageContent = getImageContent();
        mSelectedIcon = getSelectedIcon();
        mSelectedIcon.setBackground(getSelectedDrawable());
        // Titles are not zoomed, matching the plain choice button.
        mHtmlFormatter.setText(imageTitle, title, mUiTheme.getFieldBodyTextStyle(), new FieldHtmlFormatter.Config().zoomEnabled(false));
        // The image drawable is produced by the formatter from the URL string.
        imageContent.setImageDrawable(mHtmlFormatter.getDrawable(imageUrl));
    }

    @Override
    public void setSelected(boolean selected) {
        onSetSelected(selected);
        super.setSelected(selected);
    }

    protected void onSetSelected(boolean selected) {
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when the
        // selection changes.
        mSelectedIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    protected void inject() {
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    protected void setBackground() {
        setBackground(mUiTheme.getChoiceBoxBackgroundDrawable());
    }

    protected Drawable getSelectedDrawable() {
        if (mSelectedDrawable == null) {
            mSelectedDrawable = mUiTheme.getChoiceSelectedDrawable();
        }
        return mSelectedDrawable;
    }

    protected ImageView getImageContent() {
        // These lookups search this layout's children by id and return null when the id is absent.
        return (ImageView) findViewById(R.id.image_content);
    }

    protected TextView getImageTitle() {
        return (TextView) findViewById(R.id.image_label);
    }

    protected ImageView getSelectedIcon() {
        return (ImageView) findViewById(R.id.selected_icon);
    }
}
