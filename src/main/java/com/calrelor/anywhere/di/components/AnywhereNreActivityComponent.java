/*
 * NRE activity subcomponent with one extra target, Holder, whose constructor looks up the
 * component for an activity and injects its theme field.
 */
package com.calrelor.anywhere.di.components;

import android.app.Activity;

import com.calrelor.anywhere.application.AnywhereSmartUiTheme;
import com.calrelor.anywhere.di.AnywhereInjector;
import com.calrelor.nre.di.NreActivityComponent;
import com.calrelor.nre.di.modules.NreActivityModule;
import com.calrelor.nre.di.modules.NreNavigatorModule;

import dagger.Subcomponent;

import javax.inject.Inject;

@Subcomponent(modules = {
        NreActivityModule.class, NreNavigatorModule.class
})
public interface AnywhereNreActivityComponent extends NreActivityComponent {

    void inject(Holder target);

    class Holder {

        public Holder(Activity activity) {
            // Injection runs inside the constructor, so the field is set on return. The activity
            // must resolve through NreInjector to this component type, or the cast in
            // AnywhereInjector throws.
            AnywhereInjector.Instance.getNreActivityComponent(activity).inject(this);
        }

        @Inject
        public AnywhereSmartUiTheme anywhereSmartUiTheme;

    }

}
