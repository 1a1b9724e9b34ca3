/*
 * Chooses one weighted title alternative per question and keeps that choice stable within a survey
 * response. getData checks the index saved on the question's answer first, then a per-response map
 * kept as a SurveyResponse tag. Only if both are empty does it draw randomly and record the result
 * in that map. onPutAnswer copies the map's index onto an answer being stored, so the choice
 * travels with the answer.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABTitleHelper {

    /**
     * Answers that already carry an index are left alone, and the map is never created here, so
     * nothing happens when no title was drawn for the response.
     */
    public static void onPutAnswer(SurveyResponse surveyResponse, String qId, Answer answer) {
        if (null == answer || answer.getABTitleIndex() != null) {
            return;
        }
        Map<String, Integer> map = getIndexMap(surveyResponse, false);
        if (null == map) {
            return;
        }
        Integer mapIndex = map.get(qId);
        if (mapIndex != null) {
            answer.setABTitleIndex(mapIndex);
        }
    }

    /**
     * Tag key under which the map from question id to title index is stored on the SurveyResponse.
     */
    static final String AB_TITLE_INDEX_MAP_TAG = "_ABTitleIndexMap_";

    /**
     * Returns null when the question has no context or does not implement ABTitle.Capable.
     */
    static ABTitleHelper get(Question question) {
        if (question.getContext() == null) {
            return null;
        }
        ABTitle abTitle = ABTitle.get(question);
        if (abTitle == null) {
            return null;
        }
        return new ABTitleHelper(question, abTitle);
    }

    private final Question question;
    private final List<ABTitle.Data> dataList;

    ABTitleHelper(Question question, ABTitle abTitle) {
        this.question = question;
        dataList = abTitle.getABTitleDataList();
    }

    ABTitle.Data getData() {
        SurveyResponse surveyResponse = question.getContext().getSurveyResponse();
        final String qId = question.getId();
        Integer index = null;
        // first: cached answer
        Answer answer = surveyResponse.getAnswer(qId);
        if (answer != null) {
            index = answer.getABTitleIndex();
        }

        if (null != index) {
            return dataList.get(index);
        }

        // next: cached assignment
        Map<String, Integer> indexMap = getIndexMap(surveyResponse, true);
        Integer hashIndex = indexMap.get(qId);
        if (hashIndex != null) {
            return dataList.get(hashIndex);
        }


        // finally: assign randomly
        List<Double> percents = new ArrayList<>();
        for (ABTitle.Data d : dataList) {
            percents.add(d.randomPercentage);
        }
        // A new draw goes only into the map, not onto the answer; onPutAnswer moves it onto the
        // answer when one is stored.
        index = randomIndex(percents);

        indexMap.put(qId, index);
        return dataList.get(index);
    }

    /**
     * Keeps a running total of the weights scaled to 0..1 and returns the first index whose total
     * exceeds a uniform draw. Weights 20, 50 and 30 give bounds 0.2, 0.7 and 1.0, so a draw of
     * 0.65 yields index 1.
     */
    static int randomIndex(List<Double> percents) {
        double d = Math.random();
        double a = 0;
        for (int i=0; i<percents.size(); i++) {
            a += percents.get(i)/100;
            if (d < a) {
                return i;
            }
        }
        // Reached when the weights sum to less than 100 and the draw falls past them, so the last
        // index takes the remainder. An empty list gives -1.
        return percents.size() - 1;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Integer> getIndexMap(SurveyResponse surveyResponse, boolean createIfDoesntExist) {
        // The cast expects the tag to hold a String-to-Integer map. With createIfDoesntExist
        // false, a missing map comes back as null.
        Map<String, Integer> surveyMap = (Map<String, Integer>) surveyResponse.getTag(AB_TITLE_INDEX_MAP_TAG);
        if (createIfDoesntExist && surveyMap == null) {
            surveyMap = new HashMap<>();
            surveyResponse.setTag(AB_TITLE_INDEX_MAP_TAG, surveyMap);
        }
        return surveyMap;
    }

}
