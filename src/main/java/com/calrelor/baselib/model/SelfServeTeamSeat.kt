/*
 * Splits self-serve team seats into full and contributor variants, each carrying Data and a
 * premier flag.
 */
package com.calrelor.baselib.model

sealed class SelfServeTeamSeat(override val data: Seat.Data) : Seat {
    data class Full(override val data: Seat.Data, val isPremier: Boolean) : SelfServeTeamSeat(data)
    data class Contributor(override val data: Seat.Data, val isPremier: Boolean) : SelfServeTeamSeat(data)
}
