/*
 * Members-injection entry points that fill in InjectHolder objects and ConnectivityMonitor from
 * the library graph. The component is handed to BaseLibInjector.init and fetched from there by
 * callers.
 */
package com.calrelor.baselib.di;

import com.calrelor.baselib.common.system.ConnectivityMonitor;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.model.UserPlan;
import com.calrelor.baselib.services.GraphGateway;
import com.calrelor.baselib.utils.UserHelper;

public interface BaseLibComponent {

    void inject(GraphGateway.InjectHolder injectHolder);

    void inject(ConnectivityMonitor monitor);

    void inject(EnvironmentConfig.InjectHolder environmentConfigInjectHolder);

    void inject(UserPlan.InjectHolder injectHolder);

    void inject(UserHelper.InjectHolder injectHolder);
}
