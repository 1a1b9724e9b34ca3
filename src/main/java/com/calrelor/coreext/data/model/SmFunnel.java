/*
 * Gson model for a funnel from a sender question to a receiver question in one survey. Its
 * condition can carry a matrix set, which is a list of option-id sets that each have their own
 * typed condition. receiverOptionsMap gives, per string key, a sender option id and two open-ended
 * flags.
 */
package com.calrelor.coreext.data.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmFunnel {

    public String surveyId;
    public String senderQuestionId;
    public String receiverQuestionId;
    public SmCondition condition;
    public Map<String, SmOptions> receiverOptionsMap;

    public static class SmMatrixSet {

        public List<SmSet> sets;

        public static class SmSet {

            public Set<String> optionIds;
            public SmCondition condition;

            /**
             * This class is distinct from the outer SmCondition: it holds only a type and no
             * nested matrix set.
             */
            public static class SmCondition {

                public String type;

            }

        }

    }

    public static class SmCondition {

        public String type;
        public SmMatrixSet matrixSet;
    }

    public static class SmOptions {

        public String senderOptionId;
        /**
         * These primitive flags default to false when the JSON omits them.
         */
        public boolean senderIsOpenEnded;
        public boolean rootIsOpenEnded;

    }

}
