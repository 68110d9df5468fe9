/*
 * Checks that CipherUtil.encrypt's output decrypts with a standard AES/CBC/PKCS5Padding cipher,
 * given the generated key and the IV returned in EncryptedData.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilTest {
    @Test
    public void encryptedTokenDecryptsWithKeyAndReturnedIv() throws Exception {
        byte[] key = CipherUtil.generateKey();
        // A 32-byte key means AES-256.
        assertEquals(32, key.length);
        byte[] token = "refresh-token".getBytes(StandardCharsets.UTF_8);

        EncryptedData data = CipherUtil.encrypt(key, token);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Decrypting without CipherUtil pins down its mode and padding, and shows that the
        // returned IV is the one actually used.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data.iv));
        assertArrayEquals(token, cipher.doFinal(data.ciphertext));
    }
}
