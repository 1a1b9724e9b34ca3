/*
 * Replaces {{...}} placeholders in a question's display texts with values that the advanced logic
 * evaluator computes. get caches one helper per question on the Survey, while per-response state
 * lives in Data on the SurveyResponse: the resolved values, substituted texts cached per piping
 * id, and the time of the last resolve. resolveVariables must run first: it resolves every
 * variable one by one on the handler and then calls back, after which applyValues substitutes the
 * values. A new resolve is skipped unless blocks before the question changed after that time.
 */
package com.calrelor.coreext.data.logic;

import android.os.Handler;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.di.CoreExtInjector;
import com.calrelor.nre.data.field.DynamicField;
import com.calrelor.nre.ui.navigator.DocumentIndexer;
import com.calrelor.nre.ui.navigator.ModificationTracker;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.text.StringEscapeUtils;

public class PipingHelper {
    /**
     * Non-greedy, so "Hi {{a}} and {{b}}" gives two matches, with group(1) equal to "a" and "b".
     */
    private static final String ADVANCED_PIPING_EXPRESSION = "\\{\\{(.*?)\\}\\}";
    private static final Pattern compiledPattern = Pattern.compile(ADVANCED_PIPING_EXPRESSION);

    final Question question;
    @Inject Lazy<AdvancedLogicEvaluator> evaluator;
    @Inject Handler handler;

    /**
     * Returns null when the question has no context, no piping, or no variables; otherwise it
     * returns the same helper for that question id within one survey.
     */
    public static PipingHelper get(Question question) {
        Question.Context context = question.getContext();
        if (context == null || !question.hasPiping() || Collectionz.isEmpty(question.getIdToPipingVariables())) {
            return null;
        }

        Survey survey = context.getSurvey();
        String key = "_PipingHelper_" + question.getId();
        PipingHelper value = (PipingHelper) survey.getTag(key);
        if (value == null) {
            value = new PipingHelper(question);
            survey.setTag(key, value);
        }
        return value;
    }

    PipingHelper(Question question) {
        this.question = question;
    }

    /**
     * Data is looked up on every call rather than stored, so a helper shared per survey reads the
     * response currently on the question's context.
     */
    private Data getData() {
        return Data.get(question);
    }

    public boolean containId(String pipingId) {
        return !Collectionz.isEmpty(question.getIdToPipingVariables().get(pipingId));
    }

    /**
     * Map keys are whole placeholders, so with pipingValues {"{{name}}" → "Ann"}, "Hello {{name}}"
     * becomes "Hello Ann". Unresolved placeholders stay as they are. The result is cached per
     * pipingId, including unchanged text when nothing is resolved yet; each newly resolved value
     * clears that cache.
     */
    public String applyValues(String displayText, String pipingId) {
        if (Strings.isEmpty(displayText)) {
            return displayText;
        }

        Data data = getData();
        if (data == null) {
            return displayText;
        }

        String applied = data.pipingAppliedValues.get(pipingId);
        if (applied != null) {
            return applied;
        }

        Map<String, String> idToVariables = question.getIdToPipingVariables().get(pipingId);
        if (Collectionz.isEmpty(idToVariables) || Collectionz.isEmpty(data.pipingValues)) {
            data.pipingAppliedValues.put(pipingId, displayText);
            return displayText;
        }

        String result = displayText;
        for (String variable : idToVariables.keySet()) {
            String value = data.pipingValues.get(variable);
            if (value != null) {
                result = result.replace(variable, value);
            }
        }
        data.pipingAppliedValues.put(pipingId, result);
        return result;
    }

    public void resolveVariables(DynamicField.Callback callback) {
        Question.Context context = question.getContext();
        Data data = getData();
        // In this case the callback is never called.
        if (context == null || data == null) {
            return;
        }

        // A timestamp of 0 means nothing has been resolved yet. Otherwise, if no earlier block
        // changed after the last resolve, the old values are kept and the callback gets false.
        if (data.resolveTimestamp != 0) {
            Survey survey = context.getSurvey();
            SurveyResponse surveyResponse = context.getSurveyResponse();
            ModificationTracker tracker = ModificationTracker.get(survey, surveyResponse);
            if (!tracker.arePrecedingBlocksModified(question.getId(), data.resolveTimestamp)) {
                callback.onResolved(false);
                return;
            }
        }
        // Both maps are reset before resolving, so values from an earlier resolve cannot remain.
        data.resolveTimestamp = System.currentTimeMillis();
        data.pipingValues = new HashMap<>();
        data.pipingAppliedValues = new HashMap<>();

        if (evaluator == null) {
            CoreExtInjector.Instance.getCoreExtComponent().inject(this);
        }

        // Merges the variables of every piping id, so a placeholder used in two texts is resolved
        // once. Sorting fixes the order, which resolve walks from the largest key down.
        SortedMap<String, String> queue = new TreeMap<>();
        for (Map<String, String> idToVariable : question.getIdToPipingVariables().values()) {
            queue.putAll(idToVariable);
        }

        if (Collectionz.isEmpty(queue)) {
            callback.onResolved(false);
            return;
        }

        VariablesResolver resolver = new VariablesResolver(queue, callback);
        resolver.resolve();
    }

