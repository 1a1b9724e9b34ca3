/*
 * Finds a country code for the device by trying sources in a fixed order. It tries the SIM
 * country, then the network country on non-CDMA phones, then the injected locale country, and
 * finally reverse geocoding of the last known network location. A later source is tried only while
 * the result is still null. The method can return null when every source fails.
 */
package com.calrelor.baselib.common.system;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.calrelor.baselib.di.LocaleCountry;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationUtils {

    /**
     * Used as a fallback only if it is exactly two characters long; it is returned as given,
     * without uppercasing.
     */
    @Inject @LocaleCountry String mLocaleCountry;
    @Inject Context mContext;

    @Inject public LocationUtils() {}

    public String getUserCountry() {
        String country = null;

        try {
            // Any exception here, such as a missing telephony service, is logged by the catch
            // below, and the method moves on to the next source.
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            // Only two-letter codes count, uppercased with a fixed locale, so "us" becomes "US".
            if (simCountry != null && simCountry.length() == 2) {
                country = simCountry.toUpperCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                final String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    country = networkCountry.toUpperCase(Locale.US);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // The locale country is used only when neither telephony source gave a code.
        if (country == null && mLocaleCountry != null && mLocaleCountry.length() == 2) {
            country = mLocaleCountry;
        }

        if (country == null) {
            // The last fallback runs only with coarse location permission granted; otherwise
            // country stays null.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                // Only the network provider's cached fix is used, and no new location is
                // requested; with no cached fix, the result stays null.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    try {
                        // Asks for at most one address and takes its country code, which the
                        // geocoder returns without the uppercasing done above.
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && addresses.size() > 0) {
                            country = addresses.get(0).getCountryCode();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // Null when no source produced a code, so callers must handle a missing country.
        return country;
    }
}
