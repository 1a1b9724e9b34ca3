/*
 * Top-level integer plan ids; they are not listed in numeric order and have gaps, so their place
 * in this list says nothing about their values.
 */
package com.calrelor.baselib.model

/**
 * Plan ID constants.
 * */

const val PLAN_BASIC = 1
const val PLAN_PRO_MONTHLY = 2
const val PLAN_PRO_UNLIMITED = 3
const val PLAN_SELECT_MONTHLY = 4
const val PLAN_GOLD = 5
const val PLAN_PLATINUM = 6
const val PLAN_SELECT_ANNUAL = 7
const val PLAN_TEMPORARY_PRO = 8
const val PLAN_PRO_COMP = 9
/**
 * This id is 16 while the next one is 13, so ids are not sorted.
 */
const val PLAN_ZOOMERANG_PREMIUM = 16
const val PLAN_ZOOMERANG_PRO = 13

/**
 * A second, contiguous block of ids runs from 31 to 37.
 */
const val PLAN_STANDARD_MONTHLY = 31
const val PLAN_STANDARD_ANNUAL = 32
const val PLAN_ADVANTAGE_MONTHLY = 33
const val PLAN_ADVANTAGE_ANNUAL = 34
const val PLAN_PREMIER_MONTHLY = 35
const val PLAN_PREMIER_ANNUAL = 36
const val PLAN_FLEX_MONTHLY = 37