    /**
     * Maps each whole placeholder to its inner expression; duplicates collapse into one entry.
     * Returns null for empty text or text without placeholders.
     */
    public static Map<String, String> extractVariables(String displayText) {
        if (Strings.isEmpty(displayText)) {
            return null;
        }

        Map<String, String> result = new HashMap<>();
        Matcher matcher = compiledPattern.matcher(displayText);
        while (matcher.find()) {
            String part0 = matcher.group(0);
            String part1 = matcher.group(1);
            result.put(part0, part1);
        }
        if (result.isEmpty()) {
            return null;
        }
        return result;
    }

    public long getUpdateTimestamp() {
        Data data = getData();
        return data == null ? 0 : data.resolveTimestamp;
    }

    public static boolean containVariable(String displayText) {
        return compiledPattern.matcher(displayText).find();
    }

    /**
     * Resolves one queue entry per handler post. Each result triggers the next entry until the
     * queue is empty, and then the callback gets true.
     */
    class VariablesResolver {
        SortedMap<String, String> queue;
        DynamicField.Callback callback;
        AdvancedLogicEvaluator.Input input;
        Question.Context context = question.getContext();

        VariablesResolver(SortedMap<String, String> queue, DynamicField.Callback callback) {
            this.queue = queue;
            this.callback = callback;
        }

        AdvancedLogicEvaluator.Input getInput() {
            if (input != null) {
                return input;
            }

            Survey survey = context.getSurvey();
            // The input is built for the block index of this question's field.
            int fieldIndex = DocumentIndexer.get(survey).getFieldBlockIndex(question.getId());
            return input = evaluator.get().buildAdvancedLogicInput(survey,
                    context.getSurveyResponse(), fieldIndex);
        }

        void resolve() {
            Data data = getData();
            if (data == null) {
                return;
            }

            // lastKey throws on an empty queue; resolveVariables and onResolved only reach here
            // when it is non-empty.
            String var = queue.lastKey();
            String expr = queue.get(var);
            queue.remove(var);

            _resolve(var, expr, data);
        }

        void onResolved() {
            if (queue.isEmpty()) {
                callback.onResolved(true);
            } else {
                resolve();
            }
        }

        private void _resolve(String var, String expr, Data data) {
            Runnable runner = () -> {
                evaluator.get().resolveExpr(expr, getInput(), value -> {
                    // Null-like results become "". A result wrapped in double quotes, such as
                    // "Ann" with its quotes (length 5), loses them, and then ECMAScript escapes
                    // are undone.
                    if (value == null || "null".equals(value) || "undefined".equals(value)
                            || "\"NULL\"".equals(value)) {
                        value = "";
                    } else {
                        int length = value.length();
                        if (length >= 2 && value.charAt(0) == '"'
                                && value.charAt(length - 1) == '"') {
                            value = value.substring(1, length - 1);
                        }
                        value = StringEscapeUtils.unescapeEcmaScript(value);
                    }
                    data.pipingValues.put(var, value);
                    // Clearing this cache makes applyValues substitute again so the new value
                    // appears.
                    data.pipingAppliedValues.clear();
                    onResolved();
                });
            };
            // Runs on the injected handler's thread, as does the callback chain that follows.
            handler.post(runner);
        }
    }

    /**
     * State for one question within one response; resolveTimestamp is 0 until the first resolve.
     */
    static class Data {
        long resolveTimestamp;
        Map<String, String> pipingValues = new HashMap<>();
        Map<String, String> pipingAppliedValues = new HashMap<>();

        /**
         * Returns null without a context; otherwise creates Data on first access and keeps it on
         * the response tag.
         */
        static Data get(Question question) {
            Question.Context context = question.getContext();
            if (context == null) {
                return null;
            }
            SurveyResponse surveyResponse = context.getSurveyResponse();
            String key = "_PipingHelperData_" + question.getId();
            Data value = (Data) surveyResponse.getTag(key);
            if (value == null) {
                value = new Data();
                surveyResponse.setTag(key, value);
            }
            return value;
        }
    }
}
