package jp.co.weltalin.android.finance;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device's FIDO2 platform authenticator (Play services' Fido2ApiClient, which needs the Play
 * services process): present only on a device secured by a screen lock; it makes P-256 keys and signs
 * challenges with them, and its answer (the response extra of the pending intent) is what the user's
 * fingerprint releases.
 */
@Implements(Fido2ApiClient.class)
public class FidoDevice {

    /** The keys the authenticator made, by credential ID (base64url). */
    private static final Map<String, KeyPair> KEYS = new HashMap<>();
    /** The answer to the last request. */
    static Intent answer;

    /** The device (application) the keys were made on: each test runs on a new one. */
    private static Object device;

    private static Map<String, KeyPair> keys() {
        // Compared by identity: Robolectric gives each test a new application, so a changed
        // application means keys from an earlier test must be forgotten.
        if (device != RuntimeEnvironment.getApplication()) {
            KEYS.clear();
            device = RuntimeEnvironment.getApplication();
        }
        return KEYS;
    }

    @Implementation
    protected Task<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        // An already completed task, so the app's listener gets the answer at once; false when the
        // keyguard reports no secure lock.
        return Tasks.forResult(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class).isDeviceSecure());
    }

    @Implementation
    protected Task<PendingIntent> getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) throws Exception {
        // EC with a 256-bit size gives a P-256 key, matching the SHA256withECDSA signature used
        // when signing.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        byte[] id = new byte[16];
        new SecureRandom().nextBytes(id);
        // Stored under the same unpadded base64url form that getSignPendingIntent uses to look up
        // the allowed IDs.
        keys().put(base64(id), generator.generateKeyPair());
        // The attestation response is built by reflection and serialized to bytes; the transport
        // "internal" marks a built-in authenticator.
        return answer(ReflectionHelpers.callConstructor(AuthenticatorAttestationResponse.class,
                ClassParameter.from(byte[].class, id),
                ClassParameter.from(byte[].class, clientData("webauthn.create", options.getChallenge())),
                ClassParameter.from(byte[].class, authenticatorData(options.getRp().getId())),
                ClassParameter.from(String[].class, new String[] {"internal"})).serializeToBytes());
    }

    @Implementation
    protected Task<PendingIntent> getSignPendingIntent(PublicKeyCredentialRequestOptions options) throws Exception {
        // The first allowed credential that this device holds wins; IDs made in another test or on
        // another device are skipped.
        for (PublicKeyCredentialDescriptor allowed : options.getAllowList()) {
            KeyPair key = keys().get(base64(allowed.getId()));
            if (key != null) {
                byte[] client = clientData("webauthn.get", options.getChallenge());
                byte[] data = authenticatorData(options.getRpId());
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(key.getPrivate());
                signature.update(data);
                // The signed message is the authenticator data followed by the SHA-256 of the
                // client data, in that order, as a WebAuthn verifier rebuilds it; swapping the
                // updates makes the signature fail.
                signature.update(MessageDigest.getInstance("SHA-256").digest(client));
                return answer(ReflectionHelpers.callConstructor(AuthenticatorAssertionResponse.class,
                        ClassParameter.from(byte[].class, allowed.getId()), ClassParameter.from(byte[].class, client),
                        ClassParameter.from(byte[].class, data), ClassParameter.from(byte[].class, signature.sign()),
                        ClassParameter.from(byte[].class, null)).serializeToBytes());
            }
        }
        // Reached when the allow list is empty or none of its IDs were made here, for example
        // after a new test emptied the map.
        return Tasks.forException(new IllegalStateException("no key of this device is allowed"));
    }

    private static Task<PendingIntent> answer(byte[] response) {
        // Kept in the static field so a test can hand this intent back as the activity result the
        // fingerprint would release.
        answer = new Intent().putExtra(Fido.FIDO2_KEY_RESPONSE_EXTRA, response);
        return Tasks.forResult(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, answer, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * The challenge is put in unpadded base64url, and the origin is the app's package name after
     * the "android:apk-key-hash:" prefix.
     */
    private static byte[] clientData(String type, byte[] challenge) {
        return ("{\"type\":\"" + type + "\",\"challenge\":\"" + base64(challenge) + "\",\"origin\":\"android:apk-key-hash:"
                + RuntimeEnvironment.getApplication().getPackageName() + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    /** The relying party's hash, the flags "user present, user verified" and a signature counter of 0. */
    private static byte[] authenticatorData(String rpId) throws Exception {
        // 37 bytes: 32 for the SHA-256 of the relying party ID, 1 flag byte and 4 for the counter.
        return ByteBuffer.allocate(37).put(MessageDigest.getInstance("SHA-256").digest(rpId.getBytes(StandardCharsets.UTF_8)))
                .put((byte) 0x05).putInt(0).array();
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
