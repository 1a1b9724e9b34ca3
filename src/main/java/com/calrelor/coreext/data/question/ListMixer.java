package com.calrelor.coreext.data.question;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a list through a chain of mix functions (each may reorder, drop or replace entries). Every
 * entry travels in a Holder that keeps its position in the original (data) list. The result is
 * computed once per mixer; a changed input needs a new mixer.
 */
class ListMixer<T> {

    interface MixFunc<H> {
        List<H> mix(List<H> list);
    }

    static class Holder<T> {
        final int dataIndex;
        final T data;

        Holder(int dataIndex, T data) {
            this.dataIndex = dataIndex;
            this.data = data;
        }
    }

    private final List<T> data;
    private final List<? extends MixFunc> funcs;
    private List<Holder<T>> mixedHolders;

    ListMixer(List<T> data, List<? extends MixFunc> funcs) {
        this.data = data;
        this.funcs = funcs;
    }

    List<Holder<T>> getMixedHolders() {
        if (mixedHolders == null) {
            List<Holder<T>> holders = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                holders.add(new Holder<>(i, data.get(i)));
            }
            for (MixFunc func : funcs) {
                holders = func.mix(holders);
            }
            mixedHolders = holders;
        }
        return mixedHolders;
    }

    List<T> getMixedList() {
        List<T> list = new ArrayList<>();
        for (Holder<T> holder : getMixedHolders()) {
            list.add(holder.data);
        }
        return list;
    }
}
