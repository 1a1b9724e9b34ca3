/*
 * CacheMixerFunc step that replaces each holder's string with its piped form. It records the
 * piping helper's update timestamp at construction and reports stale once the helper's timestamp
 * differs.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.logic.PipingHelper;

import java.util.ArrayList;
import java.util.List;

class PipingMixerFunc extends CacheMixerFunc {
    private final PipingHelper pipingHelper;
    private final ListMixerHelper.StringDataCopier copier;
    /**
     * Set only in the constructor, so once the helper's timestamp changes, isStale stays true for
     * this instance.
     */
    private long updateTimestamp;

    public PipingMixerFunc(PipingHelper pipingHelper, ListMixerHelper.StringDataCopier copier) {
        this.pipingHelper = pipingHelper;
        this.updateTimestamp = pipingHelper.getUpdateTimestamp();
        this.copier = copier;
    }

    @Override boolean isStale() {
        return updateTimestamp != pipingHelper.getUpdateTimestamp();
    }

    /**
     * Builds a new list of new holders, keeping each dataIndex and using the copier to pair the
     * original data with its piped text keyed by optionId; the input holders are not written to
     * here.
     */
    @Override List<ListMixer.Holder<ListMixerHelper.StringData>> freshMix(List<ListMixer.Holder<ListMixerHelper.StringData>> holderList) {
        List<ListMixer.Holder<ListMixerHelper.StringData>> newHolderList = new ArrayList<>();
        for (ListMixer.Holder<ListMixerHelper.StringData> holder: holderList) {
            String newOption = pipingHelper.applyValues(holder.data.string, holder.data.optionId);
            ListMixerHelper.StringData newData = copier.copy(holder.data, newOption);
            ListMixer.Holder<ListMixerHelper.StringData> newHolder =
                new ListMixer.Holder<ListMixerHelper.StringData>(holder.dataIndex, newData);
            newHolderList.add(newHolder);
        }
        return newHolderList;
    }
}
