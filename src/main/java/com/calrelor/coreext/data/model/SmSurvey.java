/*
 * Plain data object that Gson fills from a survey JSON document, with survey metadata, nested
 * page, quiz, variable and collaboration blocks, and a few read accessors. Nested collections
 * arrive as objects whose list sits under the "$items" key, and the small holder classes map that
 * key onto an items field. Fields are boxed types, so a missing key stays null rather than
 * becoming zero or false. The sharing accessors turn those nulls into false.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmSurvey {

    public String titleHtml;

    public String title;

    public String titleAlignment;

    public String dateCreated;

    public String dateModified;

    public Integer numResponses;

    public String surveyId;

    public Integer version;

    public String languageId;

    public String nickname;

    public Boolean hasAdvancedBranching;

    public SmLanguages languages;

    public SmPages pages;

    public SmQuizOptions quizOptions;

    public SmIntroText introText;

    public SmLockingOptions lockingOptions;

    public SmCustomVariables customVariables;

    public SmFunnels funnels;

    public SmDesignSettings designSettings;

    public SmCollaboration collaboration;

    public SmPageRandomization pageRandomization;

    /**
     * Pages, custom variables, funnels and score ranges share this wrapper shape, so the list is
     * reached as pages.items. The list is null when the key is absent.
     */
    public static class SmPages {
        @SerializedName("$items")
        public List<SmPage> items;
    }

    public static class SmLockingOptions {
        public Boolean isLocked;
    }

    public static class SmCollaboration {
        public Boolean sharedWith;
        public Boolean sharedBy;
    }

    public static class SmCustomVariables {
        @SerializedName("$items")
        public List<SmCustomVariable> items;
    }

    public static class SmFunnels {
        @SerializedName("$items")
        public List<SmFunnel> items;
    }

    public static class SmQuizOptions {
        public Boolean isQuizMode;
        public String showResultsType;
        public SmScoreFeedback scoreFeedback;
    }

    public static class SmScoreFeedback {
        public String rangesType;
        public SmRanges ranges;

        public static class SmRanges {
            @SerializedName("$items")
            public List<SmRange> items;
        }

        public static class SmRange {
            /**
             * Range bounds are kept as the strings delivered; nothing here parses them as numbers.
             */
            public String min;
            public String max;
            public String message;
            public SmImage image;
        }
    }

    public static class SmIntroText {
        public String text;
    }

    public String getDateModified() {
        return dateModified;
    }

    public Integer getNumResponses() {
        return numResponses;
    }

    public String getSurveyID() {
        return surveyId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * Returns false when collaboration is missing or its sharedWith is null, and otherwise the
     * stored value. Callers therefore never get null despite the Boolean return type.
     */
    public Boolean isSharedWith() {
        Boolean isSharedWith = collaboration != null ? collaboration.sharedWith : null;
        return isSharedWith != null && isSharedWith;
    }

    /**
     * Same null handling as isSharedWith, applied to sharedBy.
     */
    public Boolean isSharedBy() {
        Boolean isSharedBy = collaboration != null ? collaboration.sharedBy : null;
        return isSharedBy != null && isSharedBy;
    }
}
