/*
 * Copies the enabled flag, ignoreLast and type from SmSorting, keeping false or null for absent
 * values. get returns an instance only when sorting is enabled, so callers see null for both
 * absent and disabled sorting.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.model.SmQuestion;

public class SortingOptions {

    private boolean enabled;
    private boolean ignoreLast;
    private String type;

    SortingOptions(SmQuestion.SmSorting ss) {
        if (ss != null) {
            if (ss.enabled != null) {
                // The null check avoids unboxing a missing Boolean.
                enabled = ss.enabled;
            }

            if (ss.ignoreLast != null) {
                ignoreLast = ss.ignoreLast;
            }

            if (ss.type != null) {
                type = ss.type;
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isIgnoreLast() {
        return ignoreLast;
    }

    public String getType() {
        return type;
    }

    public static SortingOptions get(SmQuestion.SmSorting smSorting) {
        SortingOptions sortingOptions = smSorting == null ? null : new SortingOptions(smSorting);
        return sortingOptions == null || !sortingOptions.enabled ? null : sortingOptions;
    }
}
