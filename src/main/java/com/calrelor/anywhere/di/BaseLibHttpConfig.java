/*
 * Supplies BaseLib's HTTP header switches. Outside test builds every switch is off and no
 * data-center header is sent, while test builds read the values from HttpHeaderConfig.
 */
package com.calrelor.anywhere.di;

import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.common.system.HttpHeaderConfig;
import com.calrelor.baselib.di.modules.BaseLibConfig;

/**
 * Hook to give BaseLib access to configuration it needs, implemented in the host app
 */
class BaseLibHttpConfig implements BaseLibConfig.HttpConfig {

    public boolean maintenanceHeaderEnabled() {
        return !EnvironmentConfig.getInstance().isTestBuild() ? false : HttpHeaderConfig.getInstance().getMaintenanceEnabled();
    }

    public boolean bypassMaintenanceHeaderEnabled() {
        return !EnvironmentConfig.getInstance().isTestBuild() ? false : HttpHeaderConfig.getInstance().getBypassMaintenanceEnabled();
    }

    public boolean simulateResponse() {
        return !EnvironmentConfig.getInstance().isTestBuild() ? false : HttpHeaderConfig.getInstance().isMaintenanceMode();
    }

    public String dataCenterHeader() {
        if (EnvironmentConfig.getInstance().isTestBuild()) {
            String result = HttpHeaderConfig.getInstance().getDataCenterHeader();
            // NONE marks no override in test builds, so it maps to null just as a non-test build
            // does.
            if (!result.equals("NONE")) {
                return result;
            }
        }
        return null;
    }
}
