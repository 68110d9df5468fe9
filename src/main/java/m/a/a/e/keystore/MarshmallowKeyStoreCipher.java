/*
 * Generates the RSA key pair for AbstractKeyStoreCipher inside the Android keystore, using the API
 * 23 KeyGenParameterSpec builder.
 */
package m.a.a.e.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

@TargetApi(23)
public final class MarshmallowKeyStoreCipher extends AbstractKeyStoreCipher {
    @Override // m.a.a.e.keystore.AbstractKeyStoreCipher
    public void generateKey(Context context) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the key is valid from one year before creation to ten years
        // after it.
        instance.add(1, -1);
        instance2.add(1, 10);
        String packageName = context.getPackageName();
        // Purposes value 3 is encrypt plus decrypt (1 | 2). The ECB mode and PKCS1 padding
        // declared here must match the RSA/ECB/PKCS1Padding transformation in the parent, or the
        // keystore refuses cipher init.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("yahoojapanyconnect", 3);
        // The certificate subject uses the app's package name as organisation; PKCS1 padding is
        // randomized, which meets the randomized-encryption requirement, and the key works without
        // user authentication.
        KeyGenParameterSpec build = builder.setKeyValidityStart(instance.getTime()).setKeyValidityEnd(instance2.getTime())
                .setCertificateSubject(new X500Principal(String.format("CN=%s, O=%s", "Example Co", packageName)))
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).build();
        // Generating with the AndroidKeyStore provider stores the pair under the alias; the
        // returned pair is dropped because the parent reads the keys back from the keystore.
        KeyPairGenerator instance3 = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        instance3.initialize(build);
        instance3.generateKeyPair();
    }
}
