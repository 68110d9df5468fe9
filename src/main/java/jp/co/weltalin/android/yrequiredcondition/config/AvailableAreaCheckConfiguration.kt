/*
 * Defines the area-check alert settings as AlertConfig, a Parcelable data class nested in a holder
 * with a private constructor. Parcelling is written by hand so the config can travel in a Bundle,
 * as DefaultDialogPresenter does when it puts it into the dialog's arguments; every field may be
 * null except keepDialog.
 */
package jp.co.weltalin.android.yrequiredcondition.config

import android.os.Parcel
import android.os.Parcelable

class AvailableAreaCheckConfiguration private constructor() {

    /**
     * エリアチェックで表示するアラートの設定
     *
     * @property title タイトル
     * @property message 本文
     * @property keepDialog ダイアログを残すか
     * @property url 案内URL
     */
    data class AlertConfig @JvmOverloads constructor(
        val title: String? = null,
        val message: String? = null,
        val keepDialog: Boolean = false,
        val url: String? = "https://privacy.example/areacheck/error.html"
    ) : Parcelable {

        /**
         * Write order must match the read order in createFromParcel: title, message, keepDialog,
         * url; changing one side alone shifts every later field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(message)
            // Stored as 1 or 0; the reader treats any nonzero Int as true.
            out.writeInt(if (keepDialog) 1 else 0)
            out.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AlertConfig> {

                override fun createFromParcel(parcel: Parcel): AlertConfig {
                    return AlertConfig(
                        title = parcel.readString(),
                        message = parcel.readString(),
                        keepDialog = parcel.readInt() != 0,
                        url = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AlertConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
