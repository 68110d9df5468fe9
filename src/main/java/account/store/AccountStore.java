/*
 * Keeps account login data in SharedPreferences: access and refresh tokens, ID token strings, user
 * info, a login yid, shared ID tokens and an snonce. Tokens, user info and the account lists are
 * encrypted with one secret key, which getSecretKey loads once and caches. A MigrationStore holds
 * the global entries, and each account's data lives in a ClientStore opened with the account key
 * that getSavedAccountKey resolves for a yid. migrateData moves older layouts forward one version
 * at a time, from 0 to 6. Many methods synchronize on the instance and create the MigrationStore
 * lazily from whatever Context they are given.
 */
package account.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.util.AppHelpers;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.core.oidc.UserInfoObject;
import jp.co.weltalin.cybevio.core.oidc.idtoken.IdTokenException;
import jp.co.weltalin.cybevio.data.storage.AccountKeyMap;
import jp.co.weltalin.cybevio.data.storage.FidoLogList;
import jp.co.weltalin.cybevio.security.keystore.CybeVioSecureException;

import app.cybevio.idtoken.IdToken;
import app.tracking.util.LogLevel2;
import app.cybevio.oauth2.AccessToken;
import app.tracking.model.AnalyticsTracker;
import m.a.a.e.crypto.CipherUtils;
import app.crypto.CipherUtil;
import app.storage.ClientStore;
import app.storage.MigrationStore;
import app.storage.SecureStore;
import m.a.a.e.keystore.KeyStoreCipher;
import m.a.a.e.keystore.KeyStoreCipherProvider;
import app.presenter.CollectionUtils;

public final class AccountStore {

    public static final String TAG = "a";

    /**
     * Created on first use from the Context of whichever method runs first, then reused. Its prefs
     * hold the global entries: the secret key, the yid list or account key map, the login yid, the
     * shared ID tokens, the snonce and the migration version.
     */
    public MigrationStore storage;
    /**
     * Cache for the key that getSecretKey returns. It is volatile so that the unlocked first check
     * in getSecretKey sees a value set by another thread. migrateV0ToV1 also stores the key it
     * recovers here, so later migration steps get that key without reading storage again.
     */
    public volatile byte[] secretKey = null;

    public static AccountStore INSTANCE;

