/*
 * Reorders a list of Items in place while keeping fixed items in their positions. Movable items
 * are copied out and reordered by shuffle, coin-flip reversal, collator order of keys, or
 * rotation. They are then written back into the movable slots in order.
 */
package com.calrelor.coreext.data;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class SortHelper {
    public static final String RANDOM = "random";
    public static final String ROTATE = "rotate";
    public static final String FLIP = "flip";

    public static final String TEXT_ASC = "textasc";
    public static final String TEXT_DESC = "textdesc";

    public enum SortType { Random, Flip, Ascending, Descending }

    public interface Item {
        default boolean isFixed() {
            return false;
        }

        String getKey();
    }

    @Inject
    public SortHelper() {

    }

    /**
     * Tagged items are taken from the end. With both flags, [A,B,C,D] gives nota D and auto C; the
     * middle [A,B] is sorted, then C and D are appended in that order. The list must therefore
     * hold at least as many items as flags set.
     */
    public void sort(List<Item> orgList, SortType sortType, boolean tagAuto, boolean tagNota) {
        Item autoTagged = null, notaTagged = null;

        // record any tagged items and remove them
        if (tagNota) {
            notaTagged = orgList.remove(orgList.size()-1);
        }
        if (tagAuto) {
            autoTagged = orgList.remove(orgList.size()-1);
        }

        // collect the items that are not fixed
        List<Item> sortList = extractSortItems(orgList);

        switch (sortType) {
            case Random:
                Collections.shuffle(sortList);
                break;

            case Flip:
                Random r = new Random();
                // Flip reverses the movable items with even odds and otherwise keeps them.
                if (r.nextInt(2) == 0) {
                    Collections.reverse(sortList);
                }
                break;

            case Ascending:
                // A new default-locale Collator is fetched for every comparison.
                Collections.sort(sortList, (Item o1, Item o2) -> Collator.getInstance().compare(o1.getKey(), o2.getKey()));
                break;

            case Descending:
                Collections.sort(sortList, (Item o1, Item o2) -> Collator.getInstance().compare(o2.getKey(), o1.getKey()));
                break;
        }

        insertSortItems(orgList, sortList);

        // put the tagged items back at the end
        if (autoTagged != null) {
            orgList.add(autoTagged);
        }
        if (notaTagged != null) {
            orgList.add(notaTagged);
        }
    }

    public void rotate(List<Item> orgList, int sequence) {
        List<Item> sortList = extractSortItems(orgList);

        if (sequence < 0) { // a negative sequence means random
            Collections.shuffle(sortList);

        } else {
            // For example, movable [A,B,C] with sequence 4 gives step 1 and [B,C,A]. A multiple of
            // the size, or no movable items at all, returns early and leaves the list untouched.
            int step = sortList.isEmpty() ? 0 : sequence % sortList.size();

            if (step == 0) {
                return;
            }

            for (int i=0; i < step; i++) {
                sortList.add(sortList.remove(0));
            }
        }

        insertSortItems(orgList, sortList);
    }

    List<Item> extractSortItems(List<Item> orgList) {
        List<Item> retList = new ArrayList<>();
        for (Item item : orgList) {
            if (!item.isFixed()) {
                retList.add(item);
            }
        }

        return retList;
    }

    /**
     * Fills each movable slot in order from sortList and consumes it, so sortList must hold
     * exactly as many items as there are movable slots, as extractSortItems guarantees. For
     * example, with A and C fixed, [A,B,C,D] and sortList [D,B] give [A,D,C,B].
     */
    void insertSortItems(List<Item> orgList, List<Item> sortList) {
        for (int i=0; i < orgList.size(); i++) {
            if (!orgList.get(i).isFixed()) {
                orgList.set(i, sortList.remove(0));
            }
        }
    }
}
