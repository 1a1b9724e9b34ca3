/*
 * Implements the label LogicHandler for one question by picking one candidate label per survey
 * response and exposing it with piped text applied. getData reuses an assignment already stored on
 * the SurveyResponse. Otherwise it draws a weighted random index through ABTitleHelper.randomIndex
 * and stores it, so later calls return the same entry. Piped title and URL text live as
 * SurveyResponse tags keyed by question id and logic key. putPipedText writes them, and
 * getLogicDataList reads them back.
 */
package com.calrelor.coreext.data.question;

import android.text.TextUtils;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.ui.navigator.DocumentIndexer;

import java.util.ArrayList;
import java.util.List;

public class ABLabelHelper implements ABLabel.LogicHandler {
    /**
     * Returns null when the question has no context, because getData needs that context to reach
     * the survey response.
     */
    static ABLabelHelper get(Question question, List<ABLabel.Data> dataList, String logicSubtype) {
        if (question.getContext() == null) {
            return null;
        }
        return new ABLabelHelper(question, dataList, logicSubtype);
    }

    final List<ABLabel.Data> dataList;
    private final Question question;
    final String logicSubtype;

    ABLabelHelper(Question question, List<ABLabel.Data> dataList, String logicSubtype) {
        this.question = question;
        this.dataList = dataList;
        this.logicSubtype = logicSubtype;
    }

    ABLabel.Data getData() {
        Question.Context context = question.getContext();
        SurveyResponse sr = context.getSurveyResponse();
        final String qId = this.question.getId();

        Integer index;
        ABLabel.Data data;
        // A stored assignment wins, and its index is used as is, so the index has to stay within
        // dataList.
        ABLabel.Store.Assignment assignment = sr.getABLabelAssignment(qId);
        if (assignment != null) {
            index = assignment.index;
        } else {
            // Weights come from randomPercentage in list order. With weights 30 and 70, a draw
            // below 0.3 picks index 0 and any other draw picks index 1.
            List<Double> percents = new ArrayList<>();
            for (ABLabel.Data d : dataList) {
                percents.add(d.randomPercentage);
            }
            index = ABTitleHelper.randomIndex(percents);
            data = dataList.get(index);
            // Finds the page that holds this question through DocumentIndexer, so the assignment
            // records where the choice was made.
            String pageId = DocumentIndexer.get(context.getSurvey()).getFieldBlock(qId).getId();
            sr.setABLabelAssignment(qId, new ABLabel.Store.Assignment(index, data.id, pageId));
        }
        // Both branches end here, so a new draw and a stored one return their entry the same way.
        data = dataList.get(index);
        return data;
    }

    @Override
    public String getLogicSubtype() {
        return logicSubtype;
    }

    @Override
    public List<ABLabel.Data> getLogicDataList() {
        // Copies the candidate list and replaces only the entry whose id matches the chosen one
        // with a version carrying the piped URL and title. The other entries pass through
        // unchanged, so the result keeps the size and order of dataList.
        ABLabel.Data data = getData();
        List<ABLabel.Data> logicDataList = new ArrayList<>();
        for (ABLabel.Data hdata : dataList) {
            if (hdata.id.equals(data.id)) {
                String pipedUrl = _getPipedText(hdata.url, hdata.pipingUrlKey());
                String pipedTitle = _getPipedText(hdata.text, hdata.pipingTitleKey());
                logicDataList.add(new ABLabel.Data(hdata.id, pipedUrl, pipedTitle, hdata.randomPercentage));
            } else {
                logicDataList.add(hdata);
            }
        }
        return logicDataList;
    }

    /**
     * Piped text is looked up only when the original is non-empty, so an empty title or URL stays
     * empty. A missing tag falls back to the original text.
     */
    private String _getPipedText(String origText, String key) {
        String pipedText = null;
        if (TextUtils.isEmpty(origText) == false) {
            pipedText = getPipedText(key);
        }

        if (null == pipedText) {
            return origText;
        }
        return pipedText;
    }

    /**
     * The tag key is the question id, a dash and the logic key; question "q7" with key "a1URL_KEY"
     * gives "q7-a1URL_KEY". Nothing is stored when there is no context.
     */
    void putPipedText(String logicKey, String text) {
        Question.Context context = question.getContext();
        if (null == context) {
            return;
        }

        SurveyResponse surveyResponse = context.getSurveyResponse();
        surveyResponse.setTag(
                question.getId() + "-" + logicKey,
                text
        );
    }

    private String getPipedText(String logicKey) {
        Question.Context context = question.getContext();
        if (null == context) {
            return null;
        }

        SurveyResponse surveyResponse = context.getSurveyResponse();
        // The cast expects the tag to hold a String, which is what putPipedText stores.
        return (String)surveyResponse.getTag(
                question.getId() + "-" + logicKey
        );
    }
}
