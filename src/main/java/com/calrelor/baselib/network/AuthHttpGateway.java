/*
 * Binds the shared HTTP gateway to the base URL that the injector supplies under the name AuthUrl.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.utils.DynamicString;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthHttpGateway extends HttpGateway {
    @Inject
    public AuthHttpGateway(@Named("AuthUrl") DynamicString url) {
        super(url);
    }
}
