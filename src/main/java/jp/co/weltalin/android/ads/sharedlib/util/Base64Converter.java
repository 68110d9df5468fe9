/*
 * Decodes a Base64 string into an Android Bitmap and returns null when the text cannot be decoded,
 * logging a warning in that case.
 */
package jp.co.weltalin.android.ads.sharedlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

public final class Base64Converter {
    private Base64Converter() {}

    public static Bitmap decodeBitmap(final String base64String) {
        byte[] byteArray = null;
        try {
            byteArray = Base64.decode(base64String);
        } catch (IOException | IllegalArgumentException e) {
            YJAdSdkLog.log(Log.WARN, "Failed to decode string to Base64 byte[]", e);
        }

        // BitmapFactory.decodeByteArray itself returns null when the decoded bytes are not a
        // readable image.
        return byteArray == null ? null : BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }
}
