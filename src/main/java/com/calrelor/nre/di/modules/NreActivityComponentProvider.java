/*
 * Contract for objects that own an activity's subcomponent and module, with static lookups that
 * return null for arbitrary objects.
 */
package com.calrelor.nre.di.modules;

import com.calrelor.nre.di.NreActivityComponent;

public interface NreActivityComponentProvider {

    NreActivityComponent getNreActivityComponent();

    NreActivityModule getNreActivityModule();

    /**
     * Checks only the object itself, not any wrapped base context; null or a non-provider yields
     * null rather than an exception.
     */
    static NreActivityComponent get(Object object) {
        if (object instanceof NreActivityComponentProvider) {
            return ((NreActivityComponentProvider) object).getNreActivityComponent();
        }
        return null;
    }

    static NreActivityModule getModule(Object object) {
        if (object instanceof NreActivityComponentProvider) {
            return ((NreActivityComponentProvider) object).getNreActivityModule();
        }
        return null;
    }
}
