/*
 * Models a user's account plan as a sealed hierarchy built from numeric package ids. The
 * companion's make maps a package id, group member type and power-casual flag to Enterprise,
 * SelfServeTeam or SelfServeGroup, each wrapping PlanData that holds a seat, label and description
 * string ids, and a self-upgrade flag. Instance members only read that data: strings resolve
 * through an injected application Context, features are picked by package id, and makeMember
 * rebuilds the plan through make with a package id chosen from the seat.
 */
package com.calrelor.baselib.model

import android.content.Context

import androidx.annotation.StringRes

import com.calrelor.baselib.R
import com.calrelor.baselib.di.BaseLibInjector
import com.calrelor.foundation.di.AppContext

import javax.inject.Inject

import timber.log.Timber

/**
 * Represents a base user account plan and handles all the business logic around:
 * - plan label
 * - user seat
 */
sealed class UserPlan(open val data: PlanData) {

    val seat get() = data.seat
    val packageId get() = data.packageId
    val packageName get() = data.packageName
    /**
     * Both strings are looked up on every read, and each lookup builds a new InjectHolder, so the
     * injector must be ready before either property is touched.
     */
    val label: String get() = getString(data.labelId)
    val description: String get() = getString(data.descriptionId)

    fun isBasic() = isBasic(this.data.packageId)

    /**
     * make creates EnterpriseSeat.Power only for ENTERPRISE_POWER (27) with ofPowerCasual set, so
     * this is false for every other package.
     */
    fun isPower() = seat is EnterpriseSeat.Power
    /**
     * Only Contributor seats report an active role; without a member type the label id falls back
     * to 0 and the type name to null.
     */
    fun getContributorRole() : ContributorRole {
        val active = seat is SelfServeTeamSeat.Contributor
        val labelId : Int
        val groupMemberType : String?
        if (active) {
            val memberType = seat.data.role.groupMemberType
            labelId = memberType?.id ?: 0
            groupMemberType = memberType?.typeName
        }
        else {
            labelId = 0
            groupMemberType = null
        }
        return ContributorRole(active, labelId, groupMemberType)
    }

    data class Enterprise(
        override val data: PlanData,
    ) : UserPlan(data)

    data class SelfServeGroup(
        override val data: PlanData,
    ) : UserPlan(data)

    data class SelfServeTeam(
        override val data: PlanData,
    ) : UserPlan(data)

    fun isSelfUpgradable() = data.isSelfUpgradable

    @Suppress("CyclomaticComplexMethod")
    fun makeMember(groupMemberType: String?): UserPlan {
        val type = GroupMemberType.fromType(groupMemberType)
        val packageId = when (type) {
            GroupMemberType.Unspecified, null -> {
                // Log only member types that could not be recognized at all
                if (groupMemberType != null && type != GroupMemberType.Unspecified)
                    Timber.e("unknown member's group_member_type: $groupMemberType")
                seat.data.fallbackPackageId
            }
            else ->
                if (seat.isGroupMemberTypeSupported(groupMemberType)) this.packageId else seat.data.complementPackageId
        }
        // ofPowerCasual and packageName are carried over unchanged, so only the package id and
        // member type can differ from this plan.
        return make(
            packageId = packageId,
            groupMemberType = groupMemberType,
            ofPowerCasual = ofPowerCasual(),
            packageName = packageName,
        )
    }

    /**
     * Package ids with no branch get default UserPlanFeatures; ids 2, 4, 33 and 35 share one
     * monthly feature set.
     */
    fun getFeatures(user: User, ): UserPlanFeatures = when (packageId) {
        BASIC -> {
            val catTierLimit = user.limit.analyzeResponse()
            // A limit of -1 from analyzeResponse becomes 100; for example -1 gives 100, while 40
            // stays 40.
            val effectiveCatTierLimit = if (catTierLimit == -1) 100 else catTierLimit
            UserPlanFeatures(
                    rpActivation = 10,
                    limit = UserPlanResponseLimit(effectiveCatTierLimit, false),
                    maxSeats = 1,
                    hasCustomBranding = false,
                    hasDataExport = false,
            )
        }
        36 -> UserPlanFeatures(
            limit = UserPlanResponseLimit(7500),
            hasUnlimitedSmartlink = true
        )
        34 -> DefaultAnnualPlanFeatures
        32 -> StandardAnnualPlanFeatures
        2, 4, 33, 35 -> DefaultMonthlyPlanFeatures
        31 -> StandardMonthlyPlanFeatures
        else -> UserPlanFeatures()
    }

    /**
     * Returns null for an Unknown role unless includeUnknown is true, so callers can hide
     * unrecognised roles.
     */
    fun getRoleLabelId(includeUnknown: Boolean = false): Int? =
        seat.data.role.run { if (!includeUnknown && this == Role.Unknown) null else labelId }

