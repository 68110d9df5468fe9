/*
 * Encrypts and decrypts small byte arrays with an RSA key pair held in the Android keystore under
 * a fixed alias, using PKCS#1 padding. initialize loads the keystore, asks the subclass's
 * generateKey for a new pair when no certificate exists under the alias, and then sets the flag
 * that encrypt and decrypt check first. Encryption uses the certificate's public key and
 * decryption uses the private key. Failures go through handleException, which deletes the entry
 * for key-related errors so that the next initialize creates a fresh pair. Checked exceptions
 * escape the undeclared encrypt and decrypt through sneakyThrow.
 */
package m.a.a.e.keystore;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import jp.co.weltalin.cybevio.security.keystore.CybeVioSecureException;

import lib.auth.sdk.login.core.log.SdkLog;

public abstract class AbstractKeyStoreCipher implements KeyStoreCipher {

    /**
     * Loaded by loadKeyStore and set to null by reset; encrypt, decrypt and deleteKey use it
     * directly.
     */
    public KeyStore keyStore;

    /**
     * Set to true by initialize whatever its outcome and cleared by reset; while it is false,
     * encrypt and decrypt throw before touching the keystore.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final String TAG = "a";

    public AbstractKeyStoreCipher() {
        Charset.forName("UTF-8");
    }

    /**
     * Must create the key pair under the same alias that encrypt and decrypt read. initialize
     * calls it after reset and then reloads the keystore.
     */
    public abstract void generateKey(Context context) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException;

    @Override // m.a.a.e.keystore.KeyStoreCipher
    public byte[] encrypt(byte[] bArr) {
        try {
            if (!this.initialized.get()) {
                throw new CybeVioSecureException("CybeVioSecure is not initialized");
            } else if (bArr != null) {
                try {
                    // The public key is read from the certificate stored with the pair; a missing
                    // certificate means there is no pair, and it is reported as such.
                    Certificate certificate = this.keyStore.getCertificate("yahoojapanyconnect");
                    if (certificate != null) {
                        PublicKey publicKey = certificate.getPublicKey();
                        // PKCS#1 v1.5 padding limits input to the modulus size minus 11 bytes, for
                        // example 245 bytes with a 2048-bit key. Longer data fails in the cipher
                        // and reaches handleException.
                        Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                        instance.init(1, publicKey);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, instance);
                        cipherOutputStream.write(bArr);
                        cipherOutputStream.flush();
                        // close, not flush, runs doFinal, so the ciphertext is in the byte stream
                        // only after this call.
                        cipherOutputStream.close();
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        if (byteArray.length != 0) {
                            return byteArray;
                        }
                        throw new CybeVioSecureException("encrypted data is empty");
                    }
                    throw new CybeVioSecureException("Certificate is not found");
                } catch (Exception e) {
                    // handleException always throws, so the throw that follows is never reached
                    // and only ends the block for the compiler.
                    handleException(e);
                    throw null;
                }
            } else {
                throw new CybeVioSecureException("data is null.");
            }
        } catch (Throwable t) {
            // Rethrows the secure exception or any other throwable unchanged, although the method
            // declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    @Override // m.a.a.e.keystore.KeyStoreCipher
    public byte[] decrypt(byte[] bArr) {
        try {
            if (!this.initialized.get()) {
                throw new CybeVioSecureException("CybeVioSecure is not initialized");
            } else if (bArr != null) {
                try {
                    // The keystore entry has no password, so null is passed as the password.
                    PrivateKey privateKey = (PrivateKey) this.keyStore.getKey("yahoojapanyconnect", null);
                    Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    instance.init(2, privateKey);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(bArr), instance);
                    // Decrypted output is read in 8 KB chunks until end of stream and collected in
                    // the byte buffer.
                    byte[] bArr2 = new byte[8192];
                    while (true) {
                        int read = cipherInputStream.read(bArr2, 0, 8192);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr2, 0, read);
                    }
                    cipherInputStream.close();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // An empty result counts as a failure in both directions, so an input that
                    // decrypts to zero bytes is rejected.
                    if (byteArray.length != 0) {
                        return byteArray;
                    }
                    throw new CybeVioSecureException("decrypted data is empty");
                } catch (Exception e) {
                    handleException(e);
                    throw null;
                }
            } else {
                throw new CybeVioSecureException("data is null.");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // m.a.a.e.keystore.KeyStoreCipher
    public boolean initialize(Context context) {
        SystemClock.elapsedRealtime();
        boolean z = false;
        // true lets loadKeyStore retry once if the first load throws.
        loadKeyStore(true);
        if (this.keyStore != null) {
            try {
                // No certificate means no usable pair. reset deletes any leftover entry and nulls
                // keyStore, generateKey makes a new pair, and the reload then creates a fresh
                // keystore handle.
                if (this.keyStore.getCertificate("yahoojapanyconnect") == null) {
                    int level = SdkLog.config.level;
                    reset();
                    generateKey(context);
                    loadKeyStore(true);
                } else {
                    int level = SdkLog.config.level;
                }
                // Reached only when the certificate check and any key generation succeed; the
                // caught exceptions leave the result false.
                z = true;
            } catch (NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                e.getMessage();
                int level = SdkLog.config.level;
            }
        }
        // The flag is set even when loading or generation failed, so the return value is the only
        // success signal; KeyStoreCipherProvider checks it and retries.
        this.initialized.set(true);
        SystemClock.elapsedRealtime();
        int level = SdkLog.config.level;
        return z;
    }

    /**
     * Deletes the key entry and returns to the uninitialized state; keyStore must be non-null on
     * entry because deleteKey calls it directly.
     */
    public void reset() {
        deleteKey();
        this.initialized.set(false);
        this.keyStore = null;
    }

    public final void deleteKey() {
        Log.e(TAG, "deleteEntry");
        try {
            this.keyStore.deleteEntry("yahoojapanyconnect");
            // Errors from delete or store, including UnsupportedOperationException, are only
            // logged, so deleteKey does not throw for these types.
            this.keyStore.store(null);
        } catch (KeyStoreException | UnsupportedOperationException | IOException | NoSuchAlgorithmException | CertificateException e) {
            String message = "Exception: " + e;
            int level = SdkLog.config.level;
        }
    }

    /**
     * Creates the keystore handle on first use and loads it with no parameters. On any exception
     * it calls itself once with false, so there are at most two attempts. A second failure is
     * swallowed, and keyStore may then be unloaded.
     */
    public final void loadKeyStore(boolean z) {
        try {
            if (this.keyStore == null) {
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            }
            this.keyStore.load(null);
            int level = SdkLog.config.level;
        } catch (Exception e) {
            e.getMessage();
            int level = SdkLog.config.level;
            if (z) {
                loadKeyStore(false);
            }
        }
    }

    public final void handleException(Exception exc) throws CybeVioSecureException {
        // Only encoding, unrecoverable-key, invalid-key and keystore errors count as key faults;
        // they delete the entry. Other errors, such as IOException from the streams, keep the key.
        boolean z = (exc instanceof UnsupportedEncodingException) || (exc instanceof UnrecoverableKeyException) || (exc instanceof InvalidKeyException) || (exc instanceof KeyStoreException);
        String message = "Exception: " + exc;
        int level = SdkLog.config.level;
        if (z) {
            deleteKey();
        }
        // Always throws. The flag carries z, so it is true exactly when deleteKey ran.
        throw new CybeVioSecureException(exc, z);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
