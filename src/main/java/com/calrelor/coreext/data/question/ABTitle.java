/*
 * Contract for questions whose title is picked from weighted alternatives. Capable exposes the
 * ABTitle, get checks any object for it, and Data pairs each title with its id and selection
 * weight.
 */
package com.calrelor.coreext.data.question;

import java.util.List;

public interface ABTitle {

    interface Capable {
        ABTitle getABTitle();
    }

    static ABTitle get(Object o) {
        return o instanceof Capable ? ((Capable) o).getABTitle() : null;
    }

    List<Data> getABTitleDataList();

    class Data {

        public final String id;
        public final String title;
        public final double randomPercentage;

        public Data(String id, String title, double randomPercentage) {
            this.id = id;
            this.title = title;
            this.randomPercentage = randomPercentage;
        }
    }

    interface Store {
        Integer getABTitleIndex();
        void setABTitleIndex(int index);
    }
}
