/*
 * Picks and lazily builds one theme helper, V3 or V2, from the theme's own flag.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.model.SmTheme;

class ThemeHelperProvider {
    final boolean isThemeV3;
    private ThemeHelper helper;
    private SmTheme smTheme;

    ThemeHelperProvider(SmTheme smTheme) {
        this.smTheme = smTheme;
        // A null theme counts as not V3, so it gets a ThemeV2Helper built with null.
        this.isThemeV3 = smTheme != null && smTheme.isThemeV3();
    }

    ThemeHelper getHelper() {
        if (helper == null) {
            // The helper is built on first request and then reused; the choice is fixed at
            // construction.
            helper = isThemeV3 ? new ThemeV3Helper(smTheme) : new ThemeV2Helper(smTheme);
        }
        return helper;
    }
}
