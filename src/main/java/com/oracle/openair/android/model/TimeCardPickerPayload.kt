/*
 * Carries a timesheet id and a time card id between screens, either parceled as two ints or
 * flattened to a string map by toExtraParams and rebuilt by PayloadCreator.fromExtraParams.
 */
package com.oracle.openair.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TimeCardPickerPayload(val timesheetId: Int, val timeCardId: Int) : Parcelable {

    /**
     * Reads the ints in the same order writeToParcel writes them, so swapping either side would
     * mix up the two ids.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun describeContents(): Int = 0

    fun toExtraParams(): Map<String, String> = mapOf(
        "timesheetId" to timesheetId.toString(),
        "timeCardId" to timeCardId.toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timesheetId)
        parcel.writeInt(timeCardId)
    }

    companion object {
        @JvmField
        val CREATOR = PayloadCreator
    }

    object PayloadCreator : Parcelable.Creator<TimeCardPickerPayload> {
        override fun createFromParcel(parcel: Parcel): TimeCardPickerPayload = TimeCardPickerPayload(parcel)

        override fun newArray(size: Int): Array<out TimeCardPickerPayload?> = arrayOfNulls(size)

        /**
         * Needs both keys that toExtraParams writes: a missing key fails at !!, and a non-numeric
         * value throws NumberFormatException.
         */
        fun fromExtraParams(extraParams: Map<String, String>): TimeCardPickerPayload =
            TimeCardPickerPayload(
                extraParams["timesheetId"]!!.toInt(),
                extraParams["timeCardId"]!!.toInt(),
            )
    }
}
