/*
 * Carries three nullable strings through a Parcel. This lets verification script entries go into a
 * Bundle as a parcelable ArrayList.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

import android.os.Parcel
import android.os.Parcelable

data class ParcelableWrapper(
    val jsUrl: String?,
    val vendorKey: String?,
    val params: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableWrapper> {
        /**
         * Reads jsUrl, vendorKey and params in the same order that writeToParcel writes them.
         * Changing one order without the other would swap fields.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableWrapper {
            return ParcelableWrapper(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsUrl)
        parcel.writeString(vendorKey)
        parcel.writeString(params)
    }

    /**
     * 0 declares that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
