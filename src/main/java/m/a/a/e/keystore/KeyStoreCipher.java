/*
 * Byte-array encrypt and decrypt contract; in AbstractKeyStoreCipher, initialize must run first.
 */
package m.a.a.e.keystore;

import android.content.Context;

public interface KeyStoreCipher {
    byte[] decrypt(byte[] bArr);

    byte[] encrypt(byte[] bArr);

    boolean initialize(Context context);
}
