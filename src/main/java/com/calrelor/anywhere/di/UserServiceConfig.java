/*
 * Answers BaseLib's user-service hooks with false for all three include switches, whatever the
 * build.
 */
package com.calrelor.anywhere.di;

import com.calrelor.baselib.di.modules.BaseLibConfig;

class UserServiceConfig implements BaseLibConfig.UserService {

    public boolean includeGroupOwner() {
        return false;
    }

    public boolean includePermissions() {
        return false;
    }

    public boolean includeResponseBasedPricing() {
        return false;
    }
}
