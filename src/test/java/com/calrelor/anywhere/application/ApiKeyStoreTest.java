package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ApiKeyStore's tokens come through native-lib from the settings file named by -Dapikeys.file (pom). */
@RunWith(RobolectricTestRunner.class)
public class ApiKeyStoreTest {

    @Test
    public void tokensComeFromTheSettingsFile() {
        assertEquals("anywhere-local-client", ApiKeyStore.Token.ClientId.get());
        assertEquals("auth-eu.webhost.example", ApiKeyStore.Token.Auth0EUDomain.get());
    }
}
