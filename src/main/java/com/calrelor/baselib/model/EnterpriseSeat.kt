package com.calrelor.baselib.model

/**
 * Sealed class for representing the seat info of the user
 *
 * Holds the Seat Information for different member type of enterprise user
 * */
sealed class EnterpriseSeat(override val data: Seat.Data) : Seat {
    /**
     * Seat information of an RBP
     * */
    data class Rbp(override val data: Seat.Data) : EnterpriseSeat(data)

    /**
     * Seat information of a Power member
     * */
    data class Power(override val data: Seat.Data) : EnterpriseSeat(data)

    /**
     * Seat information of a Legacy member
     * */
    data class Legacy(override val data: Seat.Data, val isPlatinum: Boolean) : EnterpriseSeat(data)

    /**
     * Seat information of a Casual member
     * */
    data class Casual(override val data: Seat.Data) : EnterpriseSeat(data)
}
