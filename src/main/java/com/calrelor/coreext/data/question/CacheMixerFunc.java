/*
 * Mixing function that keeps its last result. mix returns the cached list until the subclass
 * reports it stale, then recomputes it through freshMix. make reuses a function of the requested
 * class from an existing StringListMixer when one is there, and otherwise builds a new one through
 * Maker.
 */
package com.calrelor.coreext.data.question;

import java.util.List;

abstract class CacheMixerFunc implements ListMixer.MixFunc<ListMixer.Holder<ListMixerHelper.StringData>> {

    List<ListMixer.Holder<ListMixerHelper.StringData>> cachedList;

    abstract boolean isStale();

    abstract List<ListMixer.Holder<ListMixerHelper.StringData>> freshMix(List<ListMixer.Holder<ListMixerHelper.StringData>> oldList);

    @Override
    public final List<ListMixer.Holder<ListMixerHelper.StringData>> mix(List<ListMixer.Holder<ListMixerHelper.StringData>> oldList) {
        // A cached result is returned without looking at oldList, so a different input still gets
        // the old mix until isStale returns true.
        if (null != cachedList && !isStale()) {
            return cachedList;
        }
        cachedList = freshMix(oldList);
        return cachedList;
    }

    static CacheMixerFunc make(StringListMixer oldMixer, Class funcClass, Maker maker) {
        if (oldMixer == null) {
            return maker.make();
        }
        CacheMixerFunc func = oldMixer.getFreshFunc(funcClass);
        if (func == null) {
           func = maker.make();
        }
        return func;
    }

    interface Maker {
        CacheMixerFunc make();
    }
}
