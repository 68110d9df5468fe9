/*
 * Reads and writes migration bookkeeping in one fixed preferences file that every instance shares.
 * It records whether the keystore move is done, which migration version has been reached, and an
 * encrypted key value.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import m.a.a.e.crypto.CipherUtils;

public class MigrationStore extends SecureStore {
    public static final String TAG = "c";

    public MigrationStore(Context context) {
        this.prefs = context.getSharedPreferences("CybeVioSecretCommon", 0);
    }

    public void removeLegacyKey() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove("74e1834f02e9201d361b251d9106adeb0a14712b943fc323dcd6768d8340dcdd");
        edit.apply();
    }

    public boolean isKeystoreMigrated() {
        return this.prefs.getBoolean("keystore_migrated", false);
    }

    public int getMigrationVersion() {
        // -1 marks a missing version. Without one, the older boolean flag decides: true gives 1,
        // and false or absent gives 0. A stored 6 is returned as 6.
        int version = this.prefs.getInt("migration_version", -1);
        if (version != -1) {
            return version;
        }
        if (this.prefs.getBoolean("account_migrated", false)) {
            return 1;
        }
        return 0;
    }

    public synchronized String getStoredKey() {
        String storedKey;
        storedKey = this.prefs.getString("6523e58bc0eec42c31b9635d5e0dfc23b6d119b73e633bf3a5284c79bb4a1ede", null);
        return storedKey;
    }

    public void saveKey(String value, byte[] secretKey) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0", CipherUtils.encryptToBase64(value, secretKey));
        // The version is set in the same edit as the encrypted value, so apply writes both
        // together.
        edit.putInt("migration_version", 6);
        edit.apply();
    }
}
