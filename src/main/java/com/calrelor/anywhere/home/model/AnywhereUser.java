/*
 * Takes a baselib User, copies its fields into a flat record and stores that record in Hawk under
 * the Persistence.User key, so the data can be read back later without the source User. persist
 * builds the record and writes it, and retrieve reads it back, giving null when nothing was
 * stored. The plan is kept as four primitive fields, while the UserPlan object itself is transient
 * and is rebuilt the first time it is asked for.
 */
package com.calrelor.anywhere.home.model;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.baselib.model.Features;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.model.UserPlan;
import com.calrelor.nre.util.Strings;

public class AnywhereUser {

    // Feature set keys
    public static final String KIOSK_MODE_PASSCODE_LOCK = "kiosk_mode_passcode_lock";
    public static final String KIOSK_MODE_INACTIVITY_TIMER = "kiosk_mode_inactivity_timer";
    public static final String MAX_COLLECTORS_PER_SURVEY = "max_collectors_per_survey";
    public static final String OFFLINE_MODE_ENTERPRISE = "offline_mode_enterprise";

    private String userId;
    private String username;
    private String firstName;
    private String email;
    private int packageId;
    private String packageName;
    private String groupMemberType;
    private boolean ofPowerCasual;
    private String dateJoined;
    private boolean isHipaaEnabled;
    private Features features;

    /**
     * Marked transient, so it is left out when the record is serialized; after retrieve it is null
     * until getUserPlan rebuilds it from packageId, groupMemberType, ofPowerCasual and
     * packageName.
     */
    private transient UserPlan userPlan;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        // A null username comes back as the empty string, so callers never get null here.
        return (username == null) ? "" : username;
    }

    public String getFirstName() {
        // An empty value and the literal text "null" are both treated as absent and returned as
        // null.
        return Strings.isEmpty(firstName) || "null".equals(firstName) ? null : firstName;
    }

    public String getEmail() {
        return email;
    }

    public UserPlan getUserPlan() {
        // Built once per instance and then cached, so later calls return the same object.
        if(userPlan == null) {
            userPlan = UserPlan.make(packageId, groupMemberType, ofPowerCasual, packageName);
        }
        return userPlan;
    }

    public String getDateJoined() {
        return dateJoined;
    }

    public boolean isHipaaEnabled() {
        return isHipaaEnabled;
    }

    public Features getFeatures() {
        return features;
    }

    private AnywhereUser(User user) {
        userId = user.getUserId();
        username = user.getUserName();
        email = user.getEmail();
        dateJoined = user.getDateJoined();
        isHipaaEnabled = user.getHipaaEnabled();
        firstName = user.getFirstName();
        features = user.features;
        // The plan must be read before the next four lines, which flatten it into the serialized
        // fields; a null plan would throw on the next line.
        userPlan = user.getUserPlan();

        packageId = userPlan.getPackageId();
        packageName = userPlan.getPackageName();
        groupMemberType = userPlan.groupMemberType();
        ofPowerCasual = userPlan.ofPowerCasual();
    }

    public static void persist(User user) {
        AnywhereUser allAnywhereUserProp = new AnywhereUser(user);
        // Replaces any user already stored under the same key.
        Hawk.put(Persistence.User.key(), allAnywhereUserProp);
    }

    public static AnywhereUser retrieve() {
        return Hawk.get(Persistence.User.key(), null);
    }
}
