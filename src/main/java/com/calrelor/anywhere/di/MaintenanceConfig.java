/*
 * Answers the base library's maintenance questions by reading flags from the shared
 * HttpHeaderConfig instance on every call, so later flag changes show up without rebuilding this
 * object.
 */
package com.calrelor.anywhere.di;

import com.calrelor.baselib.common.system.HttpHeaderConfig;
import com.calrelor.baselib.di.modules.BaseLibConfig;

class MaintenanceConfig implements BaseLibConfig.Maintenance {
    @Override
    public boolean enableHeader() {
        return HttpHeaderConfig.getInstance().isMaintenanceMode();
    }

    @Override
    public boolean bypassHeader() {
        return HttpHeaderConfig.getInstance().getEnableBypassMaintenance();
    }

    @Override
    public boolean simulateResponse() {
        return HttpHeaderConfig.getInstance().getEnableMaintenance();
    }
}
