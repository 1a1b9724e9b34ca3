/*
 * HotObservable of the device name; its first value is the name saved in Hawk under
 * Persistence.DeviceName, or the injected default when none is saved.
 */
package com.calrelor.anywhere.login;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.foundation.rx.HotObservable;

import javax.inject.Inject;

public class DeviceNameMonitor extends HotObservable<String> implements HotObservable.InitDataProvider<String> {

    @Inject String mDefaultDeviceName;

    @Inject DeviceNameMonitor() {}

    @Override
    public String emitInitData(DataCallback<String> dataCallback) {
        return Hawk.get(Persistence.DeviceName.key(), mDefaultDeviceName);
    }
}
