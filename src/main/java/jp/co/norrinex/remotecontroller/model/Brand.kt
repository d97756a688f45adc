/*
 * Holds a brand id and a nullable name parsed from JSON by Moshi, with hand-written Parcelable
 * support so a Brand can be passed between Android components.
 */
package jp.co.norrinex.remotecontroller.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Brand(
    @Json(name = "brand_id") val brandId: Int,
    @Json(name = "brand_name") val brandName: String?
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them: the int first, then the nullable
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
