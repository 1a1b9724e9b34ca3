/*
 * Removes choice records whose option ids appear in a HideAnswerRows value. That value is stored
 * as a tag on the survey response, under a key built from the question id. freshMix keeps the
 * value it read, and isStale compares it with the current tag, so the result counts as stale only
 * when that value changes.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.logic.QuestionLogic;

import java.util.ArrayList;
import java.util.List;

class HideAnswerRowsMixerFunc extends CacheMixerFunc {
    private final Question question;
    private final String bagTag;
    /**
     * The value read at the last freshMix; it is null before the first mix or when no tag was set.
     */
    private QuestionLogic.HideAnswerRows hideRows;

    public HideAnswerRowsMixerFunc(Question question) {
        this.question = question;
        this.bagTag = QuestionLogic.hideAnswerRowsBagTag(question.getId());
    }

    private SurveyResponse surveyResponse() {
        return question.getContext().getSurveyResponse();
    }

    @Override
    boolean isStale() {
        // default to not set - no rows should be hidden, don't bother until something is set.
        QuestionLogic.HideAnswerRows nwHideRows = (QuestionLogic.HideAnswerRows) surveyResponse().getTag(bagTag);
        // Once a value is held, any unequal value, including a tag that became null, counts as
        // stale.
        if (hideRows != null) {
            return !hideRows.equals(nwHideRows);
        }
        return nwHideRows != null;
    }

    @Override
    List<ListMixer.Holder<ListMixerHelper.StringData>> freshMix(List<ListMixer.Holder<ListMixerHelper.StringData>> records) {
        hideRows = (QuestionLogic.HideAnswerRows) surveyResponse().getTag(bagTag);
        // A null tag or an empty id set hides nothing, so the records are returned as they are.
        if (hideRows == null || hideRows.ids.isEmpty()) {
            return records;
        }

        List<ListMixer.Holder<ListMixerHelper.StringData>> rs = new ArrayList<>();
        for (ListMixer.Holder record : records) {
            // Kept records keep their original dataIndex.
            if (!hideRows.ids.contains(((ListMixerHelper.StringData) record.data).optionId)) {
                rs.add(new ListMixer.Holder(record.dataIndex, record.data));
            }
        }
        return rs;
    }
}
