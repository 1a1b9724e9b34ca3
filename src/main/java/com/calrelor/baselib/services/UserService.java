/*
 * Public entry point for getting the current user as an Observable<User>. getUser(boolean) builds
 * an Input from seven injected include flags; getUser(Input) copies that input, clears forceFetch
 * when the service status is unavailable, then delegates to UserApiService.defer. Each non-null
 * user emitted is also written to the user store. Input is a mutable builder whose package-private
 * fields UserApiService reads directly to choose cache or API use and query parameters.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.utils.UserHelper;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A service for {@link User}.
 *
 * @see UserApiService
 */
public class UserService {

    /**
     * The API service supplies the cache-or-API stream; the user store receives each emitted user.
     */
    @Inject
    UserApiService mApiService;
    @Inject
    UserHelper.Store mUserStore;
    /**
     * Consulted on every getUser(Input) call to decide whether forceFetch is honoured.
     */
    @Inject
    ServiceStatus.Observable mStatusObservable;
    /**
     * The seven Boolean flags are unboxed when passed to Input's boolean setters, so each must be
     * injected non-null or getUser(boolean) throws NullPointerException.
     */
    @Inject
    @Named("IncludeUserGroupOwner")
    Boolean includeUserGroupOwner;
    @Inject
    @Named("IncludeUserPermissions")
    Boolean includeUserPermissions;
    @Inject
    @Named("IncludeResponseBasedPricing")
    Boolean includeResponseBasedPricing;
    @Inject
    @Named("IncludeAssetPerms")
    Boolean includeAssetPerms;
    @Inject
    @Named("IncludeSeatRequestStatus")
    Boolean includeSeatRequestStatus;
    @Inject
    @Named("IncludeResponseBaseAccessControl")
    Boolean includeResponseBaseAccessControl;

    @Inject
    @Named("IncludeDataFeaturesBWAI")
    Boolean includeDataFeaturesBWAI;

    @Inject
    public UserService() {
    }

    /**
     * @param forceFetch Whether to force fetching from the API.
     * @return An observable of the user, built with the injected include flags.
     * @see #getUser(Input)
     */
    public Observable<User> getUser(boolean forceFetch) {
        // Only forceFetch comes from the caller; every include flag comes from the injected
        // configuration, so all callers of this overload request the same extra user data.
        return getUser(new Input().setForceFetch(forceFetch)
                                    .setIncludeGroupOwner(includeUserGroupOwner)
                                    .setIncludeUserPermissions(includeUserPermissions)
                                    .setIncludeResponseBasedPricing(includeResponseBasedPricing)
                                    .setIncludeAssetPerms(includeAssetPerms)
                                    .setIncludeSeatRequestStatus(includeSeatRequestStatus)
                                    .setIncludeResponseBaseAccessControl(includeResponseBaseAccessControl)
                                    .setIncludeDataFeaturesBWAI(includeDataFeaturesBWAI));
    }

    /**
     * @param input The input.
     * @return An observable that hits disk first and then falls back on fetching from the service
     * if there are no cache hits.
     * @see UserApiService
     */
    public Observable<User> getUser(Input input) {
        // Builds a fresh Input so the caller's object is never changed; for example
        // input.forceFetch true with isAvailable() false gives apiInput.forceFetch false, so the
        // cache is allowed to answer.
        final Input apiInput = new Input()
                .setForceFetch(mStatusObservable.isAvailable() ? input.forceFetch : false)
                .setIncludeGroupOwner(input.includeGroupOwner)
                .setIncludeUserPermissions(input.includeUserPermissions)
                .setIncludeResponseBasedPricing(input.includeResponseBasedPricing)
                .setIncludeAssetPerms(input.includeAssetPerms)
                .setIncludeSeatRequestStatus(input.includeSeatRequestStatus)
                .setIncludeResponseBaseAccessControl(input.includeResponseBaseAccessControl)
                .setIncludeDataFeaturesBWAI(input.includeDataFeaturesBWAI);

        // Unwraps the JsonData to the User alone; the null check means only non-null users replace
        // the stored one, while the stream still passes on whatever was emitted.
        return mApiService.defer(apiInput)
                .map(data -> data.data)
                .doOnNext(user -> {
                    if (user != null) {
                        mUserStore.set(user);
                    }
                });
    }

