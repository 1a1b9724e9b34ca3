/*
 * An HttpGateway whose base address is the DynamicString bound under the name MobileUrl.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.utils.DynamicString;

import javax.inject.Inject;
import javax.inject.Named;

public class MobileHttpGateway extends HttpGateway {

    @Inject
    public MobileHttpGateway(@Named("MobileUrl") DynamicString url) {
        super(url);
    }
}
