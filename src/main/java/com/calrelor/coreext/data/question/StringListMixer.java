/*
 * Extends ListMixer for choice strings with two caches: a per-instance map of mix functions keyed
 * by class name, and a lazily built set of the option ids present in the mixed list. isStale walks
 * the functions in order and drops every one from the first stale one onward, so getFreshFunc
 * returns null for those.
 */
package com.calrelor.coreext.data.question;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StringListMixer extends ListMixer<ListMixerHelper.StringData>{

    private final Map<String, CacheMixerFunc> freshFuncMap;

    private final List<CacheMixerFunc> mixFuncList;
    Set<String> visibleOptionIds;

    // Allows per instance caching and easy access for stale isStale checks
    {freshFuncMap = new HashMap<>();}

    StringListMixer(List<ListMixerHelper.StringData> stringDataList, List<CacheMixerFunc> mixFuncList) {
        super(stringDataList, mixFuncList);
        this.mixFuncList = mixFuncList;

        for (CacheMixerFunc mixFunc : this.mixFuncList) {
            String funcKey = getFuncKey(mixFunc);
            if (freshFuncMap.containsKey(funcKey)) {
                // Each function class may appear only once, because the class name is the map key.
                throw new IllegalArgumentException("duplicate mix function classes is not allowed: " + funcKey);
            }
            freshFuncMap.put(funcKey, mixFunc);
        }
    }

    boolean isOptionVisible(String optionId) {
        // Built once from the first mixed list and not reset here, so later re-mixes are not
        // reflected.
        if (visibleOptionIds == null) {
            visibleOptionIds = new HashSet<>();
            for (ListMixerHelper.StringData sd : getMixedList()) {
                visibleOptionIds.add(sd.optionId);
            }
        }
        return visibleOptionIds.contains(optionId);
    }

    boolean isStale() {
        boolean stale = false;

        for (CacheMixerFunc mixFunc : this.mixFuncList) {
            // Example: for functions [A, B, C] with only B stale, B and C are removed, A stays,
            // and the method returns true.
            if (!stale && mixFunc.isStale()) {
                stale = true;
            }

            if (stale) {
                freshFuncMap.remove(getFuncKey(mixFunc));
            }
        }

        return stale;
    }

    private String getFuncKey(CacheMixerFunc mixFunc) {
        return getFuncKey(mixFunc.getClass());
    }

    private String getFuncKey(Class funcClazz) {
        return funcClazz.getName();
    }

    CacheMixerFunc getFreshFunc(Class funcClazz){
        return freshFuncMap.get(getFuncKey(funcClazz));
    }
}
