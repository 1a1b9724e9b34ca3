package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.answer.Answer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A question that shows its options in another ("mixed") order than the one answers are stored in
 * ("data" order), per context id. A null index means the position cannot be mapped (e.g. the option
 * is hidden).
 *
 * The static helpers map an answer's indices through the answer's question. Without a context
 * (or with it switched off) or with a question that does not mix, indices pass unchanged. A null
 * map or set (an answer's input not yet given) stays null.
 */
public interface IndexMixer {

    Integer getDataIndex(long contextId, int mixedIndex);

    Integer getMixedIndex(long contextId, int dataIndex);

    boolean isOptionVisible(long contextId, String optionId);

    static Integer getDataIndex(Answer answer, int mixedIndex) {
        return map(answer, mixedIndex, true);
    }

    static Integer getMixedIndex(Answer answer, int dataIndex) {
        return map(answer, dataIndex, false);
    }

    static <V> Map<Integer, V> getDataMap(Answer answer, Map<Integer, V> mixedMap) {
        return mapKeys(answer, mixedMap, true);
    }

    static <V> Map<Integer, V> getMixedMap(Answer answer, Map<Integer, V> dataMap) {
        return mapKeys(answer, dataMap, false);
    }

    static Set<Integer> getDataSet(Answer answer, Set<Integer> mixedSet) {
        return mapSet(answer, mixedSet, true);
    }

    static Set<Integer> getMixedSet(Answer answer, Set<Integer> dataSet) {
        return mapSet(answer, dataSet, false);
    }

    private static Integer map(Answer answer, int index, boolean toData) {
        Answer.Context context = answer.getContext();
        Question question = context == null ? null : context.getQuestion();
        if (!(question instanceof IndexMixer)) {
            return index;
        }
        IndexMixer mixer = (IndexMixer) question;
        return toData ? mixer.getDataIndex(context.getId(), index) : mixer.getMixedIndex(context.getId(), index);
    }

    /**
     * Entries whose key cannot be mapped are left out.
     */
    private static <V> Map<Integer, V> mapKeys(Answer answer, Map<Integer, V> map, boolean toData) {
        if (map == null) return null;
        Map<Integer, V> result = new HashMap<>();
        for (Map.Entry<Integer, V> entry : map.entrySet()) {
            Integer key = map(answer, entry.getKey(), toData);
            if (key != null) {
                result.put(key, entry.getValue());
            }
        }
        return result;
    }

    private static Set<Integer> mapSet(Answer answer, Set<Integer> set, boolean toData) {
        if (set == null) return null;
        Set<Integer> result = new HashSet<>();
        for (Integer index : set) {
            Integer mapped = map(answer, index, toData);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }
}
