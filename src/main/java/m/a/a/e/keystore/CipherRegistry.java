/*
 * Maps a cipher type name to a cached KeyStoreCipher, all under the class lock. getCipher returns
 * the cached instance if there is one; otherwise it creates one from the class registered for the
 * name, using its no-argument constructor. KeyStoreCipherProvider clears cipherInstances under the
 * same lock to force a new instance.
 */
package m.a.a.e.keystore;

import android.util.Log;

import java.util.HashMap;

import lib.auth.sdk.login.core.log.SdkLog;

public class CipherRegistry {

    public static final HashMap<String, KeyStoreCipher> cipherInstances = new HashMap<>();

    /**
     * Only TYPE_KEYSTORE_M is registered; any other name makes getCipher throw
     * NullPointerException.
     */
    public static final HashMap<String, Class> cipherTypes;

    static {
        HashMap<String, Class> hashMap = new HashMap<>();
        cipherTypes = hashMap;
        hashMap.put("TYPE_KEYSTORE_M", MarshmallowKeyStoreCipher.class);
    }

    public static synchronized KeyStoreCipher getCipher(String str) {
        KeyStoreCipher keyStoreCipher;
        synchronized (CipherRegistry.class) {
            HashMap<String, KeyStoreCipher> hashMap = cipherInstances;
            keyStoreCipher = hashMap.get(str);
            if (keyStoreCipher == null) {
                Class cls = cipherTypes.get(str);
                if (cls != null) {
                    try {
                        // If reflection fails, the error is only logged, null is returned and
                        // nothing is cached, so the next call tries again.
                        KeyStoreCipher keyStoreCipher2 = (KeyStoreCipher) cls.newInstance();
                        hashMap.put(str, keyStoreCipher2);
                        keyStoreCipher = keyStoreCipher2;
                    } catch (Exception e) {
                        Log.getStackTraceString(e);
                        int level = SdkLog.config.level;
                    }
                } else {
                    throw new NullPointerException("unknown type=" + str);
                }
            }
        }
        return keyStoreCipher;
    }
}
