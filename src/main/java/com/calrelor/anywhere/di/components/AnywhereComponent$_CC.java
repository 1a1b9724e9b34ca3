/*
 * Static helper that forwards the given module to getNreActivityComponent on the passed
 * AnywhereComponent and returns the result as the wider NreActivityComponent type.
 */
package com.calrelor.anywhere.di.components;

import com.calrelor.nre.di.NreActivityComponent;
import com.calrelor.nre.di.modules.NreActivityModule;

// default method implementations for AnywhereComponent
public final class AnywhereComponent$_CC {

    public static NreActivityComponent $default$getNreActivityComponent(AnywhereComponent _this, NreActivityModule nreActivityModule) {
        return _this.getNreActivityComponent(nreActivityModule);
    }
}
