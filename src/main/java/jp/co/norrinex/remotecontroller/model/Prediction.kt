/*
 * Carries three rate strings and makes them Parcelable, so a Prediction can be passed in an Intent
 * or Bundle.
 */
package jp.co.norrinex.remotecontroller.model

import android.os.Parcel
import android.os.Parcelable

data class Prediction(
    val rateNormal: String,
    val rateAlwaysOn: String,
    val rate: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rateNormal)
        parcel.writeString(rateAlwaysOn)
        parcel.writeString(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prediction> {
        override fun createFromParcel(parcel: Parcel): Prediction {
            // Reads the fields in the exact order writeToParcel writes them; changing either order
            // would mix up the rates.
            return Prediction(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }
    }
}
