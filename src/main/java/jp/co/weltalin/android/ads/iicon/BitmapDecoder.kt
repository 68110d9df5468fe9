package jp.co.weltalin.android.ads.iicon

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Base64 文字列から [Bitmap] を取得するためのクラスです。
 */
internal object BitmapDecoder {

    /**
     * Base64 文字列から [Bitmap] を生成します。
     *
     * @param encodedBitmap Base64 でエンコードされた画像。
     * @return 成功した場合は [Bitmap] を、失敗した場合は null を返す。
     */
    fun decodeBase64(encodedBitmap: String): Bitmap? {
        // Malformed Base64 returns null instead of throwing. Bytes that are not an image also give
        // null from decodeByteArray.
        val decodedString = try {
            Base64.decode(encodedBitmap, Base64.NO_WRAP)
        } catch (ex: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }
}
