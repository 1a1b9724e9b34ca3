/*
 * Checks a demographic answer, whose input is a map from sub-field index to text, against the
 * indices the field marks as required. When Collectionz reports the map's values empty, one error
 * lists every required index. Otherwise each required index with empty text is collected, and all
 * of them are reported together. Returns null when nothing required is missing.
 */
package com.calrelor.coreext.data.constraint;

import android.text.TextUtils;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.DemographicField;
import com.calrelor.nre.data.input.DemographicFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class DemographicConstraint extends QuestionConstraint {

    public DemographicConstraint() {
        super(ConstraintConfig.Demographic.type);
    }

    @Override
    public ConstraintError validate(QuestionConstraintContext context, Answer answer) {

        DemographicField field = (DemographicField) context.getField();
        Map<Integer, String> inputs = ((DemographicFieldInput) answer).getInput();
        //if input is empty
        Set<Integer> requiredInputIndexes = field.getRequiredIndices();
        // This takes the short path with all required indices at once; an empty required set falls
        // through and, having no indices to check, ends at null.
        if (Collectionz.areValuesEmpty(inputs) && !requiredInputIndexes.isEmpty()) {
            return ConstraintError.make(getErrorMessage(),
                    ConstraintError.Type.requiredList(requiredInputIndexes), getType());
        }
        //if some of required inputs are empty
        if (null != inputs) {
            Set<Integer> emptyRequiredIndexes = new HashSet<>();

            // Null entries in the required set are skipped. A missing key and an empty string both
            // count as empty: for example, required {0, 2} with inputs {0: "a"} reports {2}.
            for (Integer requirdedIndex : requiredInputIndexes) {
                if (null != requirdedIndex) {
                    if (TextUtils.isEmpty(inputs.get(requirdedIndex))) {//empty but required
                        Timber.e("empty input but required input index: " + requirdedIndex);
                        emptyRequiredIndexes.add(requirdedIndex);
                    }
                }
            }
            if (!emptyRequiredIndexes.isEmpty())
                return ConstraintError.make(getErrorMessage(),
                        ConstraintError.Type.requiredList(emptyRequiredIndexes), getType());
        }
        return null;
    }

}