    fun getRoleLabel(includeUnknown: Boolean = false) =
        getRoleLabelId(includeUnknown)?.run { getString(this) }

    fun ofPowerCasual() = data.ofPowerCasual

    fun groupMemberType() = this.data.groupMemberType

    /**
     * True only for Contributor and Casual seats; every other seat type returns false.
     */
    fun ofLimitingSeat() = when {
        seat is SelfServeTeamSeat.Contributor -> true
        seat is EnterpriseSeat.Casual -> true
        else -> false
    }

    /**
     * Passes includeUnknown as true so the role label appears even for an Unknown role.
     */
    val debugLabel get() =
        "packageId: $packageId, plan: $label, seat: ${seat.label}, role: ${getRoleLabel(true)}"

    private fun getString(@StringRes reslId: Int): String =
        InjectHolder().context.getString(reslId)

    /**
     * Injection runs in init, so context is set as soon as an instance exists; if injection does
     * not set it, reading the lateinit field throws.
     */
    class InjectHolder {
        @Inject @AppContext
        lateinit var context: Context

        init {
            BaseLibInjector.Instance.baseLibComponent.inject(this)
        }
    }

    companion object {

        @JvmStatic
        val UNKNOWN_ID = -1

        // Group
        const val BASIC = 1
        private const val GROUP_PLATINUM = 6

        // Team contributor
        private const val TEAM_CONTRIBUTOR_ADVANTAGE = 234
        private const val TEAM_CONTRIBUTOR_PREMIER = 236

        // Team full
        private const val TEAM_FULL_ADVANTAGE = 134
        private const val TEAM_FULL_PREMIER = 136

        // Enterprise
        private const val ENTERPRISE_LEGACY_GOLD = 25
        private const val ENTERPRISE_LEGACY_PLATINUM = 26
        private const val ENTERPRISE_POWER = 27
        private const val ENTERPRISE_CASUAL = 29

        val DefaultMonthlyPlanFeatures = UserPlanFeatures(
            limit = UserPlanResponseLimit(1000),
            overage = UserPlanResponseOverage()
        )

        @JvmStatic
        val StandardMonthlyPlanFeatures = UserPlanFeatures(
            limit = UserPlanResponseLimit(1000),
            overage = UserPlanResponseOverage()
        )

        val DefaultAnnualPlanFeatures = UserPlanFeatures(
            limit = UserPlanResponseLimit(5000),
            hasUnlimitedSmartlink = true
        )

        /**
         * Unlike DefaultAnnualPlanFeatures (5000), this set caps the limit at 1250 and turns off
         * custom branding and advanced logic.
         */
        @JvmStatic
        val StandardAnnualPlanFeatures = UserPlanFeatures(
            limit = UserPlanResponseLimit(1250),
            hasCustomBranding = false,
            hasAdvancedLogic = false,
            hasUnlimitedSmartlink = true)

        @JvmStatic
        fun isBasic(packageId: Int) = packageId == BASIC

        @JvmStatic
        fun make(packageId: Int,
                 groupMemberType: String?,
                 ofPowerCasual: Boolean,
                 packageName: String,
        ): UserPlan {

            // Input keeps the arguments as given, including the package id before any
            // seat-specific mapping.
            val input = PlanData.Input(packageId, groupMemberType, ofPowerCasual, packageName)

            return when (packageId) {

                // Only CasualUser counts as an admin role here, and the seat label is set only
                // when the role is recognised. The seat ids are ENTERPRISE_POWER (27) and this
                // package (29).
                ENTERPRISE_CASUAL -> {
                    val adminRoles = listOf(Role.CasualUser)
                    val role = Role.fromGroupMemberType(groupMemberType, adminRoles)
                    val seatData = Seat.Data(
                        role, adminRoles, role.run { if (this != Role.Unknown) R.string.SeatCasual else null },
                        ENTERPRISE_POWER, packageId)
                    val seat = EnterpriseSeat.Casual(seatData)
                    val planLabelId = R.string.PlanTypeEnterpriseCasual
                    val descriptionId = R.string.PlanTypeEnterpriseDescription
                    Enterprise(PlanData(input, seat, planLabelId, descriptionId, isSelfUpgradable = false))
                }

                // Each full team plan is paired with the contributor plan of the same tier (134
                // with 234, 136 with 236), and both seat ids point to that contributor plan.
                TEAM_FULL_ADVANTAGE,
                TEAM_FULL_PREMIER -> {

                    val isPremier = TEAM_FULL_PREMIER == packageId
                    val adminRoles = Role.adminRoles + Role.FullUser
                    val complementPlanId = if (isPremier) TEAM_CONTRIBUTOR_PREMIER else TEAM_CONTRIBUTOR_ADVANTAGE
                    val seatData = Seat.Data(Role.fromGroupMemberType(groupMemberType, adminRoles), adminRoles, null, complementPlanId, complementPlanId)
                    val seat = SelfServeTeamSeat.Full(seatData, isPremier)
                    val planLabelId = if (isPremier) R.string.PlanTypeTeamPremier else R.string.PlanTypeTeamAdvantage
                    val descriptionId = R.string.PlanTypeAnnualDescription
                    SelfServeTeam(PlanData(input, seat, planLabelId, descriptionId, isSelfUpgradable = true))
                }

                // Only Analyst counts as an admin role here. The seat ids are the matching full
                // plan (234 gives 134) and this package itself.
                TEAM_CONTRIBUTOR_ADVANTAGE,
                TEAM_CONTRIBUTOR_PREMIER -> {

                    val isPremier = TEAM_CONTRIBUTOR_PREMIER == packageId
                    val adminRoles = listOf(Role.Analyst)
                    val complementPlanId = if (isPremier) TEAM_FULL_PREMIER else TEAM_FULL_ADVANTAGE
                    val seatData = Seat.Data(Role.fromGroupMemberType(groupMemberType, adminRoles), adminRoles, null, complementPlanId, packageId)
                    val seat = SelfServeTeamSeat.Contributor(seatData, isPremier)
                    val planLabelId = if (isPremier) R.string.PlanTypeTeamPremierContributorSeat else R.string.PlanTypeTeamAdvantageContributorSeat
                    val descriptionId = R.string.PlanTypeAnnualDescription
                    SelfServeTeam(PlanData(input, seat, planLabelId, descriptionId, isSelfUpgradable = true))
                }

                // Both seat ids are this package itself; Gold (25) can self-upgrade, Platinum (26)
                // cannot.
                ENTERPRISE_LEGACY_GOLD,
                ENTERPRISE_LEGACY_PLATINUM -> {
                    val isPlatinum = ENTERPRISE_LEGACY_PLATINUM == packageId
                    val adminRoles = Role.adminRoles + Role.FullUser
                    val seatData = Seat.Data(Role.fromGroupMemberType(groupMemberType, adminRoles), adminRoles, null, packageId, packageId)
                    val seat = EnterpriseSeat.Legacy(seatData, isPlatinum)
                    val planLabelId = if (isPlatinum) R.string.PlanTypeEnterprisePlatinum else R.string.PlanTypeEnterpriseGold
                    val descriptionId = R.string.PlanTypeEnterpriseDescription
                    Enterprise(PlanData(input, seat, planLabelId, descriptionId, isSelfUpgradable = !isPlatinum))
                }

                // With ofPowerCasual set, the seat is Power, its ids become ENTERPRISE_CASUAL
                // (29), and SeatPower is its label when the role is known. Without it, the seat is
                // Rbp with ids 27 and no seat label.
                ENTERPRISE_POWER -> {
                    val adminRoles = Role.adminRoles + Role.FullUser
                    val role = Role.fromGroupMemberType(groupMemberType, adminRoles)
                    // a casual power seat is backed by the enterprise casual package
                    val activatePackageId = if (ofPowerCasual) ENTERPRISE_CASUAL else packageId
                    val seatData = Seat.Data(role, adminRoles, if (ofPowerCasual && role != Role.Unknown) R.string.SeatPower else null, activatePackageId, activatePackageId)
                    val seat = if (!ofPowerCasual) EnterpriseSeat.Rbp(seatData) else EnterpriseSeat.Power(seatData)
                    val planLabelId = if (!ofPowerCasual) R.string.PlanTypeEnterpriseRBP else R.string.PlanTypeEnterprisePower
                    val descriptionId = R.string.PlanTypeEnterpriseDescription
                    Enterprise(PlanData(input, seat, planLabelId, descriptionId, isSelfUpgradable = false))
                }

                else -> {
                    // Every other id, including BASIC (1) and GROUP_PLATINUM (6), becomes a
                    // SelfServeGroup whose labels come from SelfServeGroupSeat; only 6 is not
                    // self-upgradable.
                    val adminRoles = Role.adminRoles + Role.FullUser
                    val seatData = Seat.Data(Role.fromGroupMemberType(groupMemberType, adminRoles), adminRoles,
                    null, packageId, packageId)
                    val seat = SelfServeGroupSeat(seatData)
                    val planLabelId = SelfServeGroupSeat.labelId(packageId)
                    val descriptionId = SelfServeGroupSeat.descriptionId(packageId)
                    SelfServeGroup(PlanData(input, seat, planLabelId, descriptionId, isSelfUpgradable = packageId != GROUP_PLATINUM))
                }
            }
        }
    }
}
