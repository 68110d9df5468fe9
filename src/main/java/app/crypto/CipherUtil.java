/*
 * Encrypts bytes with AES in CBC mode with PKCS5 padding and makes new 256-bit AES keys, turning
 * each checked crypto exception into a CipherException. The raw key bytes from generateKey can be
 * passed straight to encrypt. encrypt returns the IV the cipher chose together with the
 * ciphertext, so both must be kept to decrypt.
 */
package app.crypto;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.data.cipher.CipherException;

public class CipherUtil {
    public static final String TAG = "b";

    public static EncryptedData encrypt(byte[] key, byte[] plaintext) {
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates one, which
            // getIV reads back below. A key that is not a valid AES length (16, 24 or 32 bytes)
            // raises InvalidKeyException, which is wrapped below.
            instance.init(1, new SecretKeySpec(key, "AES"));
            return new EncryptedData(instance.getIV(), instance.doFinal(plaintext));
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException e) {
            // Neither method declares these checked exceptions, so CipherException must be
            // unchecked and reaches callers without a throws clause.
            throw new CipherException(e);
        }
    }

    public static byte[] generateKey() {
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.setSeed(UUID.randomUUID().toString().getBytes(Charset.forName("UTF-8")));
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // The size is in bits, so the encoded key returned below is 32 bytes long.
            keyGenerator.init(256, random);
            LogLevel2.info(TAG, "Generate new SecretKey.");
            return keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            throw new CipherException(e);
        }
    }
}
