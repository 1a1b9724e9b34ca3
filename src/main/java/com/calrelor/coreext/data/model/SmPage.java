/*
 * Gson model of a survey page: id, position, heading and sub-heading, its questions and logic
 * rules, and question randomization settings.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmPage {
    public String pageId;
    public Integer position;
    public String heading;
    public String subHeading;
    public SmQuestions questions;
    public SmLogics logic;
    public SmQuestionRandomization questionRandomization;

    public static class SmQuestions {
        /**
         * Both nested lists come from JSON objects that wrap their arrays under "$items".
         */
        @SerializedName("$items")
        public List<SmQuestion> items;

    }

    public static class SmLogics {
        @SerializedName("$items")
        public List<SmLogic> items;

    }
}
