/*
 * Contract for questions that carry alternative labels chosen per respondent. A Capable object
 * exposes its ABLabel, which lists the candidate Data entries and a LogicHandler reporting the
 * chosen set. Store keeps which candidate was assigned to each question id.
 */
package com.calrelor.coreext.data.question;

import java.util.List;

public interface ABLabel {
    interface Capable {
        ABLabel getABLabel();
    }

    /**
     * Returns null for null and for any object that does not implement Capable, so callers can
     * probe any object.
     */
    static ABLabel get(Object o) {
        return o instanceof Capable ? ((Capable) o).getABLabel() : null;
    }

    interface LogicHandler {
        String getLogicSubtype();

        List<Data> getLogicDataList();
    }

    List<Data> getABLabelDataList();

    LogicHandler getABLabelLogicHandler();

    class Data {
        public final String id;
        public final String url;
        public final String text;
        public final double randomPercentage;

        public Data(String id, String url, String text, double randomPercentage) {
            this.id = id;
            this.url = url;
            this.text = text;
            this.randomPercentage = randomPercentage;
        }

        /**
         * The two piping keys differ only by a suffix: an entry with id "a1" keeps its piped title
         * under "a1" and its piped URL under "a1URL_KEY".
         */
        String pipingTitleKey() {
            return id;
        }

        String pipingUrlKey() {
            return id + "URL_KEY";
        }
    }

    interface Store {
        /**
         * Records the chosen position in the data list, the id of that entry, and the id of the
         * page that holds the question.
         */
        class Assignment {
            public final int index;
            public final String id;
            public final String pageId;

            public Assignment(int index, String id, String pageId) {
                this.index = index;
                this.id = id;
                this.pageId = pageId;
            }
        }

        Assignment getABLabelAssignment(String questionId);

        void setABLabelAssignment(String questionId, Assignment assignment);
    }
}
