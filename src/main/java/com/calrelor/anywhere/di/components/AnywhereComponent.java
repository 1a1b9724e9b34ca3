/*
 * Root Dagger component, built once in AnywhereInjector.init. It also serves BaseLib and CoreExt
 * through their component interfaces and creates the two activity-scoped subcomponents.
 */
package com.calrelor.anywhere.di.components;

import com.calrelor.anywhere.application.AnywhereApp;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule;
import com.calrelor.anywhere.di.modules.AnywhereModule;
import com.calrelor.baselib.di.BaseLibComponent;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.baselib.di.modules.BaseLibNoScopeModule;
import com.calrelor.baselib.di.modules.BaseLibPerAppScopeModule;
import com.calrelor.coreext.di.CoreExtComponent;
import com.calrelor.coreext.di.CoreExtModule;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.nre.di.modules.NreActivityModule;

import dagger.Component;

/**
 * FoundationModule and BaseLibNetworkModule take constructor arguments, so init passes instances
 * of them to the builder.
 */
@Component(modules = {
        AnywhereModule.class,
        CoreExtModule.class,
        FoundationModule.class,
        BaseLibNoScopeModule.class,
        BaseLibNetworkModule.class,
        BaseLibPerAppScopeModule.class
})
public interface AnywhereComponent extends BaseLibComponent, CoreExtComponent {
    void inject(AnywhereApp injectTarget);
    // Each call yields a new subcomponent tied to the given module.
    AnywhereActivityComponent getActivityComponent(AnywhereActivityModule module);

    AnywhereNreActivityComponent getNreActivityComponent(NreActivityModule module);

}
