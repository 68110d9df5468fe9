/*
 * Lazily builds one process-wide initialized KeyStoreCipher under a lock and returns the same
 * instance on every later call. The first attempt uses the registry's cached instance. If its
 * initialize reports failure, the registry cache is cleared and a new instance is created and
 * initialized once more. That second instance is kept even if its initialize also fails.
 */
package m.a.a.e.keystore;

import android.content.Context;

public final class KeyStoreCipherProvider {

    /**
     * Once set, later calls return it and ignore their context argument.
     */
    public static KeyStoreCipher instance;

    public static final Object lock = new Object();

    public static KeyStoreCipher getInstance(Context context) {
        KeyStoreCipher keyStoreCipher;
        synchronized (lock) {
            if (instance == null) {
                KeyStoreCipher cipher = CipherRegistry.getCipher("TYPE_KEYSTORE_M");
                if (!cipher.initialize(context)) {
                    // drop cached ciphers and retry with a fresh instance
                    synchronized (CipherRegistry.class) {
                        CipherRegistry.cipherInstances.clear();
                    }
                    KeyStoreCipher cipher2 = CipherRegistry.getCipher("TYPE_KEYSTORE_M");
                    cipher = cipher2;
                    cipher2.initialize(context);
                }
                instance = cipher;
            }
            keyStoreCipher = instance;
        }
        return keyStoreCipher;
    }
}
