package jp.co.weltalin.android.ads.sharedlib.util;

import java.io.IOException;

/**
 * Base64 decoding of the SDK's embedded images, handing on to android.util.Base64.
 */
final class Base64 {
    private Base64() {}

    static byte[] decode(final String value) throws IOException {
        if (value == null) {
            throw new IOException("No Base64 string");
        }
        return android.util.Base64.decode(value, android.util.Base64.DEFAULT);
    }
}
