/*
 * Checks SortHelper's sort and rotate on lists of anonymous Items made by item(). Each result is
 * read back as one string of concatenated keys, so a single assertion covers the whole order.
 */
package com.calrelor.coreext.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortHelperTest {

    /**
     * A minimal Item that carries only a key and whether it is fixed in place.
     */
    static SortHelper.Item item(String key, boolean fixed) {
        return new SortHelper.Item() {
            @Override public boolean isFixed() { return fixed; }
            @Override public String getKey() { return key; }
        };
    }

    static String keys(List<SortHelper.Item> items) {
        StringBuilder sb = new StringBuilder();
        for (SortHelper.Item i : items) sb.append(i.getKey());
        return sb.toString();
    }

    @Test
    public void sortKeepsFixedItemsInPlaceAndTaggedItemsLast() {
        List<SortHelper.Item> list = new ArrayList<>(Arrays.asList(
                item("c", false), item("F", true), item("a", false), item("b", false),
                item("auto", false), item("nota", false)));
        // The input is c F a b auto nota, with F fixed at index 1. The movable a, b and c come out
        // ascending around F, and auto and nota follow in their original order.
        new SortHelper().sort(list, SortHelper.SortType.Ascending, true, true);
        assertEquals("aFbcautonota", keys(list));
    }

    @Test
    public void rotateStepsThroughTheMovableItems() {
        List<SortHelper.Item> list = new ArrayList<>(Arrays.asList(
                item("x", false), item("F", true), item("y", false), item("z", false)));
        // There are three movable items around the fixed F, and 5 mod 3 is 2. Each movable item
        // moves two places toward the front with wrap-around, so x,y,z becomes z,x,y while F stays
        // at index 1.
        new SortHelper().rotate(list, 5);
        assertEquals("zFxy", keys(list));
    }
}
