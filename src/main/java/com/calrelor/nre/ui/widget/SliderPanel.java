/*
 * Binds a SliderField to a SeekBar and a numeric FieldEditText, keeping both views and a
 * SliderFieldInput in step. Bar progress 0–100 maps linearly onto the field's min–max range
 * through toSlide and toProgress, and values are rounded to the step size when it exceeds 1.
 * Integer.MIN_VALUE stands for an empty input. Dragging writes the value into the text; the text
 * watcher recognizes that value through mSlideSetByBar and does not store it a second time. The
 * host panel is notified when the drag ends. Typed text and the clear button store and notify
 * directly.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calrelor.nre.R;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.field.SliderField;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.data.input.SliderFieldInput;
import com.calrelor.nre.di.NreInjector;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class SliderPanel extends LinearLayoutCompat implements FieldInputWidget, FieldEditText.Listener {

    private SliderField mField;
    private SliderFieldInput mFieldInput;
    private SeekBar mSeekBar;
    private ImageView mClearButton;
    private FieldEditText mEditText;
    private View mEditTextContainer;
    @Inject
    EditTextCoordinator mCoordinator;

    @Inject
    UiTheme mUiTheme;

    @Inject
    Provider<TestingIdentifier> testingIdentifierProvider;

    @Inject
    FieldHtmlFormatter mHtmlFormatter;

    @Inject
    ThemeUtils         mThemeUtils;

    /**
     * Set in bindField; toSlide multiplies by it and toProgress divides by it.
     */
    private float mRangeDiff;
    /**
     * Holds the value the bar has just written, so the text change this causes is not stored
     * again; cleared after each text change.
     */
    private int mSlideSetByBar = Integer.MIN_VALUE;  // 0 is a valid input, don't use it

    public SliderPanel(Context context) {
        super(context);
        inject();
    }

    public SliderPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public SliderPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public void bindField(final FieldInputWidget.Panel panel, Field field, FieldInput fieldInput) {
        mField = (SliderField)field;
        mFieldInput = (SliderFieldInput)fieldInput;
        mRangeDiff = mField.getMaxRange() - mField.getMinRange();

        // Child views are looked up by id on this layout, so its content must already be inflated
        // with these ids.
        mSeekBar = (SeekBar)findViewById(R.id.slider_seek_bar);
        mSeekBar.setProgressDrawable(mUiTheme.getSliderBarDrawable());
        mSeekBar.setThumb(mUiTheme.getSliderThumbDrawable());

        mEditText = (FieldEditText)findViewById(R.id.slider_edit_text);
        mCoordinator.appendEditText(mEditText);
        mEditText.setListener(this);
        mThemeUtils.setTextStyle(mEditText, mUiTheme.getFieldInputTextStyle(), mUiTheme.getTypeface(mUiTheme.getFieldInputTextStyle()));

        mEditTextContainer = findViewById(R.id.slider_edit_panel);

        // The edit text stays in use when hidden; it still receives values from the bar.
        if (!mField.isNumericInputVisible()) {
            mEditTextContainer.setVisibility(View.GONE);
        }

        mClearButton = (ImageView)findViewById(R.id.slider_clear);
        mClearButton.setBackground(mUiTheme.getSliderClearBackgroundDrawable());

        TextView labelView = (TextView)findViewById(R.id.slider_left_label);
        mHtmlFormatter.setText(labelView, mField.getLeftLabel(), mUiTheme.getFieldBodyTextStyle());
        labelView = (TextView)findViewById(R.id.slider_center_label);
        mHtmlFormatter.setText(labelView, mField.getCenterLabel(), mUiTheme.getFieldBodyTextStyle());
        labelView = (TextView)findViewById(R.id.slider_right_label);
        mHtmlFormatter.setText(labelView, mField.getRightLabel(), mUiTheme.getFieldBodyTextStyle());

        // Restores the saved state before any listener is attached, so these setText and
        // setProgress calls neither store nor notify.
        if (!mFieldInput.isEmpty()) {
            int progress = toProgress(mFieldInput.getInput());
            mSeekBar.setProgress(progress);
            mEditText.setText("" + mFieldInput.getInput());
        }
        else {
            resetInputUi(true);
        }

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic progress changes, such as those made by the text watcher
                // and resetInputUi.
                if (!fromUser) return;
                // Example: with range 0–50, progress 37 gives 18.5, rounded to 19; with step 5
                // that becomes 20.
                int slide = toSlide(progress);

                if (mField.getStepSize() > 1) {
                    slide = roundToNearestStep(slide, mField.getStepSize(), mField.getMinRange(), mField.getMaxRange());
                }

                mFieldInput.setInput(slide);
                mSlideSetByBar = slide;
                // setText runs the text watcher right away; because mSlideSetByBar equals slide,
                // the watcher skips storing and notifying.
                mEditText.setText("" + slide);
                mClearButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The panel hears about bar changes once per drag, on release.
                panel.onFieldInputChanged(mField, mFieldInput);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCoordinator.onEditTextChanged(mEditText);

                final String value = s.toString().trim();
                try {
                    // Empty text maps to the empty marker. Non-numeric text, such as a lone "-",
                    // throws and is only logged, leaving the stored input unchanged.
                    int input = TextUtils.isEmpty(value) ? Integer.MIN_VALUE : Integer.parseInt(value);

                    if (input == Integer.MIN_VALUE) {
                        resetInputUi(false);
                        mFieldInput.setInput(Integer.MIN_VALUE);
                        panel.onFieldInputChanged(mField, mFieldInput);
                    }
                    else {
                        // An out-of-range number moves the bar to progress 0 but is still stored
                        // below without clamping or rounding.
                        if (input < mField.getMinRange() || input > mField.getMaxRange()) {
                            mSeekBar.setProgress(0);
                        } else {
                            if (mField.getStepSize() > 1) {
                                // Example: typing 23 with step 5 stores 25 while the text still
                                // shows 23.
                                input = roundToNearestStep(input, mField.getStepSize(), mField.getMinRange(), mField.getMaxRange());
                            }

                            final int progress = toProgress(input);
                            mSeekBar.setProgress(progress);
                        }

                        // Equal only when this text change came from the bar's own setText.
                        if (input != mSlideSetByBar) {
                            mFieldInput.setInput(input);
                            panel.onFieldInputChanged(mField, mFieldInput);
                            mClearButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (NumberFormatException e) {
                    Timber.e(e, "bad input: " + value);
                }
                finally {
                    // Resetting here limits the marker to the one text change that follows a bar
                    // move.
                    mSlideSetByBar = Integer.MIN_VALUE;
                }
            }
        });

        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also runs the watcher's empty-text branch before these lines
                // store the empty marker and notify the panel.
                resetInputUi(true);
                mFieldInput.setInput(Integer.MIN_VALUE);
                panel.onFieldInputChanged(mField, mFieldInput);
            }
        });

    }

    /**
     * Rounds to the nearest multiple of stepSize counted from zero, not from minRange, then
     * clamps. Example: step 5 with range 2–20 turns 3 into 5 and 1 into 0, which is clamped to 2.
     */
    private int roundToNearestStep(int slider, int stepSize, int minRange, int maxRange) {
        int slide = ((int) Math.round((double) slider / (double) stepSize)) * stepSize;

        if (slide < minRange) {
            slide = minRange;
        }
        if (slide > maxRange) {
            slide = maxRange;
        }

        return slide;
    }

    /**
     * A start position of 1 puts the bar at progress 100, 0 at 50 and -1 at 0; any other value
     * leaves the bar where it is. The clear button is hidden because the input is empty.
     */
    private void resetInputUi(boolean resetEditText) {

        // start at the slider's configured starting position
        switch (mField.getStartPosition()) {
            case 1:
                mSeekBar.setProgress(100);
                break;
            case 0:
                mSeekBar.setProgress(50);
                break;
            case -1:
                mSeekBar.setProgress(0);
                break;
        }

        if (resetEditText) {
            mEditText.setText("");
        }
        mClearButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onConstraintValidated(ConstraintError error) {
        mCoordinator.onConstraintValidated(error);

        // With a step size, show the stored input value in the edit text.
        if (error == null
                && mEditText != null
                && mField.getStepSize() > 1
                && !mFieldInput.isEmpty()) {
                // This setText also runs the text watcher, which parses the already-rounded value.
                mEditText.setText("" + mFieldInput.getInput());
        }
    }

    /**
     * Maps progress 0–100 to min + range × progress / 100, rounded. Example: range 0–50 at
     * progress 40 gives 20.
     */
    int toSlide(int progress) {
        return Math.round(mField.getMinRange() + mRangeDiff * ((float)progress / 100f));
    }


    int toProgress(int slide) {
        // Inverse of toSlide. Example: range 0–50 with slide 20 gives (20 / 50) × 100 = 40.
        return Math.round(((float)(slide - mField.getMinRange()) / mRangeDiff) * 100);
    }

    @Override
    public boolean onSetErrorState(boolean hasError) {
        // Only the container's background changes to show the error state.
        mEditTextContainer.setBackground(
                hasError ? mUiTheme.getErrorInputTextDrawable() : mUiTheme.getInputTextDrawable());
        return false;
    }

    protected void inject() {
        // Called from every constructor, so the injected fields are set before bindField runs.
        NreInjector.Instance.getNreActivityComponent(getContext()).inject(this);
    }

    @Override
    public View getKeyboardFocusView() {
        return null;
    }
}
