/*
 * Dagger module that derives the page-flow container and UI theme from the activity bound by
 * NreActivityModule, so it works only in a subcomponent that also includes that module. Each
 * method queries the activity's provider interface on every call and throws
 * IllegalArgumentException when the lookup returns null.
 */
package com.calrelor.nre.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.activity.PageFlow;

import dagger.Provides;

@dagger.Module
public class NreNavigatorModule {

    @Provides
    public PageFlow.Container pageFlowContainer(AppCompatActivity activity) {
        PageFlow.Container container = PageFlow.Container.Provider.getContainer(activity);
        if (container == null) {
            throw new IllegalArgumentException("activity: " + activity + " is not a PageFlow.Container.Provider");
        }
        return container;
    }

    /**
     * Returns the same object as pageFlowContainer, bound under FlowContainer; this return
     * compiles only because PageFlow.Container is assignable to FlowContainer.
     */
    @Provides
    public FlowContainer flowContainer(AppCompatActivity activity) {
        PageFlow.Container container = PageFlow.Container.Provider.getContainer(activity);
        if (container == null) {
            throw new IllegalArgumentException("activity: " + activity + " is not a Container.Provider");
        }
        return container;
    }

    @Provides
    public UiTheme uiTheme(AppCompatActivity activity) {
        UiTheme theme = UiTheme.Provider.getUiTheme(activity);
        if (theme == null) {
            throw new IllegalArgumentException("activity: " + activity + " is not a UiTheme.Provider");
        }
        return theme;
    }
}
