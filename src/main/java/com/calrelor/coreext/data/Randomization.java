/*
 * Reorders a survey's pages, or a page's questions, once per response and caches the result in
 * tags on the SurveyResponse, so later calls return the same order. Each item is wrapped in a
 * SortItem that is marked fixed unless targetIds is empty or contains its id. SortHelper moves
 * only the unfixed items. The constructor fills in sortHelper through the CoreExt Dagger
 * component, so instances can only be built once that component is available.
 */
package com.calrelor.coreext.data;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.di.CoreExtInjector;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class Randomization {

    /// a key to store current user response sequence number.
    public static final String RESPONSE_SEQUENCE = "_ResponseSequence_";

    /// private tag to store the shuffled pages for responses
    static final String SORTED_PAGES = "_Sorted_Pages_";

    // private tag to store (page id -> questions) map
    static final String SORTED_QUESTIONS_MAP = "_Sorted_Questions_Map_";

    @Inject SortHelper sortHelper;

    String type; // one of "random" | "flip" | "rotate"
    Set<String> targetIds;

    public Randomization(String type, Set<String> targetIds) {
        this.type = type;
        this.targetIds = targetIds;

        // inject
        CoreExtInjector.Instance.getCoreExtComponent().inject(this);
    }

    /**
     * Returns the cached SORTED_PAGES list if there is one. Otherwise it sorts, records the page
     * ids as the randomized page path, stores the list and returns it.
     */
    List<Page> shufflePages(Survey survey, Survey.Context context, List<Page> pages) {
        final SurveyResponse resp = context.getSurveyResponse();

        // got pages already shuffled. return it
        List<Page> tagged = (List<Page>)resp.getTag(SORTED_PAGES);
        if (tagged != null) {
            return tagged;
        }

        List<SortHelper.Item> items = new ArrayList<>();
        for (Page page : pages) {
            // An empty or null targetIds makes every page movable; otherwise only listed pages
            // move and the rest keep their slots.
            boolean fixed = Collectionz.isEmpty(targetIds) || targetIds.contains(page.getId()) ? false : true;
            items.add(new SortItem<Page>(page, fixed));
        }

        // A type outside the three cases leaves the order unchanged, and that order is still
        // cached.
        switch (type) {
            case SortHelper.RANDOM:
                sortHelper.sort(items, SortHelper.SortType.Random, false, false);
                break;

            case SortHelper.ROTATE:
                // Rotation uses the response's sequence tag; when it is missing, -1 makes
                // SortHelper.rotate shuffle instead. For example, sequence 5 over 3 movable pages
                // gives a step of 2, so A,B,C becomes C,A,B.
                Integer sequence = (Integer) resp.getTag(RESPONSE_SEQUENCE);
                if (sequence == null) {
                    sequence = -1;
                }
                sortHelper.rotate(items, sequence);
                break;

            case SortHelper.FLIP:
                sortHelper.sort(items, SortHelper.SortType.Flip, false, false);
                break;
        }

        List<String> pagePath = new ArrayList<String>();
        List<Page> sortedPageList = new ArrayList<Page>();
        for (SortItem<Page> item : (List<SortItem<Page>>) (List) items) {
            sortedPageList.add(item.data);
            pagePath.add(item.data.id);
        }

        resp.setRandomizedPagePath(pagePath);

        // put shuffled page list into response and return it.
        resp.setTag(SORTED_PAGES, sortedPageList);
        return sortedPageList;
    }

    /**
     * Works like shufflePages but caches per page id inside one map tag. Only Random and Flip
     * reorder here, so any other type, rotate included, keeps the given order.
     */
    List<Question> shuffleQuestions(Page page, Page.Context context, List<Question> questions) {
        final SurveyResponse resp = context.getSurveyResponse();

        Map<String, List<Question>> sortedMap = (Map<String, List<Question>>) resp.getTag(SORTED_QUESTIONS_MAP);

        if (sortedMap != null) {
            List<Question> alreadySorted = sortedMap.get(page.getId());

            // got questions already shuffled. return it
            if (alreadySorted != null) {
                return alreadySorted;
            }
        }

        List<SortHelper.Item> items = new ArrayList<>();
        for (Question q : questions) {
            boolean fixed = Collectionz.isEmpty(targetIds) || targetIds.contains(q.getId()) ? false : true;
            items.add(new SortItem<Question>(q, fixed));
        }

        switch (type) {
            case SortHelper.RANDOM:
                sortHelper.sort(items, SortHelper.SortType.Random, false, false);
                break;

            case SortHelper.FLIP:
                sortHelper.sort(items, SortHelper.SortType.Flip, false, false);
                break;
        }

        List<Question> sortedQuestions = new ArrayList<>();
        for (SortItem<Question> item : (List<SortItem<Question>>) (List) items) {
            sortedQuestions.add(item.data);
        }

        // initialize data structure if nothing
        if (sortedMap == null) {
            sortedMap = new HashMap<String, List<Question>>();
            resp.setTag(SORTED_QUESTIONS_MAP, sortedMap);
        }

        // put shuffled question list into response and return it.
        sortedMap.put(page.getId(), sortedQuestions);
        return sortedQuestions;
    }

    /**
     * Wraps a page or question with its fixed flag. It has no key, and this class only asks for
     * orders that never read keys.
     */
    static class SortItem<T> implements SortHelper.Item {

        private final T data;
        private final boolean fixed;

        SortItem(T item, boolean fixed) {
            data = item;
            this.fixed = fixed;
        }

        public boolean isFixed() {
            return fixed;
        }

        public String getKey() {
            return null;
        }
    }
}
