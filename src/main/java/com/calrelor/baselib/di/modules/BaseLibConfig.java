/*
 * Holds the two configuration callbacks given to the network module: HTTP header switches and
 * flags for which extra data user requests should include. Every method has a default, so an
 * implementer overrides only what it needs.
 */
package com.calrelor.baselib.di.modules;

public class BaseLibConfig {
    public final HttpConfig httpConfig;
    public final UserService userService;

    /**
     * Neither argument is null-checked, but the module reads userService in each Include provider,
     * so a null userService fails only when one of those bindings is requested.
     */
    public BaseLibConfig(HttpConfig httpConfig, UserService userService) {
        this.httpConfig = httpConfig;
        this.userService = userService;
    }

    public interface HttpConfig {
        /**
         * By default every switch is off and dataCenterHeader is null.
         */
        default boolean bypassMaintenanceHeaderEnabled() {
            return false;
        }

        default boolean maintenanceHeaderEnabled() {
            return false;
        }

        default String dataCenterHeader() {
            return null;
        }

        default boolean simulateResponse() {
            return false;
        }
    }

    public interface UserService {
        default boolean includeGroupOwner() {
            return false;
        }

        default boolean includePermissions() {
            return false;
        }

        default boolean includeResponseBasedPricing() {
            return false;
        }

        default boolean includeAssetPerms() {
            return false;
        }

        default boolean includeSeatRequestStatus() {
            return false;
        }

        default boolean includeResponseBaseAccessControl() {
            return false;
        }

        default boolean includeDataFeaturesBWAI() {
            return false;
        }
    }
}
