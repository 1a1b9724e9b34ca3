/*
 * Turns a server profile JSON into an in-memory user and writes that user back out as JSON using
 * the same keys. init reads the required "core" section first. It then reads the optional sections
 * in order: features, group membership and group, plan, permissions, response limits, language,
 * billing, asset rules, seat request status, rbac and gpt. toJson rebuilds a profile object from
 * the resulting fields. Permission and Limit hold the same Features instance as the user, so their
 * answers follow whatever init last parsed into it. Optional sections that are absent leave the
 * current values in place, so getters return defaults or null until init runs.
 */
package com.calrelor.baselib.model;

import android.text.TextUtils;

import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.JSONUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class User {
    private String mUserId;
    private String mUserName;
    private String mEmail;
    private String mFirstName;
    private String mLastName;
    private boolean mNewsletter;
    private boolean mHipaaEnabled;

    /**
     * Starts at the English language id so getLanguage has a value before init; init always
     * replaces it from core.language.
     */
    private UserLanguage mLanguage = new UserLanguage(UserLanguage.Type.English.getId());
    private JSONArray mLinkedAccounts;
    private JSONObject mBilling;
    private String mDateJoined;
    private String mLastLoginDate;
    private String mDisplayName;
    private String mEmailVerificationStatus;
    private String dataCenter;

    /**
     * Placeholder plan (package id 1, no member type, power-casual off, empty name) that
     * getUserPlan and isBasic see until init builds the real plan from core.package.
     */
    private UserPlan userPlan = UserPlan.make(1, null, false, "");
    /**
     * Field initializers run in textual order, so features must stay declared before limit and
     * permission; otherwise both would be handed null instead of this shared instance.
     */
    public final Features features = new Features();
    public final Limit limit = new Limit(features);
    public final Permission permission = new Permission(features);

    /**
     * Read from group_membership.is_sso and kept on the user rather than in Group, but written
     * back into group_membership by toJson.
     */
    private boolean mIsSSO;
    private Group mGroup = new Group();
    private AssetPerms mAssetPerms = new AssetPerms();;
    /**
     * Remains null unless a parsed profile had a seat_request_status object, so
     * getSeatRequestStatus can return null and toJson checks for it.
     */
    private SeatRequestStatus seatRequestStatus;

    /**
     * Default permissions grant nothing; init replaces them only when rbac.permissions is a JSON
     * array.
     */
    private RbacPermissions mRbacPermissions = new RbacPermissions();
    private DataFeaturesBWAI mDataFeaturesBWAI = new DataFeaturesBWAI();

    /**
     * Billing key read by autoRenewalOn.
     */
    public static final String AUTO_RENEWAL_ON = "auto_renewal_on";

    /**
     * Injected constructor leaves every field at its default; init must be called before the
     * getters return profile data.
     */
    @Inject
    User() {
    }

    /**
     * Requires profile.core with nested data_center and package objects, and a package_id that
     * parses as an int; a missing object raises NullPointerException and a missing or non-numeric
     * id raises NumberFormatException, neither caught here. Returns this so a fresh injected
     * instance can be filled and used in one expression.
     */
    public User init(JSONObject profile) {
        // 1. parse for user's identity: id, data center, name, email, first/last name
        JSONObject userCore = profile.optJSONObject("core");

        // optString returns an empty string rather than null when the key is absent.
        mUserId = userCore.optString("user_id");
        JSONObject jsonDataCenter = userCore.optJSONObject("data_center");
        dataCenter = jsonDataCenter.optString("data_center_region_code");
        mUserName = JSONUtils.optString(userCore, "username", "");
        mEmail = JSONUtils.optString(userCore, "email", "");
        mFirstName = JSONUtils.optString(userCore, "first_name", "");
        mLastName = JSONUtils.optString(userCore, "last_name", "");
        mEmailVerificationStatus = userCore.optString("email_verification_status");
        // The display name is derived once here from the just-parsed names, so later setUserName
        // calls do not change it.
        mDisplayName = toDisplayName(mUserName, mFirstName, mLastName);

        // 2. parse for user's top level features
        JSONObject json = profile.optJSONObject("features");
        // Features must be parsed before step 5 reads power_casual_experience, and before anything
        // queries permission or limit, which read the same object.
        if (null != json) {
            features.parse(json);
        }

        JSONObject hipaa = profile.optJSONObject("hipaa");
        if (null != hipaa) {
            // Left unchanged when the hipaa object is missing, so a fresh instance reports false.
            mHipaaEnabled = hipaa.optBoolean("is_hipaa_enabled");
        }

        // 3. parse for user's role within Group, Enterprise, or Self Serve account
        JSONObject userGroup = profile.optJSONObject("group_membership");
        if (null != userGroup) {
            mGroup.isAdmin = userGroup.optBoolean("is_admin");
            mGroup.id = userGroup.optString("group_id");
            mIsSSO = userGroup.optBoolean("is_sso");
            mGroup.isIn = userGroup.optBoolean("is_in_group");
            // The isNull check stops a JSON null from being stored as the text "null" by
            // optString. In that case groupMemberType keeps its current value (null on a fresh
            // instance), and UserPlan.make receives that value.
            if (!userGroup.isNull("group_member_type")) {
                mGroup.groupMemberType = userGroup.optString("group_member_type");
            }
        }

        // 4. parse the group name and owner details
        if (mGroup.isIn) {
            JSONObject group = profile.optJSONObject("group");
            if (null != group) {
                mGroup.name = group.optString("group_name");

                JSONObject owner = group.optJSONObject("owner");
                if (null != owner) {
                    mGroup.ownerEmail = owner.optString("email");
                    mGroup.ownerUserName = owner.optString("username");
                    mGroup.ownerFirstName = owner.optString("first_name");
                    mGroup.ownerLastName = owner.optString("last_name");
                    // The owner's display name follows the same first/last/username fallback as
                    // the user's own.
                    mGroup.ownerName = toDisplayName(mGroup.ownerUserName, mGroup.ownerFirstName, mGroup.ownerLastName);
                }
            }
        }

        // 5. parse user's package into the user plan
        final boolean ofPowerCasual = features.isEnabled("power_casual_experience");
        final JSONObject userPkg = userCore.optJSONObject("package");
        // The id is read as text and then parsed, so both 42 and "42" give 42 because optString
        // converts numbers to strings; a missing key gives "" and parseInt throws.
        int packageId = Integer.parseInt(userPkg.optString("package_id"));
        String packageName = userPkg.optString("package_name");
        // Combines the package with the member type from step 3, which is why group membership is
        // parsed first.
        userPlan = UserPlan.make(packageId, mGroup.groupMemberType, ofPowerCasual, packageName);

        // 6. parse user permission
        final JSONObject userPermission = profile.optJSONObject("user_permissions");
        if (null != userPermission) {
            final JSONObject permission = userPermission.optJSONObject("survey");
            if (null != permission) {
                // Defaults to true when "create" is absent. When user_permissions or survey is
                // missing, createSurvey keeps its current value, which is true on a fresh
                // instance.
                this.permission.createSurvey = permission.optBoolean("create", true);
            }
        }

        // 7. user's response count limit
        final JSONObject limitResponse = profile.optJSONObject("responses_counts");
        if (null != limitResponse) {
            // Each value becomes -1 unless the JSON holds an integer; when the whole object is
            // missing, both limits keep their current values.
            limit.allocateTotalResponse = parseFeatureLimit(limitResponse, "total_count");
            limit.allocateResponse = parseFeatureLimit(limitResponse, "allocation_limit");
        }

        JSONObject language = userCore.optJSONObject("language");
        // Runs even when core has no language object, in which case UserLanguage is given null.
        mLanguage = new UserLanguage(language);

        mNewsletter = userCore.optBoolean("subscribed_to_newsletter");

        // Null when the key is absent; the log line below and toJson both tolerate that.
        mLinkedAccounts = profile.optJSONArray("linked_accounts");
        mBilling = profile.optJSONObject("billing");
        mDateJoined = userCore.optString("date_joined");
        mLastLoginDate = userCore.optString("last_login_date");

        final JSONObject assetPerms = profile.optJSONObject("asset_perms");
        if (assetPerms != null) {
            final JSONObject data = assetPerms.optJSONObject("data");
            if (data != null) {
                // Replaced only when asset_perms.data is an object; otherwise the previous or
                // all-false rules stay.
                mAssetPerms = new AssetPerms(data);
            }
        }

        final JSONObject seatRequestStatus = profile.optJSONObject("seat_request_status");
        if (seatRequestStatus != null) {
            this.seatRequestStatus = new SeatRequestStatus(seatRequestStatus);
        }

        JSONObject rbac = profile.optJSONObject("rbac");
        if (rbac != null) {
            JSONArray permissions = rbac.optJSONArray("permissions");
            if (permissions != null) {
                // A non-array permissions value, or a missing rbac object, keeps the previous
                // permissions instead of resetting them.
                mRbacPermissions = new RbacPermissions(permissions);
            }
        }

        JSONObject gpt = profile.optJSONObject("gpt");
        if (gpt != null) {
            // Built whenever the gpt object exists, even if some of its keys are missing; see the
            // constructor for how missing keys are handled.
            mDataFeaturesBWAI = new DataFeaturesBWAI(gpt);
        }

        // Null linked accounts are logged as an empty string.
        final String linkedAccounts = mLinkedAccounts != null? mLinkedAccounts.toString() : "";
        Timber.d("USER - id: " + mUserId + ", name: " + mUserName + ", email: " + mEmail + ", linked accounts: " + linkedAccounts);
        Timber.d("userPlan: " + userPlan.getDebugLabel() + ", groupMemberType: " +  mGroup.groupMemberType + ", ofPowerCasual: " + ofPowerCasual);
        // Uses RbacPermissions.toString to print every flag.
        Timber.d("rbac permission: %s", mRbacPermissions);
        return this;
    }

    /**
     * Immutable snapshot of role-based flags decoded from an array of {"$id": ..., "value": ...}
     * entries; ids that are not listed are ignored.
     */
    public static class RbacPermissions {

        // team member management
        final public boolean manageTeam;
        final public boolean viewUsers;
        final public boolean teamSummaryView;
        final public boolean usersInvite;
        final public boolean manageAccounts;

        // collector access control
        final public boolean audienceCollector;
        final public boolean emailCollector;
        final public boolean manualCollector;
        final public boolean mobileSDKCollector;
        final public boolean socialCollector;
        final public boolean textMessageCollector;
        final public boolean weblinkCollector;
        final public boolean websiteCollector;
        final public String anonymousResponseCollector;
        final public boolean anonymousResponseOverrideCollector;

        // survey access control
        final public String surveyDesign;
        final public String surveyAnalyze;

        /**
         * Works on locals so that each final field is assigned exactly once after the loop. When
         * an id appears twice, the later entry wins because it overwrites the local.
         */
        public RbacPermissions(JSONArray permissions) {
            boolean tempManageTeam = false;
            boolean tempViewUsers = false;
            boolean tempTeamSummaryView = false;
            boolean tempUsersInvite = false;
            boolean tempManageAccounts = false;
            boolean tempAudienceCollector = false;
            boolean tempEmailCollector = false;
            boolean tempManualCollector = false;
            boolean tempMobileSDKCollector = false;
            boolean tempSocialCollector = false;
            boolean tempTextMessageCollector = false;
            boolean tempWeblinkCollector = false;
            boolean tempWebsiteCollector = false;
            // Starting values match the no-argument constructor, so an id absent from the array
            // reads the same as having no rbac data at all.
            String tempAnonymousResponseCollector = "none";
            boolean tempAnonymousResponseOverrideCollector = false;
            String tempSurveyDesign = "view_and_comment_only";
            String tempSurveyAnalyze = "no_access";
            for (int i = 0; i < permissions.length(); i++) {
                try {
                    final JSONObject jsonObject = permissions.getJSONObject(i);
                    // A missing "$id", or an element that is not an object, throws and skips only
                    // that element.
                    switch (jsonObject.getString("$id")) {
                        case "sm.features.settings.manage_team":
                            // The five team-management ids use getBoolean, which throws when value
                            // is missing or not a boolean; the catch then leaves that flag false.
                            tempManageTeam = jsonObject.getBoolean("value");
                            break;
                        case "sm.features.users.view_users":
                            tempViewUsers = jsonObject.getBoolean("value");
                            break;
                        case "sm.features.team_summary.view":
                            tempTeamSummaryView = jsonObject.getBoolean("value");
                            break;
                        case "sm.features.users.invite":
                            tempUsersInvite = jsonObject.getBoolean("value");
                            break;
                        case "sm.features.users.manage_accounts":
                            tempManageAccounts = jsonObject.getBoolean("value");
                            break;
                        case "sm.features.collector.audience":
                            // Collector ids use optBoolean, so a missing or unusable value simply
                            // yields false without reaching the catch.
                            tempAudienceCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.email":
                            tempEmailCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.manual":
                            tempManualCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.mobilesdk":
                            tempMobileSDKCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.social":
                            tempSocialCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.textsms":
                            tempTextMessageCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.weblink":
                            tempWeblinkCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.collector.website":
                            tempWebsiteCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.responses.anon_default":
                            // Missing values fall back to the same default text used before the
                            // loop.
                            tempAnonymousResponseCollector = jsonObject.optString("value", "none");
                            break;
                        case "sm.features.responses.anon_override":
                            tempAnonymousResponseOverrideCollector = jsonObject.optBoolean("value");
                            break;
                        case "sm.features.surveys.design":
                            tempSurveyDesign = jsonObject.optString("value", "view_and_comment_only");
                            break;
                        case "sm.features.surveys.analyze":
                            tempSurveyAnalyze = jsonObject.optString("value", "no_access");
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
            manageTeam = tempManageTeam;
            viewUsers = tempViewUsers;
            teamSummaryView = tempTeamSummaryView;
            usersInvite = tempUsersInvite;
            manageAccounts = tempManageAccounts;
            audienceCollector = tempAudienceCollector;
            emailCollector = tempEmailCollector;
            manualCollector = tempManualCollector;
            mobileSDKCollector = tempMobileSDKCollector;
            socialCollector = tempSocialCollector;
            textMessageCollector = tempTextMessageCollector;
            weblinkCollector = tempWeblinkCollector;
            websiteCollector = tempWebsiteCollector;
            anonymousResponseCollector = tempAnonymousResponseCollector;
            anonymousResponseOverrideCollector = tempAnonymousResponseOverrideCollector;
            surveyDesign = tempSurveyDesign;
            surveyAnalyze = tempSurveyAnalyze;
        }

        /**
         * Used as the field default in User and whenever no rbac array has been parsed; values
         * equal the loop's starting values.
         */
        public RbacPermissions() {  // create default if user doesn't have the values or not fetched yet
            manageTeam = false;
            viewUsers = false;
            teamSummaryView = false;
            usersInvite = false;
            manageAccounts = false;
            audienceCollector = false;
            emailCollector = false;
            manualCollector = false;
            mobileSDKCollector = false;
            socialCollector = false;
            textMessageCollector = false;
            weblinkCollector = false;
            websiteCollector = false;
            anonymousResponseCollector = "none";
            anonymousResponseOverrideCollector = false;
            surveyDesign = "view_and_comment_only";
            surveyAnalyze = "no_access";
        }

        @Override
        public String toString() {
            // Debug text used by init's log; boolean values are quoted just like the strings.
            return "RbacPermissions{" +
                    "manageTeam='" + manageTeam + '\'' +
                    ", viewUsers='" + viewUsers + '\'' +
                    ", teamSummaryView='" + teamSummaryView + '\'' +
                    ", usersInvite='" + usersInvite + '\'' +
                    ", manageAccounts='" + manageAccounts + '\'' +
                    ", audienceCollector='" + audienceCollector + '\'' +
                    ", emailCollector='" + emailCollector + '\'' +
                    ", manualCollector='" + manualCollector + '\'' +
                    ", mobileSDKCollector='" + mobileSDKCollector + '\'' +
                    ", socialCollector='" + socialCollector + '\'' +
                    ", textMessageCollector='" + textMessageCollector + '\'' +
                    ", weblinkCollector='" + weblinkCollector + '\'' +
                    ", websiteCollector='" + websiteCollector + '\'' +
                    ", anonymousResponseCollector='" + anonymousResponseCollector + '\'' +
                    ", anonymousResponseOverrideCollector='" + anonymousResponseOverrideCollector + '\'' +
                    ", surveyDesign='" + surveyDesign + '\'' +
                    ", surveyAnalyze='" + surveyAnalyze + '\'' +
                    '}';
        }
    }

    /**
     * Answers feature questions for the user; apart from createSurvey, each answer is looked up in
     * the shared Features at call time.
     */
    public static class Permission {
        /**
         * Same instance as User.features, so these answers change when init parses a new features
         * object.
         */
        private Features features;

        public Permission(Features features) {
            this.features = features;
        }

        /**
         * @return true if the user can create survey.
         */
        private boolean createSurvey = true;
        public boolean createSurvey() {
            return createSurvey;
        }

        /**
         * @return true if it is allowed to create matrix question.
         */
        public boolean createMatrixQuestion() {
            // No value is cached: each call queries the features flag, so results track the most
            // recent parse.
            return features.isEnabled("matrix_question_type");
        }

        /**
         * @return true if it is allowed to create star rating question.
         */
        public boolean createStarRatingTypeQuestion() {
            return features.isEnabled("star_rating_question_type");
        }

        /**
         * @return true if it is allowed to create best & worst question.
         */
        public boolean createBestWorstQuestion() {
            return features.isEnabled("best_worst_qt");
        }

        /**
         * @return true if it is allowed to create file_upload question.
         */
        public boolean createFileUploadQuestion() {
            return features.isEnabled("file_upload_question_type");
        }

        /**
         * @return true if it is allowed to create ranking question.
         */
        public boolean createRankingQuestion() {
            return features.isEnabled("ranking_question_type");
        }

        /**
         * @return true if it is allowed to create click map question.
         */
        public boolean createClickMapQuestion() {
            return features.isEnabled("click_map_qt");
        }

        /**
         * @return true if it is allowed to create comment box question.
         */
        public boolean createCommentBoxQuestion() {
            return features.isEnabled("comment_box_question_type");
        }

        /**
         * @return true if it is allowed to create slider question.
         */
        public boolean createSliderQuestion() {
            return features.isEnabled("slider_question_type");
        }

        /**
         * @return true if it is allowed to create menu matrix question.
         */
        public boolean createMenuMatrixQuestion() {
            return features.isEnabled("menu_matrix_enabled");
        }

        /**
         * @return true if it is allowed to create textbox multiple question.
         */
        public boolean createTextBoxMultipleQuestion() {
            return features.isEnabled("textbox_multiple_question_type");
        }

        /**
         * @return true if it is allowed to create Random Assignment question.
         */
        public boolean createRandomAssignmentQuestion() {
            return features.isEnabled("create_random_assignment_enabled");
        }

        /**
         * @return true if it is allowed to create Logo.
         */
        public boolean createLogo() {
            return features.isEnabled("create_logo_enabled");
        }

        public boolean collaborate() {
            // These three flags, together with the question flags above, are the feature values
            // that toJson writes back out.
            return features.isEnabled("collaboration");
        }

        public boolean changeFineGrainPermissions() {
            return features.isEnabled("fine_grain_permissions");
        }

        public boolean changeNotificationSettings() {
            return features.isEnabled("notification_center");
        }
    }

    /**
     * Numeric limits in which -1 means no value is known: some come from the shared Features and
     * the response counts are stored here by init.
     */
    public static class Limit {
        private Features features;
        /**
         * Filled only from responses_counts.allocation_limit; a non-integer value or a missing key
         * leaves -1.
         */
        private int allocateResponse = -1;
        /**
         * Filled only from responses_counts.total_count, under the same rules as allocateResponse.
         */
        private int allocateTotalResponse = -1;

        public Limit(Features features) {
            this.features = features;
        }

        /**
         * Max questions allowed in a survey
         * @return -1 or the number
         */
        public int createQuestion(){
            return _limit("create_question_limit");
        }

        /**
         * Max records to be analyzed
         * @return -1 or the number
         */
        public int analyzeResponse(){
            return _limit("analyze_response_limit");
        }

        /**
         * Max analyze rules
         * @return -1 or the number
         */
        public int analyzeFilter(){
            return _limit("analyze_rule_limit");
        }

        /**
         * Max collectors allowed per survey
         * @return -1 or the number
         */
        public int createCollectorPerSurvey(){
            return _limit("max_collectors_per_survey");
        }

        /**
         * Response allocation limit
         * @return -1 or the number
         */
        public int allocateResponse(){ return allocateResponse; }

        /**
         * Total response count
         * @return -1 or the number
         */
        public int allocateTotalResponse(){ return allocateTotalResponse; }

        /**
         * Maps a missing feature limit (null from features.limit) to -1; for example, a stored 25
         * returns 25 and an absent key returns -1.
         */
        private int _limit(String limit) {
            Integer value = features.limit(limit);
            return null == value ? -1 : value;
        }
    }

    /**
     * Plain holder for group membership and owner details; User reads and writes its private
     * fields directly, and every field is empty until init sets it.
     */
    static class Group {
        private boolean isAdmin;
        private String id;
        private String name;
        private boolean isIn;
        private String ownerUserName;
        private String ownerEmail;
        private String ownerFirstName;
        private String ownerLastName;
        private String ownerName;
        /**
         * Null on a fresh instance and kept null when the JSON value is null; passed into
         * UserPlan.make.
         */
        private String groupMemberType;
    }

    /**
     * Builds a profile using the same keys and nesting that init reads, so the output can be
     * passed back to init. A JSONException stops filling partway, and the partly filled object is
     * still returned.
     */
    public JSONObject toJson() {
        final JSONObject profileToSave = new JSONObject();
        try {
            final JSONObject coreToSave = new JSONObject();
            // With Android's org.json, putting a null value removes the key, so unset fields are
            // left out rather than written as null.
            coreToSave.put("user_id", mUserId);
            coreToSave.put("username", mUserName);
            coreToSave.put("email", mEmail);
            coreToSave.put("first_name", mFirstName);
            coreToSave.put("last_name", mLastName);
            coreToSave.put("subscribed_to_newsletter", mNewsletter);
            coreToSave.put("date_joined", mDateJoined);
            coreToSave.put("email_verification_status", mEmailVerificationStatus);

            final JSONObject dataCenterToSave = new JSONObject();
            dataCenterToSave.put("data_center_region_code", dataCenter);
            coreToSave.put("data_center", dataCenterToSave);

            final JSONObject languageToSave = new JSONObject();
            // Writes only the language id, as text.
            languageToSave.put("language_id", String.valueOf(mLanguage.getId()));
            coreToSave.put("language", languageToSave);

            final JSONObject packageToSave = new JSONObject();
            // Written as text, the form init reads with optString before calling Integer.parseInt.
            packageToSave.put("package_id", String.valueOf(userPlan.getPackageId()));
            packageToSave.put("package_name", userPlan.getPackageName());
            coreToSave.put("package", packageToSave);

            // Contributor fields come from the plan; init does not read them back.
            final ContributorRole contributorRole = userPlan.getContributorRole();
            coreToSave.put("is_contributor", contributorRole.isContributor());
            coreToSave.put("contributor_role_type_id", contributorRole.getTypeId());
            coreToSave.put("contributor_role_name", contributorRole.getType());

            profileToSave.put("core", coreToSave);

            final JSONObject groupMembershipToSave = new JSONObject();
            groupMembershipToSave.put("group_id", mGroup.id);
            groupMembershipToSave.put("is_admin", mGroup.isAdmin);
            groupMembershipToSave.put("is_sso", mIsSSO);
            groupMembershipToSave.put("is_in_group", mGroup.isIn);
            groupMembershipToSave.put("group_member_type", mGroup.groupMemberType);
            profileToSave.put("group_membership", groupMembershipToSave);

            // The group object is written even for users not in a group; init ignores it unless
            // is_in_group is true.
            final JSONObject groupToSave = new JSONObject();
            groupToSave.put("group_name", mGroup.name);

            final JSONObject ownerToSave = new JSONObject();
            ownerToSave.put("username", mGroup.ownerUserName);
            ownerToSave.put("first_name", mGroup.ownerFirstName);
            ownerToSave.put("last_name", mGroup.ownerLastName);
            ownerToSave.put("email", mGroup.ownerEmail);
            groupToSave.put("owner", ownerToSave);

            profileToSave.put("group", groupToSave);

            final JSONObject hipaaToSave = new JSONObject();
            hipaaToSave.put("is_hipaa_enabled", mHipaaEnabled);
            profileToSave.put("hipaa", hipaaToSave);

            profileToSave.put("linked_accounts", mLinkedAccounts);
            profileToSave.put("billing", mBilling);

            // Written only when both counts are known; for example, total 0 and allocation 500 are
            // saved, but total 120 with allocation -1 saves neither, so a later init keeps the -1
            // defaults.
            if (limit.allocateTotalResponse> -1 && limit.allocateResponse> -1) {
                final JSONObject responseCountsToSave = new JSONObject();
                responseCountsToSave.put("total_count", limit.allocateTotalResponse);
                responseCountsToSave.put("allocation_limit", limit.allocateResponse);
                profileToSave.put("responses_counts", responseCountsToSave);
            }
            // Omitted entirely while no seat request status has been parsed.
            if(seatRequestStatus != null) {
                profileToSave.put("seat_request_status", seatRequestStatus.toJson());
            }

            // Only this fixed set of features is written, and the values come from the permission
            // and limit accessors. Any feature limit that is absent is therefore written as -1
            // rather than left out.
            final JSONObject featuresToSave = new JSONObject();
            featuresToSave.put("collaboration", permission.collaborate());
            featuresToSave.put("fine_grain_permissions", permission.changeFineGrainPermissions());
            featuresToSave.put("notification_center", permission.changeNotificationSettings());
            featuresToSave.put("matrix_question_type", permission.createMatrixQuestion() );
            featuresToSave.put("star_rating_question_type", permission.createStarRatingTypeQuestion() );
            featuresToSave.put("best_worst_qt", permission.createBestWorstQuestion() );
            featuresToSave.put("file_upload_question_type", permission.createFileUploadQuestion() );
            featuresToSave.put("ranking_question_type", permission.createRankingQuestion() );
            featuresToSave.put("click_map_qt", permission.createClickMapQuestion() );
            featuresToSave.put("comment_box_question_type", permission.createCommentBoxQuestion() );
            featuresToSave.put("slider_question_type", permission.createSliderQuestion() );
            featuresToSave.put("menu_matrix_enabled", permission.createMenuMatrixQuestion() );
            featuresToSave.put("textbox_multiple_question_type", permission.createTextBoxMultipleQuestion() );
            featuresToSave.put("create_random_assignment_enabled", permission.createRandomAssignmentQuestion() );
            featuresToSave.put("power_casual_experience", features.isEnabled("power_casual_experience"));
            featuresToSave.put("create_logo_enabled", permission.createLogo() );
            featuresToSave.put("max_collectors_per_survey", limit.createCollectorPerSurvey() );
            featuresToSave.put("create_question_limit", limit.createQuestion() );
            featuresToSave.put("analyze_rule_limit", limit.analyzeFilter() );
            featuresToSave.put("analyze_response_limit", limit.analyzeResponse() );
            profileToSave.put("features", featuresToSave);

            // Uses the same ids that the RbacPermissions switch reads, so re-parsing this array
            // reproduces the current flags.
            final JSONObject rbacToSave = new JSONObject();
            final JSONArray rbacPermissionsToSave = new JSONArray();
            rbacPermissionsToSave.put(rbacEntry("sm.features.settings.manage_team", mRbacPermissions.manageTeam));
            rbacPermissionsToSave.put(rbacEntry("sm.features.users.view_users", mRbacPermissions.viewUsers));
            rbacPermissionsToSave.put(rbacEntry("sm.features.team_summary.view", mRbacPermissions.teamSummaryView));
            rbacPermissionsToSave.put(rbacEntry("sm.features.users.invite", mRbacPermissions.usersInvite));
            rbacPermissionsToSave.put(rbacEntry("sm.features.users.manage_accounts", mRbacPermissions.manageAccounts));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.audience", mRbacPermissions.audienceCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.email", mRbacPermissions.emailCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.manual", mRbacPermissions.manualCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.mobilesdk", mRbacPermissions.mobileSDKCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.social", mRbacPermissions.socialCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.textsms", mRbacPermissions.textMessageCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.weblink", mRbacPermissions.weblinkCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.collector.website", mRbacPermissions.websiteCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.responses.anon_default", mRbacPermissions.anonymousResponseCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.responses.anon_override", mRbacPermissions.anonymousResponseOverrideCollector));
            rbacPermissionsToSave.put(rbacEntry("sm.features.surveys.design", mRbacPermissions.surveyDesign));
            rbacPermissionsToSave.put(rbacEntry("sm.features.surveys.analyze", mRbacPermissions.surveyAnalyze));
            rbacToSave.put("permissions", rbacPermissionsToSave);
            profileToSave.put("rbac", rbacToSave);

            // Keys match those read by the DataFeaturesBWAI constructor.
            final JSONObject gptToSave = new JSONObject();
            gptToSave.put("gpt_fine_tuning_enabled", mDataFeaturesBWAI.fineTuningEnabled);
            gptToSave.put("gpt_show_user_fine_tuning_control", mDataFeaturesBWAI.showUserFineTuningControl);
            gptToSave.put("gpt_survey_creation_enabled", mDataFeaturesBWAI.surveyCreationEnabled);
            profileToSave.put("gpt", gptToSave);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return profileToSave;
    }

    /**
     * Returns the value only when org.json holds it as an Integer. For example, 500 gives 500,
     * while "500", 2.5, a missing key or JSON null all give -1.
     */
    private int parseFeatureLimit(JSONObject object, String name) {
        Object o = object.opt(name);
        return null == o || o instanceof String || !(o instanceof Integer) ? -1 : ((Integer)o).intValue();
    }

    /**
     * Builds one {"$id": id, "value": value} element in the shape that RbacPermissions parses.
     */
    private static JSONObject rbacEntry(String id, Object value) throws JSONException {
        final JSONObject entry = new JSONObject();
        entry.put("$id", id);
        entry.put("value", value);
        return entry;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() { return mFirstName; }

    public String getLastName() { return mLastName; }

    public boolean getNewsletter() { return mNewsletter; }

    public String getDateJoined() {
        return mDateJoined;
    }

    public String getLastLoginDate() {
        return mLastLoginDate;
    }

    public boolean getHipaaEnabled() {
        return mHipaaEnabled;
    }

    public UserPlan getUserPlan() {
        return userPlan;
    }

    public boolean isBasic() {
        return userPlan.isBasic();
    }

    public UserLanguage getLanguage() {
        return mLanguage;
    }

    public boolean isGroupAdmin() {
        return mGroup.isAdmin;
    }

    public String getGroupId() {
        return mGroup.id;
    }

    public boolean isSSO() {
        return mIsSSO;
    }

    public JSONObject getBilling() {
        return mBilling;
    }

    /**
     * Changes only the stored username; the display name computed in init stays as it was.
     */
    public void setUserName(String name) {
        mUserName = name;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    /**
     * Computed in init by toDisplayName; null before init runs.
     */
    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean isInGroup() {
        return mGroup.isIn;
    }

    public String getGroupName() {
        return mGroup.name;
    }

    public String getGroupOwnerName() {
        return mGroup.ownerName;
    }

    public String getGroupOwnerEmail() {
        return mGroup.ownerEmail;
    }

    /**
     * Calling equalsIgnoreCase on the constant means a null status gives false; "Verified" and
     * "VERIFIED" both count as verified.
     */
    public boolean isEmailVerified() {
        return "verified".equalsIgnoreCase(mEmailVerificationStatus);
    }

    public RbacPermissions getRbacPermissions() {
        return mRbacPermissions;
    }

    public DataFeaturesBWAI getDataFeaturesBWAI() {
        return mDataFeaturesBWAI;
    }

    public AssetPerms getAssetPerms() {
        return mAssetPerms;
    }

    public SeatRequestStatus getSeatRequestStatus() {
        return seatRequestStatus;
    }

    /**
     * False when billing is absent or has no is_in_retry flag.
     */
    public boolean inRetry() {
        final JSONObject billing = getBilling();
        return billing == null? false : billing.optBoolean("is_in_retry");
    }

    public boolean autoRenewalOn() {
        final JSONObject billing = getBilling();
        // Same rule as inRetry: false without billing or without the key.
        return billing == null? false : billing.optBoolean(AUTO_RENEWAL_ON);
    }

    /**
     * True only for a non-empty next_renewal_date whose day count from dateUtils is between 0 and
     * 30 inclusive. For example, 30 gives true, while 31 or -1 give false; no billing or an empty
     * date gives false.
     */
    public boolean renewalDateNear(DateUtils dateUtils) {
        final JSONObject billing = getBilling();
        if (billing == null)
            return false;
        final String nextRenewalDate = billing.optString("next_renewal_date");
        return nextRenewalDate != null && nextRenewalDate.length() > 0 && dateUtils.getDaysUntil(nextRenewalDate) <= 30 && dateUtils.getDaysUntil(nextRenewalDate) >= 0;
    }

    /**
     * Prefers "first last", then just the first name, then the username. It treats the literal
     * text "null" as missing because optString turns a JSON null into that text. For example,
     * ("ann1", "Ann", "null") gives "Ann", and ("ann1", "", "Lee") gives "ann1".
     */
    private String toDisplayName(final String userName, final String firstName, final String lastName) {
        if (!TextUtils.isEmpty(firstName) && !"null".equals(firstName)) {
            if (!TextUtils.isEmpty(lastName) && !"null".equals(lastName)) {
                return firstName + " " + lastName;
            } else {
                return firstName;
            }
        }
        return userName;
    }

    /**
     * Three gpt flags, all false unless a gpt object supplies them.
     */
    public static class DataFeaturesBWAI {
        final public boolean fineTuningEnabled;
        final public boolean showUserFineTuningControl;
        final public boolean surveyCreationEnabled;

        /**
         * Reads the keys in order with getBoolean, and the first missing or non-boolean key
         * throws. Every flag from that key onward then stays false, even one present later; for
         * example, a missing first key leaves all three false.
         */
        public DataFeaturesBWAI(JSONObject gpt) {
            boolean tempFineTuningEnabled = false;
            boolean tempShowUserFineTuningControl = false;
            boolean tempSurveyCreationEnabled = false;
            try {
                tempFineTuningEnabled = gpt.getBoolean("gpt_fine_tuning_enabled");
                tempShowUserFineTuningControl = gpt.getBoolean("gpt_show_user_fine_tuning_control");
                tempSurveyCreationEnabled = gpt.getBoolean("gpt_survey_creation_enabled");
            } catch (JSONException e) {
                Timber.e(e);
            }
            fineTuningEnabled = tempFineTuningEnabled;
            showUserFineTuningControl = tempShowUserFineTuningControl;
            surveyCreationEnabled = tempSurveyCreationEnabled;
        }
        /**
         * Default used by User before a gpt object is parsed.
         */
        public DataFeaturesBWAI(){
            fineTuningEnabled = false;
            showUserFineTuningControl = false;
            surveyCreationEnabled = false;
        }
    }

    /**
     * Restriction settings for themes, images and templates from asset_perms.data; each category
     * falls back to all-false settings when absent.
     */
    public static class AssetPerms {
        final public Settings theme;
        final public Settings image;
        final public Settings template;

        AssetPerms(JSONObject data) {
            image = settings(data, "image");
            theme = settings(data, "theme");
            template = settings(data, "template");
        }

        /**
         * Returns default settings when the category object is missing, so the three fields are
         * never null.
         */
        Settings settings(JSONObject data, String key) {
            final JSONObject settings = data.optJSONObject(key);
            return settings != null? new Settings(settings) : new Settings();
        }

        AssetPerms() {
            image = new Settings();
            theme = new Settings();
            template = new Settings();
        }

        /**
         * Two flags per asset category; optBoolean makes missing keys read as false.
         */
        public static class Settings {
            final public boolean restrictToLibrary;
            final public boolean enforceDefault;

            Settings(JSONObject settings) {
                restrictToLibrary = settings.optBoolean("restrict_to_library");
                enforceDefault = settings.optBoolean("enforce_default");
            }

            Settings() {
                restrictToLibrary = false;
                enforceDefault = false;
            }
        }
    }
}
