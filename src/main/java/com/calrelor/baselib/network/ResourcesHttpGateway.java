/*
 * An HttpGateway whose base address is the DynamicString bound under the name ResourcesUrl.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.utils.DynamicString;

import javax.inject.Inject;
import javax.inject.Named;

public class ResourcesHttpGateway extends HttpGateway {

    @Inject
    public ResourcesHttpGateway(@Named("ResourcesUrl") DynamicString resourcesUrl) {
        super(resourcesUrl);
    }
}
