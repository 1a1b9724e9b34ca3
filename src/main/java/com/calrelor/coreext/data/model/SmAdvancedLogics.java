/*
 * Plain Gson models for a survey's advanced logic: a map of rule lists, where each rule has an
 * enabled flag, a list of actions with their targets, and a condition. The condition is not parsed
 * into fields. Its deserializer keeps the raw JSON text as one string.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class SmAdvancedLogics {

    public String surveyId;
    public Map<String, List<SmAdvancedLogic>> advancedLogic;
    /**
     * This shared instance has both surveyId and advancedLogic set to null.
     */
    public static final SmAdvancedLogics EMPTY = new SmAdvancedLogics();

    public static class SmAdvancedLogic {

        public Boolean enabled;
        public List<SmAction> actions;
        public SmCondition condition;

        public static class SmAction {

            public String message;
            public String target;
            public String type;
            public String url;
            /**
             * Targets name one question id plus a list of row ids.
             */
            public SmTargets targets;

            public static class SmTargets {

                public String questionId;
                public List<String> rowIds;

            }
        }

        public static class SmCondition {

            public String originalConditionString;

            public static class Deserializer implements JsonDeserializer<SmCondition> {

                @Override
                public SmCondition deserialize(JsonElement json, Type typeOfT,
                        JsonDeserializationContext context) throws JsonParseException {
                    final SmCondition condition = new SmCondition();
                    // toString re-serializes the element, so the field holds Gson's compact JSON
                    // text for whatever the condition was (object, array or primitive) rather than
                    // a parsed structure.
                    condition.originalConditionString = json.toString();
                    return condition;
                }

            }

        }

    }

}
