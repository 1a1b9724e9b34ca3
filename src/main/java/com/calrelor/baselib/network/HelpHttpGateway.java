/*
 * Binds the shared HTTP gateway to the base URL that the injector supplies under the name HelpUrl.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.utils.DynamicString;

import javax.inject.Inject;
import javax.inject.Named;

public class HelpHttpGateway extends HttpGateway {
    @Inject
    public HelpHttpGateway(@Named("HelpUrl") DynamicString url) {
        super(url);
    }
}