    /**
     * Setters return this so calls can be chained; the flags start false, so an unset flag adds no
     * query parameter and does not force a fetch.
     */
    public static class Input {

        /**
         * Package-private so UserApiService in the same package reads them directly; forceFetch
         * makes fromCache return empty, and each include flag maps to one query parameter.
         */
        boolean forceFetch;
        boolean includeGroupOwner;
        boolean includeUserPermissions;
        boolean includeResponseBasedPricing;
        boolean includeAssetPerms;
        boolean includeSeatRequestStatus;
        boolean includeResponseBaseAccessControl;
        boolean includeDataFeaturesBWAI;

        public Input setForceFetch(boolean forceFetch) {
            this.forceFetch = forceFetch;
            return this;
        }

        public Input setIncludeGroupOwner(boolean includeGroupOwner) {
            this.includeGroupOwner = includeGroupOwner;
            return this;
        }

        public Input setIncludeUserPermissions(boolean includeUserPermissions) {
            this.includeUserPermissions = includeUserPermissions;
            return this;
        }

        public Input setIncludeResponseBasedPricing(boolean includeResponseBasedPricing) {
            this.includeResponseBasedPricing = includeResponseBasedPricing;
            return this;
        }

        public Input setIncludeAssetPerms(boolean includeAssetPerms) {
            this.includeAssetPerms = includeAssetPerms;
            return this;
        }

        public Input setIncludeSeatRequestStatus(boolean includeSeatRequestStatus) {
            this.includeSeatRequestStatus = includeSeatRequestStatus;
            return this;
        }

        public Input setIncludeResponseBaseAccessControl(boolean includeResponseBaseAccessControl) {
            this.includeResponseBaseAccessControl = includeResponseBaseAccessControl;
            return this;
        }

        public Input setIncludeDataFeaturesBWAI(boolean includeDataFeaturesBWAI) {
            this.includeDataFeaturesBWAI = includeDataFeaturesBWAI;
            return this;
        }

        /**
         * Read-only accessors for code outside the package, which cannot reach the fields.
         */
        public boolean isForceFetch() {
            return forceFetch;
        }

        public boolean isIncludeGroupOwner() {
            return includeGroupOwner;
        }

        public boolean isIncludeUserPermissions() {
            return includeUserPermissions;
        }

        public boolean isIncludeResponseBasedPricing() {
            return includeResponseBasedPricing;
        }

        public boolean isIncludeAssetPerms() {
            return includeAssetPerms;
        }

        public boolean isIncludeSeatRequestStatus() {
            return includeSeatRequestStatus;
        }

        public boolean isIncludeResponseBaseAccessControl() {
            return includeResponseBaseAccessControl;
        }

        public boolean isIncludeDataFeaturesBWAI() {
            return includeDataFeaturesBWAI;
        }

        /**
         * Lists all eight flags; UserApiService.defer puts this text into its log label, so a new
         * field should be added here too.
         */
        @Override
        public String toString() {
            return "Input{" +
                    "forceFetch=" + forceFetch +
                    ", includeGroupOwner=" + includeGroupOwner +
                    ", includeUserPermissions=" + includeUserPermissions +
                    ", includeResponseBasedPricing=" + includeResponseBasedPricing +
                    ", includeAssetPerms=" + includeAssetPerms +
                    ", includeSeatRequestStatus=" + includeSeatRequestStatus +
                    ", includeResponseBaseAccessControl=" + includeResponseBaseAccessControl +
                    ", includeDataFeaturesBWAI=" + includeDataFeaturesBWAI +
                    '}';
        }
    }

}
