/*
 * Holds slider settings that init reads once from an SmQuestion. The validation gives the range
 * and an optional range constraint, and the display options give the step, the start position, the
 * labels and whether numeric input is shown; the getters only return the fields.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.ConstraintConfig;
import com.calrelor.coreext.data.constraint.ConstraintHelper;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.SliderField;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

public class SliderQuestion extends InputQuestion implements SliderField{
    /**
     * When validation is null, minRange and maxRange both stay 0.
     */
    int minRange;
    int maxRange;
    int stepSize;
    int startPosition;
    String leftLabel;
    String centerLabel;
    String rightLabel;
    boolean numericInputVisible;

    public SliderQuestion(String type) {
        super(type);
    }

    @Override
    public int getMinRange() {
        return minRange;
    }

    @Override
    public int getMaxRange() {
        return maxRange;
    }

    @Override
    public int getStepSize() {
        return stepSize;
    }

    /**
     * starting position: -1 -- min, 0 -- middle, +1 -- max
     */
    @Override
    public int getStartPosition() {
        return startPosition;
    }

    @Override
    public String getLeftLabel() {
        return leftLabel;
    }

    @Override
    public String getCenterLabel() {
        return centerLabel;
    }

    @Override
    public String getRightLabel() {
        return rightLabel;
    }

    @Override
    public boolean isNumericInputVisible() {
        return numericInputVisible;
    }

    @Override
    public Question init(SmQuestion smQuestion) {
        super.init(smQuestion);
        SmQuestion.SmValidation validation = smQuestion.validation;
        if (validation != null) {
            // Absent bounds default to 0 and 100; a non-numeric string makes Integer.parseInt
            // throw NumberFormatException.
            minRange = validation.min == null ? 0 : Integer.parseInt(validation.min);
            maxRange = validation.max == null ? 100 : Integer.parseInt(validation.max);

            if (Booleans.isTrue(validation.enabled)) {
                String text = validation.text;
                if (text != null) {
                    // Fills in the parsed bounds; for example, "Pick {0}-{1}" with range 0..10
                    // becomes "Pick 0-10".
                    text = text.replace("{0}", "" + minRange).replace("{1}", "" + maxRange);
                }
                // The range constraint is added only when validation.enabled is true.
                addConstraint(ConstraintHelper.makeConstraint(ConstraintConfig.SliderRange, text));
            }
        }

        // Shown by default and hidden only through the option set.
        numericInputVisible = true;
        if (smQuestion.displayOptions != null) {
            SmQuestion.SmDisplayOptions dispOpts = smQuestion.displayOptions;
            final SmQuestion.SmCustomOptions customOptions = dispOpts.customOptions;
            if (customOptions != null) {
                // Becomes 1 when customOptions exists but has no stepSize; without customOptions
                // it stays 0.
                stepSize = customOptions.stepSize == null ? 1 : customOptions.stepSize.intValue();

                if (customOptions.startingPosition != null) {
                    final int sp = customOptions.startingPosition.intValue();
                    // The range was set above, so this compares against the parsed bounds. With
                    // range 0..100, 0 gives -1, 100 gives 1 and 50 gives 0; any value other than
                    // an exact endpoint counts as the middle.
                    if (sp == minRange) {
                        startPosition = -1;
                    } else if (sp == maxRange) {
                        startPosition = 1;
                    } else {
                        startPosition = 0;
                    }
                }

                if (!Collectionz.isEmpty(customOptions.optionSet) && customOptions.optionSet.contains("hide_numeric_input")) {
                    numericInputVisible = false;
                }
            }

            // The defaults are the literal strings "0" and "100", not values taken from minRange
            // and maxRange; centerLabel may stay null.
            leftLabel = dispOpts.leftLabel == null ? "0" : dispOpts.leftLabel;
            centerLabel = dispOpts.middleLabel;
            rightLabel = dispOpts.rightLabel == null ? "100" : dispOpts.rightLabel;
        }

        return this;
    }
}
