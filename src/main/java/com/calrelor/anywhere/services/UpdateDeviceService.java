/*
 * Offers a device rename that forwards the new name to the injected UpdateDeviceApiService.
 */
package com.calrelor.anywhere.services;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateDeviceService {

    @Inject
    UpdateDeviceApiService mApiService;

    @Inject
    public UpdateDeviceService() {
    }

    public Observable<String> updateDevice(String deviceName) {
        return mApiService.defer(deviceName);
    }
}
