/*
 * Abstract image view that holds its own on/off state and shows a different background drawable
 * for each state, supplied by subclasses. setSelected stores the flag and swaps the background,
 * toggle flips it, and an optional click listener toggles and then reports the new state. Each
 * constructor runs the subclass injection hook before setting the unselected background.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ToggleImageView extends AppCompatImageView{

    public interface OnSelectedListener {
        void onSelected(View view, boolean isSelected);
    }

    /**
     * Selection is tracked in this field; setSelected and isSelected are overridden without
     * calling super, so View's own selected state is not changed by them.
     */
    private boolean isSelected;

    public ToggleImageView(Context context) {
        super(context);
        inject();
        // Runs during construction, so a subclass's getUnSelectedDrawable must work with only what
        // inject() has set, not with field initializers that run after this constructor.
        setInitialBackground();
    }

    public ToggleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
        setInitialBackground();
    }

    public ToggleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
        setInitialBackground();
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // The drawable is asked for on every change, so a subclass may return a new or themed
        // drawable each time.
        setBackground(isSelected ? getSelectedDrawable() : getUnSelectedDrawable());
    }

    public void toggle(){
        // Flips the stored flag and updates the background through setSelected.
        setSelected(!isSelected);
    }

    protected void setInitialBackground(){
        setBackground(getUnSelectedDrawable());
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    abstract protected Drawable getSelectedDrawable();
    abstract protected Drawable getUnSelectedDrawable();

    /**
     * Injection hook for subclasses, does nothing by default
     */
    protected void inject(){

    }

    /**
     * Adds listener that will be called when the view is clicked and its selection toggled
     * @param listener is OnSelectedListener, if null, then listener will be reset
     */
    public void setOnSelectedListener(OnSelectedListener listener){
        // A null listener removes the click listener entirely, so clicks no longer toggle the
        // view.
        if (listener == null){
            setOnClickListener(null);
        } else {
            setOnClickListener(view -> {
                toggle();
                // The listener runs after toggle(), so it receives the state the view has just
                // switched to.
                listener.onSelected(view, isSelected());
            });

        }
    }
}
