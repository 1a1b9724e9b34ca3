/*
 * Builds a demographic input question from an SmQuestion: init walks the answer rows, keeps only
 * the visible ones and numbers them consecutively, so the choice list, the index/option-id map and
 * the required-index set all share the same indices. getChoices applies piping to the stored texts
 * through that map. The state dropdown index records which visible row is the state field on a
 * US-subtype question. init must run before the getters, because it creates the collections they
 * return.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.ConstraintConfig;
import com.calrelor.coreext.data.constraint.ConstraintHelper;
import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.coreext.data.model.SmAnswer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.field.DemographicField;
import com.calrelor.nre.data.input.SkipEmptyInputCheck;
import com.calrelor.nre.util.Booleans;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DemographicQuestion extends InputQuestion
		implements DemographicField, StringConstraintCapable, SkipEmptyInputCheck, IndexIdBiMap.Getter {
	private static final String US_SUBTYPE = "us";
	private static final String STATE_SUBTYPE = "state";
	
	/**
	 * Texts of the visible rows in visible order; position i matches index i in indexIdBiMap and
	 * requiredIndices.
	 */
	private List<String> choices;
	private IndexIdBiMap indexIdBiMap;
	private Set<Integer> requiredIndices;
	
	/**
	 * Stays -1 when no state row is found; otherwise it is the visible index of a row with subtype
	 * "state" on a question whose type subtype is "us".
	 */
	private int mStateDropdownIndex = -1;
	
	public DemographicQuestion(String family) {
		super(family);
	}
	
	@Override
	public List<String> getChoices() {
		return applyPipingValues(choices, indexIdBiMap);
	}
	
	@Override
	public Set<Integer> getRequiredIndices() {
		return requiredIndices;
	}

	@Override
	public Question init(SmQuestion smQuestion) {
		super.init(smQuestion);
		// The three collections are replaced on every init call rather than appended to.
		indexIdBiMap = new IndexIdBiMap();
                choices = new ArrayList<>();
		requiredIndices = new HashSet<>();
		if (smQuestion.answerRows != null) {
			List<SmAnswer> items = smQuestion.answerRows.items;
			if (!Collectionz.isEmpty(items)) {
				// index counts only visible rows, so hidden rows leave no gap: with rows A
				// (visible), B (hidden), C (visible), C gets index 1.
				int index = 0;
				for (SmAnswer ans : items) {
					if (Booleans.isTrue(ans.visible)) {
						// isRequired is a boxed Boolean; the null checks keep a missing flag from
						// being unboxed, and only an explicit true marks the index.
						if (ans.options != null && ans.options.isRequired != null && ans.options.isRequired) {
							requiredIndices.add(index);
						}
						if (STATE_SUBTYPE.equals(ans.subtype) && US_SUBTYPE.equals(smQuestion.type.subtype)) {
							mStateDropdownIndex = index;
						}
						choices.add(ans.text);
						extractPipingVariables(ans.optionId, ans.text);
						indexIdBiMap.put(index, ans.optionId);
						++index;
					}
				}
			}
		}
		if (smQuestion.required != null) {
			if (Booleans.isTrue(smQuestion.required.enabled)) {
				// The demographic constraint is added only when the question-level required flag
				// is enabled.
				addConstraint(ConstraintHelper.makeConstraint(ConstraintConfig.Demographic, requiredErrorMessage));
			}
		}
		// When no visible row is individually required, answerRequired is cleared, even if the
		// question-level setting added a constraint above.
		if (requiredIndices.isEmpty()) {
			answerRequired = false;
		}
		return this;
	}
	
	@Override
	public IndexIdBiMap getIndexIdBiMap() {
		return indexIdBiMap;
	}
	
	@Override
	public int getStateDropdownIndex() {
		return mStateDropdownIndex;
	}
}
