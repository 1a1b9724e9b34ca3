/*
 * Creates RemoteConfigViewModel instances for a ViewModelProvider and gives each new one the three
 * use cases passed to this factory's constructor. A request for any other class is rejected with
 * IllegalArgumentException.
 */
package com.calrelor.baselib.remoteConfig;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calrelor.baselib.common.system.preference.DismissClickPreferenceUseCase;
import com.calrelor.baselib.common.system.preference.GetDismissPreferenceUseCase;

public class RemoteConfigViewModelFactory implements ViewModelProvider.Factory {
    private final FetchRemoteConfigUseCase fetchRemoteConfigUseCase;
    private final DismissClickPreferenceUseCase saveStringUseCase;
    private final GetDismissPreferenceUseCase getStringUseCase;

    public RemoteConfigViewModelFactory(FetchRemoteConfigUseCase fetchRemoteConfigUseCase,
                                        DismissClickPreferenceUseCase saveStringUseCase,
                                        GetDismissPreferenceUseCase getStringUseCase) {
        this.fetchRemoteConfigUseCase = fetchRemoteConfigUseCase;
        this.saveStringUseCase = saveStringUseCase;
        this.getStringUseCase = getStringUseCase;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // The test accepts RemoteConfigViewModel itself or any of its supertypes. For example,
        // ViewModel.class passes because the new instance can be assigned to that type.
        if (aClass.isAssignableFrom(RemoteConfigViewModel.class)) {
            return (T) new RemoteConfigViewModel(fetchRemoteConfigUseCase, saveStringUseCase, getStringUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
