/*
 * Represents a self-serve group seat backed by Seat.Data. It maps numeric package ids to string
 * resources for a plan's name and its description. Both lookups recognise the same set of ids. Any
 * other id is logged as an error and falls back to UnknownPlanSeatRole instead of failing.
 */
package com.calrelor.baselib.model

import com.calrelor.baselib.R
import timber.log.Timber

class SelfServeGroupSeat(override val data: Seat.Data) : Seat {
    companion object {
        @JvmStatic
        fun labelId(packageId: Int) = when (packageId) {
            2 -> R.string.PlanTypeProMonthly
            3 -> R.string.PlanTypeProUnlimited
            4 -> R.string.PlanTypeSelectMonthly
            5 -> R.string.PlanTypeGold
            6 -> R.string.PlanTypePlatinum
            7 -> R.string.PlanTypeSelectAnnual
            8 -> R.string.PlanTypeTemporaryPro
            9 -> R.string.PlanTypeProComp
            1 -> R.string.PlanTypeBasic
            13 -> R.string.PlanTypeZoomerangPro
            16 -> R.string.PlanTypeZoomerangPremium
            31 -> R.string.PlanTypeStandardMonthly
            32 -> R.string.PlanTypeStandardAnnual
            33 -> R.string.PlanTypeAdvantageMonthly
            34 -> R.string.PlanTypeAdvantageAnnual
            35 -> R.string.PlanTypePremierMonthly
            36 -> R.string.PlanTypePremierAnnual
            37 -> R.string.PlanTypeFlexMonthly
            else -> {
                Timber.e("unknown package_id: $packageId")
                R.string.UnknownPlanSeatRole
            }
        }

        @JvmStatic
        fun descriptionId(packageId: Int) = when (packageId) {
            1 -> R.string.PlanTypeBasicDescription
            2 -> R.string.PlanTypeMonthlyDescription
            3 -> R.string.PlanTypeAnnualDescription
            4 -> R.string.PlanTypeMonthlyDescription
            5 -> R.string.PlanTypeAnnualDescription
            6 -> R.string.PlanTypeAnnualDescription
            7 -> R.string.PlanTypeAnnualDescription
            8 -> R.string.PlanTypeTempDescription
            9 -> R.string.PlanTypeTempDescription
            13 -> R.string.PlanTypeAnnualDescription
            16 -> R.string.PlanTypeAnnualDescription
            31 -> R.string.PlanTypeMonthlyDescription
            32 -> R.string.PlanTypeAnnualDescription
            33 -> R.string.PlanTypeMonthlyDescription
            34 -> R.string.PlanTypeAnnualDescription
            35 -> R.string.PlanTypeMonthlyDescription
            36 -> R.string.PlanTypeAnnualDescription
            37 -> R.string.PlanTypeMonthlyDescription
            else -> {
                Timber.e("unknown package_id: $packageId")
                R.string.UnknownPlanSeatRole
            }
        }
    }
}
