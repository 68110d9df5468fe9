package jp.co.weltalin.android.finance;

import android.app.KeyguardManager;

import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's FIDO2 authenticator (Play services' Fido2ApiClient, which needs the Play services
 * process): a platform authenticator that verifies the user exists only on a device secured by a screen lock,
 * so the answer comes from the test device's keyguard.
 */
@Implements(Fido2ApiClient.class)
public class FidoDevice {

    @Implementation
    protected Task<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        return Tasks.forResult(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class).isDeviceSecure());
    }
}