    /**
     * Class-level synchronization means two first calls running at once cannot create two
     * instances.
     */
    public static synchronized AccountStore getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccountStore();
        }
        return INSTANCE;
    }

    /**
     * Reads the single-entry yid list written by saveYidList, with the IV prefixed to the
     * ciphertext. Returns null when the entry is missing, when decryption throws
     * BadPaddingException, or when the decrypted text is empty. Otherwise it returns every
     * comma-separated piece in stored order, keeping duplicates.
     */
    public final List<String> getYidList(MigrationStore storage, byte[] secretKey) {
        SharedPreferences prefs = storage.prefs;
        String encryptedYidList = prefs.getString("87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0", null);
        if (TextUtils.isEmpty(encryptedYidList)) return null;

        String decryptedYidList;
        try {
            decryptedYidList = CipherUtils.decryptWithPrefixedIv(encryptedYidList, secretKey);
        } catch (BadPaddingException e) {
            LogLevel2.warn(TAG, "Failed to load yid list. Secret key is invalid.");
            return null;
        }

        if (TextUtils.isEmpty(decryptedYidList)) return null;

        // String.split drops trailing empty pieces, so "a,b," gives [a, b], while "a,,b" keeps an
        // empty middle entry.
        String[] yidArray = decryptedYidList.split(",");
        List<String> yidList = new ArrayList<>(yidArray.length);
        Collections.addAll(yidList, yidArray);
        return yidList;
    }

    /**
     * Older form of the same list: the ciphertext and the IV are two separate entries, and
     * decryptAes takes both. If either entry is empty, or decryption fails, the result is null;
     * unlike getYidList, nothing is logged on failure.
     */
    public final List<String> getYidListWithIv(MigrationStore storage, byte[] secretKey) {
        SharedPreferences prefs = storage.prefs;
        String encryptedYidList = prefs.getString("c9ba65acb14938dbecbf0b6df7d4fdce05cc6cf2fae11032ecc9634a2e8300e7", null);
        if (TextUtils.isEmpty(encryptedYidList)) return null;

        // The IV is checked only after the ciphertext exists, so a leftover IV with no data still
        // gives null.
        String iv = prefs.getString("94562287290f7f35ae72a9c5226bd55c8a7050f25ca4ded0674572e9f4aa8a06", null);
        if (TextUtils.isEmpty(iv)) return null;

        String decryptedYidList;
        try {
            decryptedYidList = CipherUtils.decryptAes(encryptedYidList, iv, secretKey);
        } catch (BadPaddingException e) {
            return null;
        }

        if (TextUtils.isEmpty(decryptedYidList)) return null;

        String[] yidArray = decryptedYidList.split(",");
        List<String> yidList = new ArrayList<>(yidArray.length);
        Collections.addAll(yidList, yidArray);
        return yidList;
    }

    /**
     * The snonce is kept as plain text, unlike the ID tokens; the result is null when saveSnonce
     * never stored one.
     */
    public synchronized String getSharedSnonce(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        SharedPreferences prefs = storage.prefs;
        return prefs.getString("shared_snonce", null);
    }

    /**
     * Resolves the account key for yid, reads the encrypted user-info JSON that saveUserInfo put
     * in the account store's nonceKey entry, decrypts it and parses it with Gson.
     */
    public synchronized UserInfoObject getUserInfo(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to load UserInfo. YID is empty.");
            return null;
        }
        // getSavedAccountKey adds yid to the stored account map when it is absent, so even this
        // read can rewrite the map and create a new, empty account store.
        String savedAccountKey = getSavedAccountKey(context, yid);
        ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
        String nonce = clientStore.getString(clientStore.nonceKey);
        if (TextUtils.isEmpty(nonce)) return null;

        byte[] secretKey = getSecretKey(context);
        String nonceString;
        try {
            nonceString = CipherUtils.decryptWithPrefixedIv(nonce, secretKey);
        } catch (BadPaddingException e) {
            LogLevel2.warn(TAG, "Failed to load UserInfo. Secret key is invalid.");
            // The undecryptable entry is deleted, so the next call returns null at the empty check
            // instead of failing again.
            deleteUserInfo(context, yid);
            return null;
        }

        // Gson fills only the fields present in the JSON; the rest keep their defaults.
        return new Gson().fromJson(nonceString, UserInfoObject.class);
    }

    /**
     * Decrypts the version 1 shared ID token that saveV1SharedIdToken wrote. A successful decrypt
     * returns from inside the try.
     */
    public synchronized String getV1SharedIdToken(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        SharedPreferences prefs = storage.prefs;
        String encryptedIdToken = prefs.getString("ccc80ad95857d4ad202eef238d5f98c4a767385f9910d47b75c79f07194ded62", null);
        if (TextUtils.isEmpty(encryptedIdToken)) {
            return null;
        }
        byte[] secretKey = getSecretKey(context);
        try {
            return CipherUtils.decryptWithPrefixedIv(encryptedIdToken, secretKey);
        } catch (BadPaddingException e) {
            // After this warning, control falls out of the catch to the delete below, so a value
            // the current key cannot read is dropped.
            LogLevel2.warn(TAG, "Failed to load v1SharedIdToken. Secret key is invalid.");
        }
        // Reached only when decryption failed; the entry is removed and null returned.
        deleteV1SharedIdToken(context);
        return null;
    }

    /**
     * Same read, decrypt and delete-on-failure pattern as getV1SharedIdToken, applied to the entry
     * that deleteV2SharedIdToken removes.
     */
    public synchronized String getV2SharedIdToken(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        SharedPreferences prefs = storage.prefs;
        String encryptedIdToken = prefs.getString("7567ab65be16c362c761550535a0a5455624fdd5b39d76efd06cbf25878a3a33", null);
        if (TextUtils.isEmpty(encryptedIdToken)) {
            return null;
        }
        byte[] secretKey = getSecretKey(context);
        try {
            return CipherUtils.decryptWithPrefixedIv(encryptedIdToken, secretKey);
        } catch (BadPaddingException e) {
            LogLevel2.warn(TAG, "Failed to load v2SharedIdToken. Secret key is invalid.");
        }
        deleteV2SharedIdToken(context);
        return null;
    }

    // Runs each pending migration step in turn until version 6 is reached.
    public synchronized void migrateData(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        // apply() updates the in-memory preferences at once, so each reread of getMigrationVersion
        // sees what the step just wrote. A step can also jump ahead: migrateV0ToV1 writes 6 when
        // no secret key exists, which makes every later check false.
        int version = migrationStore.getMigrationVersion();
        // Already at the current version: nothing runs and nothing is logged.
        if (version == 6) return;

        LogLevel2.info(TAG, "Migration version : " + version);
        // Each if tests the version read after the previous step, so one call starting at 2 runs
        // the steps 2 to 3, 3 to 4, 4 to 5 and 5 to 6 in a single pass. The log lines print fixed
        // numbers, not the values that were read.
        if (version == 0) {
            migrateV0ToV1(context);
            version = migrationStore.getMigrationVersion();
            LogLevel2.info(TAG, "Data migration completed from " + 0 + " to " + 1);
        }
        if (version == 1) {
            migrateV1ToV2(context);
            version = migrationStore.getMigrationVersion();
            LogLevel2.info(TAG, "Data migration completed from " + 1 + " to " + 2);
        }
        if (version == 2) {
            migrateV2ToV3(context);
            version = migrationStore.getMigrationVersion();
            LogLevel2.info(TAG, "Data migration completed from " + 2 + " to " + 3);
        }
        if (version == 3) {
            migrateV3ToV4(context);
            version = migrationStore.getMigrationVersion();
            LogLevel2.info(TAG, "Data migration completed from " + 3 + " to " + 4);
        }
        if (version == 4) {
            migrateV4ToV5(context);
            version = migrationStore.getMigrationVersion();
            LogLevel2.info(TAG, "Data migration completed from " + 4 + " to " + 5);
        }
        if (version == 5) {
            migrateV5ToV6(context);
            version = migrationStore.getMigrationVersion();
            LogLevel2.info(TAG, "Data migration completed from " + 5 + " to " + 6);
        }
        // Logged only when the chain actually ended at 6.
        if (version == 6) {
            LogLevel2.info(TAG, "DataStorage migration completed!!");
        }
    }

    /**
     * Moves data from the default store into the version 1 layout. It recovers the secret key,
     * copies the stored user's tokens and claims into a store named by the lowercased user id, and
     * records that id as the yid list. It then writes the secret key and the shared ID token into
     * the migration store and sets version 1.
     */
    public final void migrateV0ToV1(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        SecureStore secureStore = new ClientStore(context, "default_yid");
        // The secret key is read from the legacy default store.
        String storedKey = secureStore.prefs.getString("65204e19646c8b0039c45512750d87502440460efbb02f8dd75f5fbb78521510", null);
        byte[] secretKey;
        if (!TextUtils.isEmpty(storedKey)) {
            // The decoder depends on isKeystoreMigrated: decodeComplement when it is false, and
            // keystore decryption of the Base64-decoded bytes when it is true.
            if (!migrationStore.isKeystoreMigrated()) {
                secretKey = CipherUtils.decodeComplement(storedKey);
            } else {
                KeyStoreCipher keyStoreCipher = KeyStoreCipherProvider.getInstance(context);
                try {
                    Charset charset = CipherUtils.UTF_8;
                    secretKey = keyStoreCipher.decrypt(Base64.decode(storedKey.getBytes(), 0));
                } catch (CybeVioSecureException e) {
                    // When keystore decryption fails, the entries the lost key protected are
                    // removed from the migration store, and the key is treated as absent. That
                    // ends the migration in the check below.
                    LogLevel2.error(MigrationStore.TAG, "Failed to decrypt the SecretKey.");
                    SharedPreferences.Editor editor = migrationStore.prefs.edit();
                    editor.remove("4e24e087ebf365cc46fa32f29466e2a4db2141a1c5976b99d6161ec93d5c88f5");
                    editor.remove("36e5da2b5b98c11ba1af94dcdefc8b2e880fe78601db70a06e1fff707dd12994");
                    editor.remove("6f88f76426f86083613ef9eabd4acb2626b286ccdf73e3dd006158deb3160c7f");
                    editor.remove("f4363803731b4bb020f581577cd25c25dc1ab64601e5b39c58d865be40179634");
                    editor.remove("c9ba65acb14938dbecbf0b6df7d4fdce05cc6cf2fae11032ecc9634a2e8300e7");
                    editor.remove("94562287290f7f35ae72a9c5226bd55c8a7050f25ca4ded0674572e9f4aa8a06");
                    editor.apply();
                    secretKey = null;
                }
            }
        } else {
            // With no stored key, the fallback is the secret_key entry of the default store,
            // decoded from Base64.
            String legacySecretKey = secureStore.prefs.getString("secret_key", null);
            if (!TextUtils.isEmpty(legacySecretKey)) {
                secretKey = Base64.decode(legacySecretKey, 0);
            } else {
                secretKey = null;
            }
        }

        // Without a key nothing can be decrypted. The store is marked as migrated and set straight
        // to version 6, so migrateData skips every later step.
        if (secretKey == null) {
            SharedPreferences.Editor editor = migrationStore.prefs.edit();
            editor.putBoolean("account_migrated", true);
            editor.apply();

            SharedPreferences.Editor versionEditor = migrationStore.prefs.edit();
            versionEditor.putInt("migration_version", 6);
            versionEditor.apply();
            return;
        }
        // Cached on the instance, so the later steps get this key from getSecretKey directly.
        this.secretKey = secretKey;
        // Reads the user id under either of two names and decrypts it with the IV stored for the
        // ID token. A wrong key leaves userId null, which skips the whole per-account copy below.
        String encWithComp = SecureStore.getStringWithFallback(secureStore, "f892c283def3e74235e163ec4fee54de34a0d5e3d7eb87b42189f413a0be6841", "user_id");
        String userId = null;
        if (!TextUtils.isEmpty(encWithComp)) {
            String ivIdToken = SecureStore.getStringWithFallback(secureStore, "e9f569e1fcbe513b9320dc93f348e7ab9bf15ed949f2bfe9fd59f4ccce19a8c6", "iv_id_token");
            try {
                userId = CipherUtils.decryptAes(encWithComp, ivIdToken, secretKey);
            } catch (BadPaddingException err) {
                userId = null;
            }
        }

        if (!TextUtils.isEmpty(userId)) {
            // Lowercased so the new store's name matches the lowercased yid that migrateV1ToV2 and
            // clearAllAccounts use to open it.
            String yid = userId.toLowerCase();
            SecureStore accountSecureStore = new ClientStore(context, yid);
            SharedPreferences.Editor editor = accountSecureStore.prefs.edit();
            // Values copied as they are keep their old encryption, so each IV entry is copied next
            // to the ciphertext it belongs to. The claims and the expirations are copied in the
            // same way.
            String copiedString = SecureStore.getStringWithFallback(secureStore, "4e60513eaf92e2958d0739df1c3957c12e6f2a24844147094a2ba3bac574b653", "iv_access_token");
            editor.putString("4e60513eaf92e2958d0739df1c3957c12e6f2a24844147094a2ba3bac574b653", copiedString);
            copiedString = SecureStore.getStringWithFallback(secureStore, "460cdf97911ec3e89b2c45d814c3b037f98066c298d02bfd1a52a458c5d7ad21", "iv_refresh_token");
            editor.putString("460cdf97911ec3e89b2c45d814c3b037f98066c298d02bfd1a52a458c5d7ad21", copiedString);
            copiedString = SecureStore.getStringWithFallback(secureStore, "e9f569e1fcbe513b9320dc93f348e7ab9bf15ed949f2bfe9fd59f4ccce19a8c6", "iv_id_token");
            editor.putString("e9f569e1fcbe513b9320dc93f348e7ab9bf15ed949f2bfe9fd59f4ccce19a8c6", copiedString);
            // migrateEncrypted receives a source name, a legacy fallback name, a target IV name
            // and the key; SecureStore decides how the value is carried over.
            SecureStore.migrateEncrypted(editor, secureStore, "f85fec9e150311ad8316ccfe1c9d375219c3c03e8b16c7e81afaf99ecaeec527", "id_token_string", "775a52c0fb4aad4e3fa1b568ff8b6edb61192caecbf8552cf3873711fb69c8d3", secretKey);
            SecureStore.migrateEncrypted(editor, secureStore, "9af17d2ed3cda6380e134c1b097ef7b2cf7f034c021f8e20259049cf046b6c71", "user_info_json", "47b705993617d4f96073ec87b1d920baee27fadd4323690359ce79b85a7eb8e9", secretKey);
            copiedString = SecureStore.getStringWithFallback(secureStore, "4ba602b5a685df15fca8c6e049c0550bf668b431e9758e944b48f3e76bc3ecd4", "access_token");
            editor.putString("4ba602b5a685df15fca8c6e049c0550bf668b431e9758e944b48f3e76bc3ecd4", copiedString);
            copiedString = SecureStore.getStringWithFallback(secureStore, "6c824634371a742476e06ef6565a7eb1dda8b2ee1aa7420029295215a3242c2f", "refresh_token");
            editor.putString("6c824634371a742476e06ef6565a7eb1dda8b2ee1aa7420029295215a3242c2f", copiedString);
            SecureStore.copyLong(editor, secureStore, "bd6ac3e0466617f17c2f166c93f687b9ca733f0fa788b7292c73c016dfc44d33", "access_token_exp");
            copiedString = SecureStore.getStringWithFallback(secureStore, "f029e50fcd09f511f8ca991cde2a36568dd18f8e021939e4ddbd46079e021e06", "iss");
            editor.putString("f029e50fcd09f511f8ca991cde2a36568dd18f8e021939e4ddbd46079e021e06", copiedString);
            copiedString = SecureStore.getStringWithFallback(secureStore, "4275d71e90f7f09f9dcbba2aeeaafb3f30576780bc4d5419ff086d1c6f02a654", "aud");
            editor.putString("4275d71e90f7f09f9dcbba2aeeaafb3f30576780bc4d5419ff086d1c6f02a654", copiedString);
            copiedString = SecureStore.getStringWithFallback(secureStore, "f892c283def3e74235e163ec4fee54de34a0d5e3d7eb87b42189f413a0be6841", "user_id");
            editor.putString("f892c283def3e74235e163ec4fee54de34a0d5e3d7eb87b42189f413a0be6841", copiedString);
            SecureStore.copyLong(editor, secureStore, "dd7a946de80abf41797036335be60bf207f3262c6429f4993005d91f174ecf07", "exp");
            SecureStore.copyLong(editor, secureStore, "3df05ba6053db552571d26c662c79f7363a804a352f6e0187c1d9a9382cdbaae", "iat");
            // nonce has only one name, so no fallback name is given.
            editor.putString("nonce", SecureStore.getStringWithFallback(secureStore, "nonce", null));
            // A value obtained through CollectionUtils is encrypted fresh here and stored as a
            // separate IV and data pair. migrateV1ToV2 later decrypts and rewrites this pair.
            String storedValue = CollectionUtils.readStoredValue(context);
            if (!TextUtils.isEmpty(storedValue)) {
                CipherUtils.EncryptedData encryptedData = CipherUtils.encryptData(storedValue, secretKey);
                editor.putString("a823c02f8ae390d0083aa8687e8f1588d7a61dd59e52d18eccd26ff5cee42b4a", encryptedData.iv);
                editor.putString("d7ea98732e254f78198222d0ad92b1f7d48c7a57f0e8a46207f43a9aaa96f6f7", encryptedData.data);
            }
            // The account store's edits are applied on their own, before the migration-store
            // writes below, since each editor belongs to a different preferences file.
            editor.apply();

            // The user id becomes a one-element yid list, written twice. The first pair is what
            // migrateV1ToV2 decrypts into the login yid entry; the second pair is what
            // getYidListWithIv reads.
            CipherUtils.EncryptedData encryptedData = CipherUtils.encryptData(userId, secretKey);
            String data = encryptedData.data;
            String iv = encryptedData.iv;
            AppHelpers.putStringPref(migrationStore.prefs, "6f88f76426f86083613ef9eabd4acb2626b286ccdf73e3dd006158deb3160c7f", data);
            AppHelpers.putStringPref(migrationStore.prefs, "f4363803731b4bb020f581577cd25c25dc1ab64601e5b39c58d865be40179634", iv);
            AppHelpers.putStringPref(migrationStore.prefs, "c9ba65acb14938dbecbf0b6df7d4fdce05cc6cf2fae11032ecc9634a2e8300e7", data);
            AppHelpers.putStringPref(migrationStore.prefs, "94562287290f7f35ae72a9c5226bd55c8a7050f25ca4ded0674572e9f4aa8a06", iv);
        }

        // The key is saved back in the form that matches isKeystoreMigrated, the same test that
        // chose the decoder above. This lets getSecretKey read it after migration.
        SharedPreferences.Editor editor = migrationStore.prefs.edit();
        if (migrationStore.isKeystoreMigrated()) {
            KeyStoreCipher keyStoreCipher = KeyStoreCipherProvider.getInstance(context);
            try {
                // If keystore encryption throws, no key entry is written in this branch.
                String encryptedSecretKey = CipherUtils.encryptAndEncode(secretKey, keyStoreCipher);
                editor.putString("65204e19646c8b0039c45512750d87502440460efbb02f8dd75f5fbb78521510", encryptedSecretKey);
            } catch (CybeVioSecureException e) {
            }
        } else {
            String encodedSecretKey = CipherUtils.encodeComplement(secretKey);
            editor.putString("65204e19646c8b0039c45512750d87502440460efbb02f8dd75f5fbb78521510", encodedSecretKey);
        }

        // The shared ID token and the snonce move from the default store into the migration store.
        // migration_version 1 goes into the same editor, so it is applied together with them.
        SecureStore.migrateEncrypted(editor, secureStore, "4e24e087ebf365cc46fa32f29466e2a4db2141a1c5976b99d6161ec93d5c88f5", "shared_id_token", "36e5da2b5b98c11ba1af94dcdefc8b2e880fe78601db70a06e1fff707dd12994", secretKey);
        editor.putString("shared_snonce", SecureStore.getStringWithFallback(secureStore, "shared_snonce", null));
        editor.putBoolean("account_migrated", true);
        editor.putInt("migration_version", 1);
        editor.apply();
    }

    /**
     * Rewrites values stored as separate IV and ciphertext pairs into single entries created by
     * putEncrypted, then removes the old pairs. This is done for every listed account and for the
     * shared ID token, login yid and yid list in the migration store, and the step ends at version
     * 2.
     */
    public final void migrateV1ToV2(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        byte[] secretKey = getSecretKey(context);
        // At version 1 the list is still the two-entry form that migrateV0ToV1 wrote. A null list
        // skips the account loop, but the global entries below are still moved.
        List<String> yidList = getYidListWithIv(migrationStore, secretKey);

        if (yidList != null) {
            for (String yid : yidList) {
                // Lowercased to match the store name migrateV0ToV1 created.
                yid = yid.toLowerCase();
                SecureStore clientStore = new ClientStore(context, yid);
                SharedPreferences.Editor editor = clientStore.prefs.edit();
                // getDecryptedString takes the data name, then the IV name, then the key. Each
                // pair here is one that migrateV0ToV1 copied or wrote.
                String decryptedAccessToken = clientStore.getDecryptedString("4ba602b5a685df15fca8c6e049c0550bf668b431e9758e944b48f3e76bc3ecd4", "4e60513eaf92e2958d0739df1c3957c12e6f2a24844147094a2ba3bac574b653", secretKey);
                String decryptedRefreshToken = clientStore.getDecryptedString("6c824634371a742476e06ef6565a7eb1dda8b2ee1aa7420029295215a3242c2f", "460cdf97911ec3e89b2c45d814c3b037f98066c298d02bfd1a52a458c5d7ad21", secretKey);
                String decryptedIdTokenString = clientStore.getDecryptedString("f85fec9e150311ad8316ccfe1c9d375219c3c03e8b16c7e81afaf99ecaeec527", "775a52c0fb4aad4e3fa1b568ff8b6edb61192caecbf8552cf3873711fb69c8d3", secretKey);
                String decryptedUserId = clientStore.getDecryptedString("f892c283def3e74235e163ec4fee54de34a0d5e3d7eb87b42189f413a0be6841", "e9f569e1fcbe513b9320dc93f348e7ab9bf15ed949f2bfe9fd59f4ccce19a8c6", secretKey);
                String decryptedUserInfoString = clientStore.getDecryptedString("9af17d2ed3cda6380e134c1b097ef7b2cf7f034c021f8e20259049cf046b6c71", "47b705993617d4f96073ec87b1d920baee27fadd4323690359ce79b85a7eb8e9", secretKey);
                String storedValue = clientStore.getDecryptedString("d7ea98732e254f78198222d0ad92b1f7d48c7a57f0e8a46207f43a9aaa96f6f7", "a823c02f8ae390d0083aa8687e8f1588d7a61dd59e52d18eccd26ff5cee42b4a", secretKey);

                // The new entry names differ from the twelve names removed below, so the removals
                // cannot erase the values written here.
                clientStore.putEncrypted(decryptedAccessToken, secretKey, "60deb2098e8f80def80e84adb7938f6526478a8d8d9ee2452bc2f674a3150771");
                clientStore.putEncrypted(decryptedRefreshToken, secretKey, "9d94f08cda304f433b319faff2d3b05608dcf0f208a70107c6c3ca4c8eca4b3b");
                clientStore.putEncrypted(decryptedIdTokenString, secretKey, "e0d6155a8a711dd59abbff34efe3d1a7bd387240af5d1c99b3ff47c7f22dd1a0");
                clientStore.putEncrypted(decryptedUserId, secretKey, "d0ff38a5a108b12391a2d8204e743588ead575783542d2e561b39e25ac154e46");
                clientStore.putEncrypted(decryptedUserInfoString, secretKey, "f71be584c3a235564a702e9653974105cfa19f31036ae15f578a752d60b8ce58");
                clientStore.putEncrypted(storedValue, secretKey, "a66675c5c30cf16210461afc87dc495c3279ba81cf491256dfd30e104201603c");

                editor.remove("4ba602b5a685df15fca8c6e049c0550bf668b431e9758e944b48f3e76bc3ecd4");
                editor.remove("4e60513eaf92e2958d0739df1c3957c12e6f2a24844147094a2ba3bac574b653");
                editor.remove("6c824634371a742476e06ef6565a7eb1dda8b2ee1aa7420029295215a3242c2f");
                editor.remove("460cdf97911ec3e89b2c45d814c3b037f98066c298d02bfd1a52a458c5d7ad21");
                editor.remove("f85fec9e150311ad8316ccfe1c9d375219c3c03e8b16c7e81afaf99ecaeec527");
                editor.remove("775a52c0fb4aad4e3fa1b568ff8b6edb61192caecbf8552cf3873711fb69c8d3");
                editor.remove("f892c283def3e74235e163ec4fee54de34a0d5e3d7eb87b42189f413a0be6841");
                editor.remove("e9f569e1fcbe513b9320dc93f348e7ab9bf15ed949f2bfe9fd59f4ccce19a8c6");
                editor.remove("9af17d2ed3cda6380e134c1b097ef7b2cf7f034c021f8e20259049cf046b6c71");
                editor.remove("47b705993617d4f96073ec87b1d920baee27fadd4323690359ce79b85a7eb8e9");
                editor.remove("d7ea98732e254f78198222d0ad92b1f7d48c7a57f0e8a46207f43a9aaa96f6f7");
                editor.remove("a823c02f8ae390d0083aa8687e8f1588d7a61dd59e52d18eccd26ff5cee42b4a");

                editor.apply();
            }
        }
        SharedPreferences.Editor migrationEditor = migrationStore.prefs.edit();

        // decryptedComplement is written to the entry getLoginYid reads. decryptedComplementIv is
        // written to the entry getYidList and readYidListString read.
        String decryptedSharedIdToken = migrationStore.getDecryptedString("4e24e087ebf365cc46fa32f29466e2a4db2141a1c5976b99d6161ec93d5c88f5", "36e5da2b5b98c11ba1af94dcdefc8b2e880fe78601db70a06e1fff707dd12994", secretKey);
        String decryptedComplement = migrationStore.getDecryptedString("6f88f76426f86083613ef9eabd4acb2626b286ccdf73e3dd006158deb3160c7f", "f4363803731b4bb020f581577cd25c25dc1ab64601e5b39c58d865be40179634", secretKey);
        String decryptedComplementIv = migrationStore.getDecryptedString("c9ba65acb14938dbecbf0b6df7d4fdce05cc6cf2fae11032ecc9634a2e8300e7", "94562287290f7f35ae72a9c5226bd55c8a7050f25ca4ded0674572e9f4aa8a06", secretKey);

        migrationStore.putEncrypted(decryptedSharedIdToken, secretKey, "ccc80ad95857d4ad202eef238d5f98c4a767385f9910d47b75c79f07194ded62");
        migrationStore.putEncrypted(decryptedComplement, secretKey, "74e2e7ee381fb2ee084cc9b125391d1a7d316fc05f9577f968c4e3631c2b7264");
        migrationStore.putEncrypted(decryptedComplementIv, secretKey, "87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0");

        migrationEditor.remove("4e24e087ebf365cc46fa32f29466e2a4db2141a1c5976b99d6161ec93d5c88f5");
        migrationEditor.remove("36e5da2b5b98c11ba1af94dcdefc8b2e880fe78601db70a06e1fff707dd12994");
        migrationEditor.remove("6f88f76426f86083613ef9eabd4acb2626b286ccdf73e3dd006158deb3160c7f");
        migrationEditor.remove("f4363803731b4bb020f581577cd25c25dc1ab64601e5b39c58d865be40179634");
        migrationEditor.remove("c9ba65acb14938dbecbf0b6df7d4fdce05cc6cf2fae11032ecc9634a2e8300e7");
        migrationEditor.remove("94562287290f7f35ae72a9c5226bd55c8a7050f25ca4ded0674572e9f4aa8a06");

        // The version is applied with the removals, after the new global entries are written.
        migrationEditor.putInt("migration_version", 2);
        migrationEditor.apply();
    }

    /**
     * Removes the nonce and five other entries from each listed account's store, drops the
     * account_migrated flag, and sets version 3.
     */
    public final void migrateV2ToV3(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        byte[] secretKey = getSecretKey(context);
        // From version 2 on, the list is read from the single-entry form that migrateV1ToV2 wrote.
        // Here yids are used as they are stored, without lowercasing.
        List<String> yidList = getYidList(migrationStore, secretKey);

        if (yidList != null) {
            for (String yid : yidList) {
                ClientStore clientStore = new ClientStore(context, yid);
                SharedPreferences.Editor editor = clientStore.prefs.edit();

                editor.remove("nonce");
                editor.remove("d0ff38a5a108b12391a2d8204e743588ead575783542d2e561b39e25ac154e46");
                editor.remove("f029e50fcd09f511f8ca991cde2a36568dd18f8e021939e4ddbd46079e021e06");
                editor.remove("4275d71e90f7f09f9dcbba2aeeaafb3f30576780bc4d5419ff086d1c6f02a654");
                editor.remove("dd7a946de80abf41797036335be60bf207f3262c6429f4993005d91f174ecf07");
                editor.remove("3df05ba6053db552571d26c662c79f7363a804a352f6e0187c1d9a9382cdbaae");

                editor.apply();
            }
        }
        SharedPreferences.Editor editor = migrationStore.prefs.edit();
        editor.remove("account_migrated");
        editor.putInt("migration_version", 3);
        editor.apply();
    }

    /**
     * Finds one listed account with no ID token, clears its store, removes it from the list and,
     * if it is the login yid, removes the login entry. Then it sets version 4 and clears the
     * default store.
     */
    public final void migrateV3ToV4(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        byte[] secretKey = getSecretKey(context);
        List<String> yidList = getYidList(migrationStore, secretKey);
        String loginYid = null;

        // The first account without a stored ID token is cleared and removed from the list.
        if (yidList != null) {
            for (String yid : yidList) {
                ClientStore clientStore = new ClientStore(context, yid);
                // Accounts that still hold an ID token are kept unchanged.
                if (!TextUtils.isEmpty(clientStore.getString(clientStore.idTokenKey))) {
                    continue;
                }
                if (TextUtils.isEmpty(clientStore.getString(clientStore.idTokenKey))) {
                    clientStore.prefs.edit().clear().apply();
                }
                loginYid = yid;
                break;
            }
        }

        // Same removal as deleteLoginYid, except the remaining list is saved with saveYidList as
        // comma-joined text.
        if (!TextUtils.isEmpty(loginYid)) {
            synchronized (this) {
                if (TextUtils.isEmpty(loginYid)) {
                    LogLevel2.warn(TAG, "Failed to delete login yid. YID is empty.");
                } else {
                    List<String> accountKeyList = getAccountKeyList(context);
                    // findMatchingValue searches the account key list for loginYid. When it finds
                    // an entry, that entry is removed, the rest is saved, and the found value is
                    // used in the login comparison.
                    String matchingValue = CollectionUtils.findMatchingValue(accountKeyList, loginYid);
                    if (matchingValue != null) {
                        accountKeyList.remove(matchingValue);
                        saveYidList(context, accountKeyList);
                        loginYid = matchingValue;
                    }
                    // equalsIgnoreCase lets a login yid stored with different case still match;
                    // removeLegacyKey is then called on the migration store.
                    if (loginYid.equalsIgnoreCase(getLoginYid(context))) {
                        if (storage == null) {
                            storage = new MigrationStore(context);
                        }
                        storage.removeLegacyKey();
                    }
                }
            }
        }

        SharedPreferences.Editor editor = migrationStore.prefs.edit();
        editor.putInt("migration_version", 4);
        editor.apply();

        // Runs after version 4 is recorded; the default store that migrateV0ToV1 read from is
        // emptied here.
        ClientStore defaultStore = new ClientStore(context, "default_yid");
        defaultStore.clear();
    }

    /**
     * Removes from each listed account store the entry that migrateV1ToV2 filled from the
     * CollectionUtils value, then sets version 5.
     */
    public final void migrateV4ToV5(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        byte[] secretKey = getSecretKey(context);
        List<String> yidList = getYidList(migrationStore, secretKey);

        if (yidList != null) {
            for (String yid : yidList) {
                ClientStore clientStore = new ClientStore(context, yid);
                SharedPreferences.Editor editor = clientStore.prefs.edit();
                editor.remove("a66675c5c30cf16210461afc87dc495c3279ba81cf491256dfd30e104201603c");
                editor.apply();
            }
        }
        SharedPreferences.Editor editor = migrationStore.prefs.edit();
        editor.putInt("migration_version", 5);
        editor.apply();
    }

    /**
     * Replaces the comma-separated yid list with an AccountKeyMap. Each account's data moves from
     * a store named by its yid to a store named by a random account key, and the old per-yid files
     * are deleted.
     */
    public final void migrateV5ToV6(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        byte[] secretKey = getSecretKey(context);
        List<String> yidList = getYidList(migrationStore, secretKey);
        // The same decrypted entry is read twice: getYidList splits it on commas, and
        // readYidListString passes the raw text to AccountKeyMap.
        String yidListString = readYidListString(migrationStore, secretKey);
        AccountKeyMap accountKeyMap = new AccountKeyMap();

        if (!TextUtils.isEmpty(yidListString)) {
            // If the stored text already loads as a non-empty map, it is saved again through
            // saveKey. The method then returns without running the copy loop or deleting any
            // files.
            accountKeyMap.loadFromJson(yidListString);

            if (accountKeyMap.size() > 0) {
                migrationStore.saveKey(accountKeyMap.toString(), secretKey);
                return;
            }

            // A load that produced no entries is discarded, so the map starts empty for the loop
            // below.
            accountKeyMap.clear();
        }

        // Each yid gets a random account key; its data moves to a store named by that key.
        if (yidList != null) {
            for (String yid : yidList) {
                String accountKey = null;
                synchronized (this) {
                    accountKey = UUID.randomUUID().toString();
                }
                // Each yid is mapped to its new key as it is met, so the saved map covers every
                // yid in the list.
                accountKeyMap.put(yid, accountKey);

                SecureStore legacyStore = new ClientStore(context, yid);
                // The target store is opened with the three-argument constructor, the same one
                // getAccountStorage and the token methods use. The source store is opened with the
                // two-argument one.
                ClientStore clientStore = new ClientStore(context, accountKey, 2);
                SharedPreferences.Editor editor = clientStore.prefs.edit();

                // -1 means the long is missing; only present values are copied, so a missing entry
                // stays missing in the new store.
                long getLong = legacyStore.prefs.getLong("bd6ac3e0466617f17c2f166c93f687b9ca733f0fa788b7292c73c016dfc44d33", -1L);
                if (getLong != -1L) {
                    editor.putLong(clientStore.tokenKey, getLong);
                }

                // Strings are copied as stored, still encrypted with the same secret key. The
                // access token goes to tokenExpiryKey, the refresh token to refreshKey, the ID
                // token to idTokenKey and the user info to nonceKey, the fields that
                // getAccessToken, getIdTokenString and getUserInfo read.
                String getString = legacyStore.prefs.getString("60deb2098e8f80def80e84adb7938f6526478a8d8d9ee2452bc2f674a3150771", null);
                if (!TextUtils.isEmpty(getString)) {
                    editor.putString(clientStore.tokenExpiryKey, getString);
                }

                getString = legacyStore.prefs.getString("9d94f08cda304f433b319faff2d3b05608dcf0f208a70107c6c3ca4c8eca4b3b", null);
                if (!TextUtils.isEmpty(getString)) {
                    editor.putString(clientStore.refreshKey, getString);
                }

                getString = legacyStore.prefs.getString("e0d6155a8a711dd59abbff34efe3d1a7bd387240af5d1c99b3ff47c7f22dd1a0", null);
                if (!TextUtils.isEmpty(getString)) {
                    editor.putString(clientStore.idTokenKey, getString);
                }

                getString = legacyStore.prefs.getString("f71be584c3a235564a702e9653974105cfa19f31036ae15f578a752d60b8ce58", null);
                if (!TextUtils.isEmpty(getString)) {
                    editor.putString(clientStore.nonceKey, getString);
                }

                editor.apply();
            }
        }
        String yidListStr = accountKeyMap.toString();

        // The map replaces the comma list, so readYidListString returns the map's text from now
        // on.
        migrationStore.saveKey(yidListStr, secretKey);

        if (yidList != null) {
            for (String yid : yidList) {
                // Old per-yid files are deleted only after the map is saved. Each file name is a
                // fixed prefix followed by the lowercased yid.
                context.deleteSharedPreferences(AppHelpers.newBuilderWithString("YConnectSecret4").append(yid.toLowerCase()).toString());
            }
        }
    }

    /**
     * Encrypts the access token and, when present, the refresh token, and stores both with the
     * expiration in the account's store. A token with no refresh token leaves any refresh token
     * saved earlier in place.
     */
    public synchronized void saveAccessToken(Context context, String yid, AccessToken token) {
        String num = "Failed to save AccessToken. YID is empty.";
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, num);
        } else {
            num = "Failed to save AccessToken. token is null.";
            if (token == null) {
                LogLevel2.warn(TAG, num);
            } else {
                String savedAccountKey = getSavedAccountKey(context, yid);
                ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
                byte[] secretKey = getSecretKey(context);
                String encryptedData = CipherUtils.encryptToBase64(token.accessToken, secretKey);
                String refreshToken = token.refreshToken;
                long expiration = token.expiration;
                String encryptedData2 = null;
                if (!TextUtils.isEmpty(refreshToken)) {
                    encryptedData2 = CipherUtils.encryptToBase64(refreshToken, secretKey);
                }

                SharedPreferences.Editor editor = clientStore.prefs.edit();
                editor.putString(clientStore.tokenExpiryKey, encryptedData);
                // tokenKey holds the expiration as a long; getAccessToken uses -1 to mean it is
                // absent.
                editor.putLong(clientStore.tokenKey, expiration);

                if (!TextUtils.isEmpty(encryptedData2)) {
                    editor.putString(clientStore.refreshKey, encryptedData2);
                }
                editor.apply();
            }
        }
    }

    /**
     * Stores the list's toString() output as plain text; getFidoLogList reads the same entry back
     * with Gson.
     */
    public synchronized void saveFidoLogList(Context context, FidoLogList fidoLogList) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        String fidoLogListString = fidoLogList.toString();
        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.putString("fido_log_list_key", fidoLogListString);
        editor.apply();
    }

    /**
     * Both arguments must be non-empty. The ID token string is encrypted into the account's
     * idTokenKey entry, which getIdTokenString decrypts.
     */
    public synchronized void saveIdTokenString(Context context, String yid, String idTokenString) {
        String num1 = "Failed to save IdTokenString. YID is empty.";
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, num1);
        } else {
            String num2 = "Failed to save idTokenString. idTokenString is null.";
            if (TextUtils.isEmpty(idTokenString)) {
                LogLevel2.warn(TAG, num2);
            } else {
                String savedAccountKey = getSavedAccountKey(context, yid);
                ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
                byte[] secretKey = getSecretKey(context);
                String encryptedIdTokenString = CipherUtils.encryptToBase64(idTokenString, secretKey);
                clientStore.putString(clientStore.idTokenKey, encryptedIdTokenString);
            }
        }
    }

    /**
     * Encrypts the yid into the entry that getLoginYid decrypts. An empty yid is logged and
     * nothing is written.
     */
    public synchronized void saveLoginYid(Context context, String loginYid) {
        if (TextUtils.isEmpty(loginYid)) {
            LogLevel2.warn(TAG, "Failed to save login YID. YID is empty.");
            return;
        }

        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        String encryptedData = CipherUtils.encryptToBase64(loginYid, getSecretKey(context));
        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.putString("74e2e7ee381fb2ee084cc9b125391d1a7d316fc05f9577f968c4e3631c2b7264", encryptedData);
        editor.apply();
    }

    /**
     * Takes the serialized AccountKeyMap and writes it to the entry that saveYidList also uses.
     * Only null is rejected, so an empty string is still encrypted and stored.
     */
    public final void saveLoginYidList(Context context, String loginYIDListString) {
        if (loginYIDListString == null) {
            LogLevel2.warn(TAG, "Failed to save loginYIDListString. loginYIDListString is null.");
            return;
        }

        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        String encryptedData = CipherUtils.encryptToBase64(loginYIDListString, getSecretKey(context));
        AppHelpers.putStringPref(secureStore.prefs, "87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0", encryptedData);
    }

    /**
     * Joins with commas, the format getYidList splits. An empty list encrypts an empty string,
     * which getYidList later returns as null.
     */
    public final void saveYidList(Context context, List<String> yidList) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        byte[] secretKey = getSecretKey(context);
        String joinedList = TextUtils.join(",", yidList);
        String encryptedData = CipherUtils.encryptToBase64(joinedList, secretKey);
        AppHelpers.putStringPref(secureStore.prefs, "87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0", encryptedData);
    }

    /**
     * An empty snonce is logged and skipped; otherwise it is stored as plain text.
     */
    public synchronized void saveSnonce(Context context, String snonce) {
        if (TextUtils.isEmpty(snonce)) {
            LogLevel2.warn(TAG, "Failed to save snonce. snonce is null.");
            return;
        }

        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.putString("shared_snonce", snonce);
        editor.apply();
    }

    /**
     * Writes the flag immediately through apply().
     */
    public void setUpdatedToV2Token(Context context, boolean updated) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.putBoolean("updated_to_v2_token", updated);
        editor.apply();
    }

    /**
     * Serializes the user info to JSON, encrypts it and stores it in the account's nonceKey entry,
     * the entry getUserInfo reads. Gson writes a null userInfo as the text null.
     */
    public synchronized void saveUserInfo(Context context, String yid, UserInfoObject userInfo) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to save UserInfo. YID is empty.");
            return;
        }
        String savedAccountKey = getSavedAccountKey(context, yid);
        ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
        String userInfoJson = new Gson().toJson(userInfo);
        byte[] secretKey = getSecretKey(context);
        String encryptedData = CipherUtils.encryptToBase64(userInfoJson, secretKey);
        clientStore.putString(clientStore.nonceKey, encryptedData);
    }

    /**
     * The token is encrypted before the store is opened; both steps happen under the instance
     * lock.
     */
    public synchronized void saveV1SharedIdToken(Context context, String v1SharedIdToken) {
        if (TextUtils.isEmpty(v1SharedIdToken)) {
            LogLevel2.warn(TAG, "Failed to save v1SharedIdToken. v1SharedIdToken is null.");
            return;
        }

        byte[] secretKey = getSecretKey(context);
        String encryptedIdToken = CipherUtils.encryptToBase64(v1SharedIdToken, secretKey);
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.putString("ccc80ad95857d4ad202eef238d5f98c4a767385f9910d47b75c79f07194ded62", encryptedIdToken);
        editor.apply();
    }

    /**
     * Removes all three entries that saveAccessToken writes, including any refresh token.
     * getAccessToken calls this when decryption fails.
     */
    public synchronized void deleteAccessToken(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to delete AccessToken. YID is empty.");
            return;
        }
        String savedAccountKey = getSavedAccountKey(context, yid);
        ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
        SharedPreferences.Editor editor = clientStore.prefs.edit();
        editor.remove(clientStore.tokenExpiryKey);
        editor.remove(clientStore.tokenKey);
        editor.remove(clientStore.refreshKey);
        editor.apply();
    }

    /**
     * An empty yid is ignored without a log. Otherwise removeKeys runs on the account's store, and
     * resolving that store may first add yid to the map.
     */
    public void clearAccount(Context context, String yid) {
        if (!TextUtils.isEmpty(yid)) {
            ClientStore accountStorage = getAccountStorage(context, yid);
            accountStorage.removeKeys();
        }
    }

    /**
     * Clears every per-yid store named in the list, trying the two-entry form first and then the
     * single-entry form. Stores are opened by lowercased yid with the two-argument constructor.
     */
    public synchronized void clearAllAccounts(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        byte[] secretKey = getSecretKey(context);
        List<String> list = getYidListWithIv(migrationStore, secretKey);
        // From version 2 the list is in the entry migrateV1ToV2 rewrote it to.
        if (list == null) {
            list = getYidList(migrationStore, secretKey);
        }
        if (!CollectionUtils.isEmptyList(list)) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String str = it.next();
                ClientStore clientStore = new ClientStore(context, str.toLowerCase());
                clientStore.clear();
            }
        }
    }

    /**
     * Removes the account's entries through removeLegacyKeys; getIdToken calls this when a stored
     * ID token fails to parse.
     */
    public synchronized void deleteIdToken(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to delete IdToken. YID is empty.");
            return;
        }
        String savedAccountKey = getSavedAccountKey(context, yid);
        ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
        clientStore.removeLegacyKeys();
    }

    /**
     * Removes only the idTokenKey entry, leaving the tokens and user info in place.
     */
    public synchronized void deleteIdTokenString(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to delete IdTokenString. YID is empty.");
            return;
        }
        String savedAccountKey = getSavedAccountKey(context, yid);
        ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
        clientStore.remove(clientStore.idTokenKey);
    }

    /**
     * Removes yid from the stored account key map. If yid is the current login yid, ignoring case,
     * the login entry is removed through removeLegacyKey.
     */
    public synchronized void deleteLoginYid(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to delete login yid. YID is empty.");
            return;
        }

        String matchingValue = CollectionUtils.findMatchingValue(getAccountKeyList(context), yid);

        // When findMatchingValue returns a stored key, that key replaces yid, so the login
        // comparison below uses the stored value.
        if (matchingValue != null) {
            AccountKeyMap accountKeyMap = new AccountKeyMap(getYidListString(context));
            accountKeyMap.remove(matchingValue);
            saveLoginYidList(context, accountKeyMap.toString());
            yid = matchingValue;
        }

        if (yid.equalsIgnoreCase(getLoginYid(context))) {
            if (storage == null) {
                storage = new MigrationStore(context);
            }
            storage.removeLegacyKey();
        }
    }

    /**
     * Removes the nonceKey entry, which holds the encrypted user info; getUserInfo calls this when
     * decryption fails.
     */
    public synchronized void deleteUserInfo(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to delete UserInfo. YID is empty.");
            return;
        }
        String savedAccountKey = getSavedAccountKey(context, yid);
        ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
        clientStore.remove(clientStore.nonceKey);
    }

    public synchronized void deleteV1SharedIdToken(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.remove("ccc80ad95857d4ad202eef238d5f98c4a767385f9910d47b75c79f07194ded62");
        editor.apply();
    }

    public synchronized void deleteV2SharedIdToken(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;

        SharedPreferences.Editor editor = secureStore.prefs.edit();
        editor.remove("7567ab65be16c362c761550535a0a5455624fdd5b39d76efd06cbf25878a3a33");
        editor.apply();
    }

    /**
     * Looks up the account key for a yid in the stored map. On a miss it creates a random UUID
     * key, adds it, and saves the map, so a non-empty yid always gets a usable store name.
     * Example: with an empty map, a call for yid x stores {x: new UUID}; the size is 1, so nothing
     * is removed.
     */
    public String getSavedAccountKey(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            LogLevel2.warn(TAG, "Failed to get savedAccountKey. YID is empty.");
            return null;
        }
        String yidListString = getYidListString(context);
        AccountKeyMap accountKeyMap = new AccountKeyMap(yidListString);

        // findMatchingValue searches the map's keys for str, and the key it returns is looked up
        // in the map. An empty result means no account key is stored yet.
        String yidKey = accountKeyMap.get(CollectionUtils.findMatchingValue(accountKeyMap.getKeys(), str));

        if (TextUtils.isEmpty(yidKey)) {
            synchronized (this) {
                String accountKey = null;
                synchronized (this) {
                    accountKey = UUID.randomUUID().toString();
                }
                accountKeyMap.put(str, accountKey);

                // With more than one entry, the first listed account is removed and its storage cleared.
                if (accountKeyMap.size() > 1) {
                    String previousYid = null;
                    for (String key : accountKeyMap.keySet()) {
                        // The first non-null key from keySet is chosen; which yid that is depends
                        // on AccountKeyMap's iteration order.
                        if (key != null) {
                            previousYid = key;
                            break;
                        }
                    }

                    accountKeyMap.remove(previousYid);
                    clearAccount(context, previousYid);
                }
                // The whole map, with the new entry and without the removed one, is saved before
                // the key is returned.
                saveLoginYidList(context, accountKeyMap.toString());
                return accountKey;
            }
        }
        return yidKey;
    }

    /**
     * Every call goes through getSavedAccountKey, so asking for the store of an unknown yid
     * creates and saves an account key for it.
     */
    public final ClientStore getAccountStorage(Context context, String yid) {
        String savedAccountKey = getSavedAccountKey(context, yid);

        return new ClientStore(context, savedAccountKey, 2);
    }

    /**
     * Double-checked lazy load: the volatile field is read without a lock, then checked again
     * under the lock. The key is decrypted with the keystore when hasEncryptedSecretKey is true,
     * decoded with decodeComplement otherwise, and generated fresh when nothing is stored.
     */
    public final byte[] getSecretKey(Context context) {
        if (secretKey != null) {
            return secretKey;
        }

        synchronized (this) {
            if (secretKey == null) {
                if (storage == null) {
                    storage = new MigrationStore(context);
                }
                MigrationStore secureStore = storage;
                String storedKey = secureStore.getStoredKey();
                byte[] secretKey = null;

                if (!TextUtils.isEmpty(storedKey)) {
                    if (hasEncryptedSecretKey(context)) {
                        KeyStoreCipher cipher = KeyStoreCipherProvider.getInstance(context);
                        try {
                            Charset charset = CipherUtils.UTF_8;
                            secretKey = cipher.decrypt(Base64.decode(storedKey.getBytes(), 0));
                        } catch (CybeVioSecureException e) {
                            // The stored key cannot be decrypted: drop the data it protects and start over with a new key.
                            String encryptedData;
                            LogLevel2.error(TAG, "Failed to decrypt the SecretKey.");
                            secureStore.removeLegacyKey();
                            SharedPreferences.Editor editor = secureStore.prefs.edit();
                            editor.remove("ccc80ad95857d4ad202eef238d5f98c4a767385f9910d47b75c79f07194ded62");
                            editor.apply();
                            SharedPreferences.Editor editor2 = secureStore.prefs.edit();
                            editor2.remove("7567ab65be16c362c761550535a0a5455624fdd5b39d76efd06cbf25878a3a33");
                            editor2.apply();
                            SharedPreferences.Editor editor3 = secureStore.prefs.edit();
                            editor3.remove("65204e19646c8b0039c45512750d87502440460efbb02f8dd75f5fbb78521510");
                            editor3.apply();
                            SharedPreferences.Editor editor4 = secureStore.prefs.edit();
                            editor4.remove("87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0");
                            editor4.apply();
                            // The failure is reported through AnalyticsTracker, with the exception
                            // message, only when a client id is set.
                            String clientId = YJLoginManager.getInstance().getClientId();
                            if (!TextUtils.isEmpty(clientId)) {
                                AnalyticsTracker tracker = new AnalyticsTracker(context, clientId);
                                tracker.sendEvent("getSecretKey_error", e.getMessage());
                            }

                            // The new key is cached first, then stored keystore-encrypted with
                            // keystore_migrated set. If that encryption throws, the key exists
                            // only in memory for this process.
                            secretKey = CipherUtil.generateKey();
                            this.secretKey = secretKey;
                            try {
                                encryptedData = CipherUtils.encryptAndEncode(secretKey, cipher);
                                SharedPreferences.Editor editor5 = secureStore.prefs.edit();
                                editor5.putString("65204e19646c8b0039c45512750d87502440460efbb02f8dd75f5fbb78521510", encryptedData);
                                editor5.putBoolean("keystore_migrated", true);
                                editor5.apply();
                            } catch (CybeVioSecureException ex) {
                            }
                            return this.secretKey;
                        }
                    }

                    // Reached when the stored key is not keystore-encrypted, that is, when
                    // hasEncryptedSecretKey returned false.
                    if (secretKey == null) {
                        secretKey = CipherUtils.decodeComplement(storedKey);
                    }
                }

                // A key generated here is cached on the instance; this method does not write it to
                // storage.
                if (secretKey == null) {
                    secretKey = CipherUtil.generateKey();
                }
                this.secretKey = secretKey;
            }
            // Returns the field, set either just above or by another thread that held the lock
            // first.
            return secretKey;
        }
    }

    /**
     * True only when keystore migration is recorded and a stored key exists; getSecretKey uses
     * this to choose the decoder.
     */
    public boolean hasEncryptedSecretKey(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore mStore = storage;
        if (!mStore.isKeystoreMigrated()) {
            return false;
        }
        if (!TextUtils.isEmpty(mStore.getStoredKey())) {
            return true;
        }
        return false;
    }

    /**
     * Resolves the login yid first; without one it logs and returns null instead of creating an
     * account key.
     */
    public synchronized AccessToken getLoginAccessToken(Context context) {
        String loginYid = getLoginYid(context);
        if (TextUtils.isEmpty(loginYid)) {
            LogLevel2.warn(TAG, "Failed to load AccessToken. Please login.");
            return null;
        }
        return getAccessToken(context, loginYid);
    }

    /**
     * Builds an AccessToken only when both the encrypted access token and an expiration other than
     * -1 are stored. It then decrypts the access token and any refresh token. A failure in either
     * decryption deletes all of the account's token entries and returns null.
     */
    public synchronized AccessToken getAccessToken(Context context, String yid) {
        String num = "Failed to load AccessToken. YID is empty.";
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, num);
        } else {
            String savedAccountKey = getSavedAccountKey(context, yid);
            ClientStore clientStore = new ClientStore(context, savedAccountKey, 2);
            byte[] secretKey = getSecretKey(context);

            AccessToken result = null;
            String encryptedAccessToken = clientStore.getString(clientStore.tokenExpiryKey);
            long expiration = -1;
            if (!TextUtils.isEmpty(encryptedAccessToken)) {
                SharedPreferences prefs = clientStore.prefs;
                long tokenExpiration = prefs.getLong(clientStore.tokenKey, -1L);
                if (tokenExpiration != -1L) {
                    expiration = tokenExpiration;
                    String encryptedRefreshToken = clientStore.getString(clientStore.refreshKey);
                    // This first AccessToken still holds ciphertext; it only carries the three
                    // stored values to the decryption step.
                    result = new AccessToken(encryptedAccessToken, expiration, encryptedRefreshToken);
                }
            }

            if (result == null) {
                return null;
            }

            try {
                String decryptedAccessToken = CipherUtils.decryptWithPrefixedIv(result.accessToken, secretKey);
                String refreshToken = result.refreshToken;
                // With no stored refresh token, the two-argument constructor builds the result.
                if (refreshToken != null) {
                    try {
                        String decryptedRefreshToken = CipherUtils.decryptWithPrefixedIv(refreshToken, secretKey);
                        AccessToken refreshedToken = new AccessToken(decryptedAccessToken, result.expiration, decryptedRefreshToken);
                        return refreshedToken;
                    } catch (BadPaddingException ex) {
                        num = "Failed to load AccessToken. Secret key is invalid.";
                        LogLevel2.warn(TAG, num);
                        deleteAccessToken(context, yid);
                        return null;
                    }
                } else {
                    AccessToken initialToken = new AccessToken(decryptedAccessToken, result.expiration);
                    return initialToken;
                }
            } catch (BadPaddingException ex) {
                num = "Failed to load AccessToken. Secret key is invalid.";
                LogLevel2.warn(TAG, num);
                deleteAccessToken(context, yid);
                return null;
            }
        }
        return null;
    }

    /**
     * FIDO logs are looked up by account key, not by yid, and resolving the key may add yid to the
     * map.
     */
    public synchronized FidoLogList.FidoLog getFidoLog(Context context, String yid) {
        String savedAccountKey = getSavedAccountKey(context, yid);
        FidoLogList fidoLogList = getFidoLogList(context);

        if (fidoLogList == null) {
            return null;
        }

        return fidoLogList.getFidoLog(savedAccountKey);
    }

    /**
     * Returns null when nothing is stored; otherwise Gson parses the text that saveFidoLogList
     * wrote.
     */
    public FidoLogList getFidoLogList(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        String fidoLogListString = secureStore.prefs.getString("fido_log_list_key", null);

        if (TextUtils.isEmpty(fidoLogListString)) {
            return null;
        }

        return new Gson().fromJson(fidoLogListString, FidoLogList.class);
    }

    /**
     * No login yid gives null here, without the warning that getLoginAccessToken logs.
     */
    public synchronized IdToken getLoginIdToken(Context context) {
        String loginYid = getLoginYid(context);

        if (TextUtils.isEmpty(loginYid)) {
            return null;
        }
        return getIdToken(context, loginYid);
    }

    /**
     * Parses the decrypted ID token string. An IdTokenException removes the account's entries
     * through deleteIdToken and leads to the final return of null.
     */
    public synchronized IdToken getIdToken(Context context, String yid) {
        if (TextUtils.isEmpty(yid)) {
            LogLevel2.warn(TAG, "Failed to load IdToken. YID is empty.");

        } else {
            String idTokenString = getIdTokenString(context, yid);
            if (idTokenString == null) {
                return null;
            }
            try {
                IdToken idToken = new IdToken(idTokenString);

                return idToken;
            } catch (IdTokenException e) {
                deleteIdToken(context, yid);
            }
        }
        return null;
    }

    public synchronized String getLoginIdTokenString(Context context) {
        String loginYid = getLoginYid(context);
        if (TextUtils.isEmpty(loginYid)) {
            LogLevel2.warn(TAG, "Failed to load IdTokenString. Please login.");
            return null;
        }
        return getIdTokenString(context, loginYid);
    }

    /**
     * Decrypts the account's idTokenKey entry. On a decryption failure only that entry is removed,
     * through deleteIdTokenString; Java's re-entrant monitor lets the nested synchronized calls go
     * through on this thread.
     */
    public String getIdTokenString(Context context, String yid) {
        String t;
        String info;
        synchronized (this) {
            t = "Failed to load IdTokenString. YID is empty.";
            if (TextUtils.isEmpty(yid)) {
                LogLevel2.warn(TAG, t);
            } else {
                // Resolving the account key can create a new account, in which case the empty
                // entry check below returns null.
                String savedKey = getSavedAccountKey(context, yid);
                ClientStore clientStore = new ClientStore(context, savedKey, 2);
                String encryptedIdToken = clientStore.getString(clientStore.idTokenKey);

                String idTokenString = null;
                if (TextUtils.isEmpty(encryptedIdToken)) {
                    return null;
                }
                byte[] secretKeyBytes = getSecretKey(context);
                try {
                    idTokenString = CipherUtils.decryptWithPrefixedIv(encryptedIdToken, secretKeyBytes);
                } catch (BadPaddingException ex) {
                    info = "Failed to load IdTokenString. Secret key is invalid.";
                    LogLevel2.warn(TAG, info);
                    synchronized (this) {
                        info = "Failed to delete IdTokenString. Please login.";
                        String savedIdToken = yid;
                        if (TextUtils.isEmpty(savedIdToken)) {
                            LogLevel2.warn(TAG, info);
                        } else {
                            deleteIdTokenString(context, savedIdToken);
                        }
                    }
                    return null;
                }
                return idTokenString;

            }
            return null;
        }
    }

    /**
     * Returns null when no login yid is stored or when the value cannot be decrypted. Unlike the
     * token getters, it keeps the entry after a failure.
     */
    public synchronized String getLoginYid(Context context) {
        String result = null;
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore migrationStore = storage;
        // The key is loaded before the entry is read, so this call can trigger the first
        // getSecretKey load even when no login yid exists.
        byte[] secretKey = getSecretKey(context);
        String encryptedYid = migrationStore.prefs.getString("74e2e7ee381fb2ee084cc9b125391d1a7d316fc05f9577f968c4e3631c2b7264", null);
        if (TextUtils.isEmpty(encryptedYid)) {
            return null;
        }
        try {
            return CipherUtils.decryptWithPrefixedIv(encryptedYid, secretKey);
        } catch (BadPaddingException e) {
            LogLevel2.warn(TAG, "Failed to load login yid. Secret key is invalid.");
            return result;
        }
    }

    public synchronized String getYidListString(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        byte[] secretKey = getSecretKey(context);
        String result = readYidListString(secureStore, secretKey);
        return result;
    }

    /**
     * Shared by getYidListString, migrateV5ToV6 and getAccountKeyList. Returns the decrypted text
     * of the entry that getYidList also reads, or null when it is missing or fails to decrypt.
     */
    public final String readYidListString(MigrationStore migrationStore, byte[] secretKey) {
        String result = null;
        String encryptedYid = migrationStore.prefs.getString("87ba11ff889428d4ac285e8d1d74b1a8505e3ca96186fe8e8b864043e0357de0", null);
        if (TextUtils.isEmpty(encryptedYid)) {
            return null;
        }
        try {
            return CipherUtils.decryptWithPrefixedIv(encryptedYid, secretKey);
        } catch (BadPaddingException e) {
            LogLevel2.warn(TAG, "Failed to load yid list. Secret key is invalid.");
            return result;
        }
    }

    /**
     * Returns only the map's yids, in the order getKeys gives, or null when nothing is stored.
     * getSavedAccountKey, deleteLoginYid and migrateV3ToV4 match yids against this list.
     */
    public synchronized List<String> getAccountKeyList(Context context) {
        if (storage == null) {
            storage = new MigrationStore(context);
        }
        MigrationStore secureStore = storage;
        String decryptedAccountMap = readYidListString(secureStore, getSecretKey(context));
        if (TextUtils.isEmpty(decryptedAccountMap)) {
            return null;
        }
        AccountKeyMap accountKeyMap = new AccountKeyMap(decryptedAccountMap);
        List<String> keys = accountKeyMap.getKeys();
        return keys;
    }
}
