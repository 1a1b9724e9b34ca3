/*
 * Gson model of a survey question covering identity, type, validation, required rules, the answer
 * rows, columns and other option, sorting, headings and display options. Nested classes mirror
 * nested JSON objects. Answer lists are unwrapped from "$items" objects into SmAnswer items, and
 * headings can carry max-diff sets and random-assignment settings.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

public class SmQuestion {
    public String nickname;
    public String questionId;
    public String surveyId;
    public SmValidation validation;
    public SmType type;
    public SmOptions options;
    public Boolean visible;
    public SmRequired required;
    public Boolean hasPiping;
    /**
     * This is a single SmAnswer, unlike the row and column fields, which are lists.
     */
    public SmAnswer answerOther;
    /**
     * Columns and rows use the same SmAnswers wrapper, each holding its own list.
     */
    public SmAnswers answerCols;
    public SmAnswers answerRows;
    public SmSorting sorting;
    public List<SmHeading> headings;
    public SmDisplayOptions displayOptions;

    /**
     * min and max are kept as strings here, while sum is an Integer.
     */
    public static class SmValidation {
        public String sumText;
        public String min;
        public String text;
        public Integer sum;
        public Boolean enabled;
        public String max;
        public String type;

        @Override
        public String toString() {
            // Labels the output "Validation" rather than the class name. String fields are quoted,
            // so a null string prints as 'null'.
            return "Validation{" +
                    "sumText='" + sumText + '\'' +
                    ", min='" + min + '\'' +
                    ", text='" + text + '\'' +
                    ", sum=" + sum +
                    ", enabled=" + enabled +
                    ", max='" + max + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    public static class SmType {
        public String subtype;
        public String family;
        public String name;
    }

    /**
     * Only forced ranking and quiz options are modelled. Gson skips JSON keys that have no
     * matching field.
     */
    public static class SmOptions {
        // Forced ranking
        public Boolean forcedRanking;

        // scoring/feedback
        public SmQuizOptions quizOptions;

    }

    /**
     * Holds a scoring flag plus feedback texts for correct, partial and incorrect answers.
     */
    public static class SmQuizOptions {
        public Boolean scoringEnabled;
        public SmFeedback feedback;

        public static class SmFeedback {
            public String correctText;
            public String partialText;
            public String incorrectText;
        }
    }

    /**
     * Unwraps the "$items" array into the list of SmAnswer.
     */
    public static class SmAnswers {
        @SerializedName("$items")
        public List<SmAnswer> items;
    }

    public static class SmRequired {
        /**
         * amount is a string, unlike the numeric fields elsewhere in this model.
         */
        public String amount;
        public String text;
        public Boolean enabled;
        public String type;

        @Override
        public String toString() {
            // Labels the output "Required" and prints text before amount, which is not the
            // declaration order.
            return "Required{" +
                    "text='" + text + '\'' +
                    ", amount='" + amount + '\'' +
                    ", enabled=" + enabled +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    public static class SmSorting {
        public Boolean enabled;
        public String type;
        public Boolean ignoreLast;
    }

    public static class SmHeading {
        public String description;
        public String heading;
        public SmImage image;
        /**
         * A heading may carry max-diff sets and random-assignment data next to its text and image.
         */
        public SmMaxDiff maxDiff;
        public SmRandomAssignment randomAssignment;

        public static class SmRandomAssignment {
            /**
             * percent is a Float and position an Integer. The remaining fields are string ids and
             * a variable name.
             */
            public Float percent;
            public Integer position;
            public String descriptionId;
            public String headingId;
            public String variableId;
            public String variableName;
        }
    }

    public static class SmMaxDiff {
        /**
         * Each inner list is one set of Integer values.
         */
        public List<List<Integer>> maxDiffSets;
    }

    /**
     * Holds a colour string, a set of strings, and an Integer starting position and step size.
     */
    public static class SmCustomOptions {
        public String color;
        public Set<String> optionSet;
        public Integer startingPosition;
        public Integer stepSize;
    }

    /**
     * Holds display type and subtype strings, custom options, and left, middle and right label
     * strings.
     */
    public static class SmDisplayOptions {
        public String displayType;
        public String displaySubtype;
        public SmCustomOptions customOptions;
        public String leftLabel;
        public String middleLabel;
        public String rightLabel;
    }
}
