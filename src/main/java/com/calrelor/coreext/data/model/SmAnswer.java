/*
 * Gson model for an answer option and its options block, which includes nested choices, a quiz
 * score and per-answer logic. The structure is recursive, because SmChoices holds further SmAnswer
 * items.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmAnswer {

    public String optionId;
    public String text;
    public String subtype;
    public Integer position;
    public SmOptions options;
    public SmSmartVisible visible;

    public static class SmOptions {

        public String description;
        public SmChoices choices;
        public Integer numChars;
        public Integer numLines;
        public SmImage image;
        public SmLogic logic;
        public Boolean isRequired;
        public String requiredErrorText;
        public Boolean isNa;
        public SmQuizOptions quizOptions;
        public Boolean applyAllRows;
        public Boolean isAnswerChoice;

        public static class SmChoices {

            /**
             * The JSON wraps this list in an object under the "$items" key, and the annotation
             * maps that name onto the field.
             */
            @SerializedName("$items")
            public List<SmAnswer> items;

        }

        public static class SmQuizOptions {

            public Integer score;

        }

    }

}
