package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.nre.data.field.NoneOfTheAbove;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mixes a question's options for display: Sort (when sorting is on), Funnel, HideAnswerRows and
 * Piping, in that order. One mixer is kept per context id (seed) and rebuilt when one of its steps
 * goes stale; the steps before the stale one keep their cached result. Indices map between the
 * displayed (mixed) order and the data order through Holder.dataIndex.
 */
public class ListMixerHelper {

    public static class StringData<T> {
        public final String string;
        public final String optionId;
        public final T data;

        public StringData(String string, String optionId, T data) {
            this.string = string;
            this.optionId = optionId;
            this.data = data;
        }
    }

    public interface StringDataCopier {
        StringData copy(StringData data, String newText);
    }

    private final Question question;
    private final List<String> strings;
    private final IndexIdBiMap indexIdBiMap;
    private final List<StringData> stringDataList;
    private final StringDataCopier copier;
    private final SortingOptions sortingOptions;
    private final Map<Long, StringListMixer> mixers = new HashMap<>();

    public ListMixerHelper(Question question, List<String> strings, IndexIdBiMap indexIdBiMap, SortingOptions sortingOptions) {
        this(question, strings, indexIdBiMap, null, (data, string) -> new StringData(string, data.optionId, data.data), sortingOptions);
    }

    public ListMixerHelper(Question question, List<StringData> stringDataList, StringDataCopier copier, SortingOptions sortingOptions) {
        this(question, null, null, stringDataList, copier, sortingOptions);
    }

    private ListMixerHelper(Question question, List<String> strings, IndexIdBiMap indexIdBiMap,
            List<StringData> stringDataList, StringDataCopier copier, SortingOptions sortingOptions) {
        this.question = question;
        this.strings = strings;
        this.indexIdBiMap = indexIdBiMap;
        this.stringDataList = stringDataList;
        this.copier = copier;
        this.sortingOptions = sortingOptions;
    }

    /**
     * Plain strings are read when a mixer is built, so texts replaced in the question's list
     * (image tags) are seen. Option i carries the id of index i.
     */
    private List<StringData> dataList() {
        if (stringDataList != null) {
            return stringDataList;
        }
        List<StringData> list = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            list.add(new StringData<Void>(strings.get(i), indexIdBiMap.getId(i), null));
        }
        return list;
    }

    /**
     * Mixed for the question's current context; unmixed data order without a context.
     */
    public List<StringData> getStringDataList() {
        Long seed = Question.Context.id(question);
        return seed == null ? dataList() : getMixer(seed).getMixedList();
    }

    public List<String> getStrings() {
        List<String> result = new ArrayList<>();
        for (StringData data : getStringDataList()) {
            result.add(data.string);
        }
        return result;
    }

    public Integer getDataIndex(long seed, int mixedIndex) {
        List<ListMixer.Holder<StringData>> holders = getMixer(seed).getMixedHolders();
        return mixedIndex >= 0 && mixedIndex < holders.size() ? holders.get(mixedIndex).dataIndex : null;
    }

    public Integer getMixedIndex(long seed, int dataIndex) {
        List<ListMixer.Holder<StringData>> holders = getMixer(seed).getMixedHolders();
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).dataIndex == dataIndex) {
                return i;
            }
        }
        return null;
    }

    public boolean isOptionVisible(long seed, String optionId) {
        return getMixer(seed).isOptionVisible(optionId);
    }

    private StringListMixer getMixer(long seed) {
        StringListMixer old = mixers.get(seed);
        if (old != null && !old.isStale()) {
            return old;
        }
        List<CacheMixerFunc> funcs = new ArrayList<>();
        if (sortingOptions != null) {
            boolean lastChoiceNOTA = question instanceof NoneOfTheAbove && ((NoneOfTheAbove) question).lastChoiceNOTA();
            funcs.add(CacheMixerFunc.make(old, SortMixerFunc.class, () -> new SortMixerFunc(sortingOptions, lastChoiceNOTA, question)));
        }
        if (question.hasFunnel()) {
            funcs.add(CacheMixerFunc.make(old, FunnelMixerFunc.class, () -> new FunnelMixerFunc(question.getFunnel(), question, copier)));
        }
        if (question.hasHideAnswerRows()) {
            funcs.add(CacheMixerFunc.make(old, HideAnswerRowsMixerFunc.class, () -> new HideAnswerRowsMixerFunc(question)));
        }
        // A question whose texts hold no piping variables has no helper and nothing to pipe.
        PipingHelper pipingHelper = question.getPipingHelper();
        if (question.hasPiping() && pipingHelper != null) {
            funcs.add(CacheMixerFunc.make(old, PipingMixerFunc.class, () -> new PipingMixerFunc(pipingHelper, copier)));
        }
        StringListMixer mixer = new StringListMixer(dataList(), funcs);
        mixers.put(seed, mixer);
        return mixer;
    }
}
