/*
 * Base class for the preference-backed stores. A subclass must set prefs, through open or
 * directly, before calling any other method, since every method reads or edits it. Values are
 * strings, some of them AES-encrypted through CipherUtils with a key the caller supplies. The
 * static helpers read from one store and stage writes into the caller's editor, leaving apply or
 * commit to the caller.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import javax.crypto.BadPaddingException;

import m.a.a.e.crypto.CipherUtils;
import app.util.AppHelpers;

public abstract class SecureStore {
    public SharedPreferences prefs;

    public static String getStringWithFallback(SecureStore store, String key, String fallbackKey) {
        String string = store.prefs.getString(key, null);
        // The fallback is read only when the primary key is absent; with a null fallbackKey the
        // result is simply the primary value or null.
        return string == null && fallbackKey != null ? store.prefs.getString(fallbackKey, null) : string;
    }

    public static void copyLong(SharedPreferences.Editor editor, SecureStore store, String key, String fallbackKey) {
        SharedPreferences sharedPreferences = store.prefs;
        // -1 is the absence sentinel, so a genuinely stored -1 also counts as missing. When
        // neither key has a value, the editor is left untouched.
        long value = sharedPreferences.getLong(key, -1);
        if (value == -1) {
            value = sharedPreferences.getLong(fallbackKey, -1);
        }
        if (value != -1) {
            editor.putLong(key, value);
        }
    }

    public String getDecryptedString(String dataKey, String ivKey, byte[] secretKey) {
        String iv;
        String data = this.prefs.getString(dataKey, null);
        // Both the data and its IV, stored under a separate key, are needed; if either is missing
        // or empty the result is null.
        if (TextUtils.isEmpty(data) || (iv = getString(ivKey)) == null || TextUtils.isEmpty(iv)) {
            return null;
        }
        String decrypted = null;
        try {
            // A padding failure, as a wrong key typically causes, leaves decrypted null, so the
            // method returns null instead of throwing.
            decrypted = CipherUtils.decryptAes(data, iv, secretKey);
        } catch (BadPaddingException e) {
        }
        if (TextUtils.isEmpty(decrypted)) {
            return null;
        }
        return decrypted;
    }

    // Encrypts a value still stored in plain text under legacyKey when nothing is stored under key yet.
    public static void migrateEncrypted(SharedPreferences.Editor editor, SecureStore store, String key, String legacyKey, String ivKey, byte[] secretKey) {
        String data = store.prefs.getString(key, null);
        String iv = store.prefs.getString(ivKey, null);
        if (TextUtils.isEmpty(data)) {
            data = store.prefs.getString(legacyKey, null);
            if (!TextUtils.isEmpty(data) && TextUtils.isEmpty(iv)) {
                CipherUtils.EncryptedData encrypted = CipherUtils.encryptData(data, secretKey);
                iv = encrypted.iv;
                data = encrypted.data;
            }
        }
        // Both entries are always staged, even when null, and SharedPreferences treats putString
        // with null as removing that key. The legacy entry itself is left in place.
        editor.putString(key, data);
        editor.putString(ivKey, iv);
    }

    public void clear() {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Removes every key present when getAll runs; keys written after that call are not
        // affected.
        for (String key : this.prefs.getAll().keySet()) {
            edit.remove(key);
        }
        edit.apply();
    }

    public void open(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(name, 0);
    }

    public String getString(String key) {
        return this.prefs.getString(key, null);
    }

    public void putEncrypted(String value, byte[] secretKey, String key) {
        // A null value or key skips the write silently, leaving any earlier entry in place.
        if (value != null && secretKey != null) {
            AppHelpers.putStringPref(this.prefs, key, CipherUtils.encryptToBase64(value, secretKey));
        }
    }

    public void putString(String key, String value) {
        AppHelpers.putStringPref(this.prefs, key, value);
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(key);
        edit.apply();
    }
}
