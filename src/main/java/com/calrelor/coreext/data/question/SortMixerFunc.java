/*
 * A cached mix step that orders a question's choice holders once per survey response. isStale
 * reports stale until the response carries the SORTED tag. freshMix sets that tag, wraps each
 * holder as a SortHelper item keyed by its string, sorts with the injected SortHelper by the
 * configured type, and unwraps the result. Because the SortHelper is injected in the constructor,
 * the injector component must be ready before an instance is created.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.SortHelper;
import com.calrelor.coreext.di.CoreExtInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SortMixerFunc extends CacheMixerFunc {
    /**
     * Tag key stored on the survey response to mark that sorting has already run for it.
     */
    private static final String SORTED = "-SortMixerFunc-Sorted-";

    private final SortingOptions sortOptions;
    private final boolean lastChoiceNOTA;
    private final Question question;

    @Inject
    SortHelper sortHelper;

    public SortMixerFunc(SortingOptions sortOptions, boolean lastChoiceNOTA, Question question) {
        this.sortOptions = sortOptions;
        this.lastChoiceNOTA = lastChoiceNOTA;
        this.question = question;

        // sortHelper is null until this call returns.
        CoreExtInjector.Instance.getCoreExtComponent().inject(this);
    }

    @Override
    boolean isStale() {
        Question.Context context = question.getContext();
        if (context == null) {
            // Without a context no tag can be read, so every mix runs fresh.
            return true;
        }
        Boolean sorted = (Boolean) context.getSurveyResponse().getTag(SORTED);
        // Identity comparison works because setTag(SORTED, true) autoboxes through Boolean.valueOf
        // to Boolean.TRUE.
        return sorted != Boolean.TRUE; //either null or not sorted
    }

    @Override
    List<ListMixer.Holder<ListMixerHelper.StringData>> freshMix(List<ListMixer.Holder<ListMixerHelper.StringData>> dataList) {
        Question.Context context = question.getContext();
        if (context != null) {
            // The tag is set first, so later isStale calls for the same response return false.
            context.getSurveyResponse().setTag(SORTED, true);
        }

        List<SortHelper.Item> sortedList = new ArrayList<>();
        for (ListMixer.Holder<ListMixerHelper.StringData> holder : dataList) {
            sortedList.add(new Item(holder));
        }

        if (sortOptions.isEnabled()) {
            SortHelper.SortType st = null;
            switch (sortOptions.getType()) {
                case "textasc":
                    st = SortHelper.SortType.Ascending;
                    break;
                case "textdesc":
                    st = SortHelper.SortType.Descending;
                    break;
                case "random":
                    st = SortHelper.SortType.Random;
                    break;
                case "flip":
                    st = SortHelper.SortType.Flip;
                    break;
                default:
                    // An unknown type leaves st null, so the list keeps its input order.
                    Timber.e("unknown sort type: " + sortOptions.getType());
            }
            if (st != null) {
                // Both flags are passed through; how they affect the last item is decided by
                // SortHelper.
                sortHelper.sort(sortedList, st, sortOptions.isIgnoreLast(), lastChoiceNOTA);
            }
        }

        //copy back to the holder list
        List<ListMixer.Holder<ListMixerHelper.StringData>> result = new ArrayList<>();
        // Every element added above is an Item, so the raw cast holds.
        for (Item item : (List<Item>) (List) sortedList) {
            result.add(item.holder);
        }

        return result;
    }

    static class Item implements SortHelper.Item {
        final ListMixer.Holder<ListMixerHelper.StringData> holder;

        public Item(ListMixer.Holder<ListMixerHelper.StringData> holder) {
            this.holder = holder;
        }

        @Override
        public String getKey() {
            // The sort key is the choice's display string.
            return holder.data.string;
        }
    }
}
