/*
 * Converts strings to and from Base64 text protected by AES in CBC mode with PKCS5 padding, and
 * also offers a bit-inverting Base64 encoding and an RSA keystore encoding. Decryption accepts the
 * IV either as a separate Base64 string or packed in front of the ciphertext, and the two encrypt
 * methods produce those same two layouts. The AES encryption itself is delegated to
 * CipherUtil.encrypt. Every AES method treats plaintext as UTF-8. Checked setup errors are wrapped
 * in CipherException, while BadPaddingException is passed on to the caller.
 */
package m.a.a.e.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.weltalin.cybevio.data.cipher.CipherException;

import app.crypto.CipherUtil;
import m.a.a.e.keystore.KeyStoreCipher;

public final class CipherUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Result of encryptData, with IV and ciphertext as separate Base64 strings; to decrypt, pass
     * data as the first argument of decryptAes and iv as the second.
     */
    public static class EncryptedData {
        public String data;

        public String iv;
    }

    /**
     * str is the Base64 ciphertext, str2 the Base64 IV and bArr the raw AES key. A key of 16, 24
     * or 32 bytes selects AES-128, AES-192 or AES-256; any other length fails init with
     * InvalidKeyException, which is wrapped in CipherException.
     */
    public static String decryptAes(String str, String str2, byte[] bArr) throws BadPaddingException {
        byte[] decode = Base64.decode(str2, 0);
        byte[] decode2 = Base64.decode(str, 0);
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE. In CBC, a wrong IV garbles only the first 16-byte
            // block of plaintext, while a wrong key usually makes doFinal fail on padding.
            instance.init(2, new SecretKeySpec(bArr, "AES"), new IvParameterSpec(decode));
            return new String(instance.doFinal(decode2), UTF_8);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
            throw new CipherException(e);
        }
    }

    // Base64-decodes the input and inverts every bit
    public static byte[] decodeComplement(String str) {
        // Inverse of encodeComplement, because inverting a byte twice restores it; for example
        // 0x0F becomes 0xF0 and then 0x0F again.
        byte[] decode = Base64.decode(str.getBytes(), 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (~decode[i]);
        }
        return bArr;
    }

    // The first cipher block of the decoded input is the IV, the rest is the ciphertext
    public static String decryptWithPrefixedIv(String str, byte[] bArr) throws BadPaddingException {
        String str2 = CipherUtil.TAG;
        byte[] decode = Base64.decode(str.getBytes(), 0);
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new CipherException(e);
        }
        // The AES block size is 16, so a 48-byte decoded input splits into a 16-byte IV and 32
        // bytes of ciphertext. Input shorter than 16 bytes gives a negative array size and throws
        // NegativeArraySizeException before any decryption.
        int blockSize = cipher.getBlockSize();
        byte[] bArr2 = new byte[blockSize];
        byte[] bArr3 = new byte[decode.length - blockSize];
        System.arraycopy(decode, 0, bArr2, 0, blockSize);
        System.arraycopy(decode, blockSize, bArr3, 0, decode.length - blockSize);
        try {
            // A second Cipher instance does the decryption, so the first one only supplies the
            // block size.
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(2, new SecretKeySpec(bArr, "AES"), new IvParameterSpec(bArr2));
            return new String(instance.doFinal(bArr3), UTF_8);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e2) {
            throw new CipherException(e2);
        }
    }

    public static EncryptedData encryptData(String str, byte[] bArr) {
        // CipherUtil.encrypt receives the key and the UTF-8 bytes and returns its own IV; both
        // parts are Base64-encoded with default flags, so long values are line-wrapped.
        app.crypto.EncryptedData encrypt = CipherUtil.encrypt(bArr, str.getBytes(UTF_8));
        EncryptedData encryptedData = new EncryptedData();
        encryptedData.iv = Base64.encodeToString(encrypt.iv, 0);
        encryptedData.data = Base64.encodeToString(encrypt.ciphertext, 0);
        return encryptedData;
    }

    // Inverts every bit and Base64-encodes the result
    public static String encodeComplement(byte[] bArr) {
        // An empty array gives an empty string; each byte is inverted before encoding, so
        // decodeComplement reverses the whole step.
        byte[] bArr2 = new byte[bArr.length];
        for (int i = 0; i < bArr.length; i++) {
            bArr2[i] = (byte) (~bArr[i]);
        }
        return Base64.encodeToString(bArr2, 0);
    }

    // Encodes the IV followed by the ciphertext
    public static String encryptToBase64(String str, byte[] bArr) {
        // The output layout is exactly what decryptWithPrefixedIv reads: IV bytes, then
        // ciphertext, in one Base64 string. This holds only while CipherUtil.encrypt returns an IV
        // of exactly one AES block.
        app.crypto.EncryptedData encrypt = CipherUtil.encrypt(bArr, str.getBytes(UTF_8));
        byte[] bArr2 = encrypt.iv;
        byte[] bArr3 = encrypt.ciphertext;
        byte[] bArr4 = new byte[bArr2.length + bArr3.length];
        System.arraycopy(bArr2, 0, bArr4, 0, bArr2.length);
        System.arraycopy(bArr3, 0, bArr4, bArr2.length, bArr3.length);
        return new String(Base64.encode(bArr4, 0), UTF_8);
    }

    public static String encryptAndEncode(byte[] bArr, KeyStoreCipher keyStoreCipher) {
        // Encrypts with the given keystore cipher and Base64-encodes the result with default
        // flags; for AbstractKeyStoreCipher this needs a prior initialize.
        return Base64.encodeToString(keyStoreCipher.encrypt(bArr), 0);
    }
}
