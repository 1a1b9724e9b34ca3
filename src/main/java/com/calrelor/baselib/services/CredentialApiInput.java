/*
 * Collects the request parameters for a credential call in a mutable map. The caller picks a mode
 * with setRefreshSession (device ID from PersistentStore plus client ID) or setSsoSignIn (cookie,
 * client ID, device name), and may add a nonce. getParams hands out the live map. The injected
 * fields must be set before either mode setter runs, because both setters read them.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.LocationUtils;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.di.LocaleLanguage;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

class CredentialApiInput {

	private static final String COOKIE_KEY = "cookie";
	private static final String DEVICE_ID_KEY = "deviceid";
	private static final String DEVICE_NAME_KEY = "device_name";
	private static final String CLIENT_ID_KEY = "client_id";
	private static final String NONCE_KEY = "nonce";

	@Inject
	String mClientId;
	@Inject
	@LocaleLanguage
	String mLocaleLanguage;
	@Inject
	String mDeviceName;

	@Inject
	PersistentStore mPersistentStore;
	@Inject
    Lazy<LocationUtils> mLocationUtils;

	/**
	 * getParams returns this map directly. Calling both mode setters on one instance merges their
	 * keys, and client_id is written twice with the same value.
	 */
	Map<String, Object> params = new HashMap<>();

	@Inject
	public CredentialApiInput() {
	}

	CredentialApiInput setNonce(String nonce) {
		params.put(NONCE_KEY, nonce);
		return this;
	}

	CredentialApiInput setRefreshSession() {
    	params.put(DEVICE_ID_KEY, mPersistentStore.getCredentialDeviceId());
    	params.put(CLIENT_ID_KEY, mClientId);
		return this;
	}

	CredentialApiInput setSsoSignIn(String cookie) {
		params.put(COOKIE_KEY, cookie);
		params.put(CLIENT_ID_KEY, mClientId);
        params.put(DEVICE_NAME_KEY, mDeviceName);
		return this;
	}

	/**
	 * Refresh mode is recognized only by the deviceid key. After setSsoSignIn alone this returns
	 * false, and after both setters it returns true.
	 */
	public boolean isRefreshSession() {
		return params.containsKey(DEVICE_ID_KEY);
	}

	Map<String, Object> getParams() {
		return params;
	}

	@Override
	public String toString() {
		return "CredentialApiInput{" +
				"params=" + params +
				'}';
	}
}
