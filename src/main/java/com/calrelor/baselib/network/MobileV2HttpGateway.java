/*
 * An HttpGateway whose base address is the DynamicString bound under the name MobileV2Url.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.utils.DynamicString;

import javax.inject.Inject;
import javax.inject.Named;

public class MobileV2HttpGateway extends HttpGateway {

    @Inject
    public MobileV2HttpGateway(@Named("MobileV2Url") DynamicString url) {
        super(url);
    }
}
