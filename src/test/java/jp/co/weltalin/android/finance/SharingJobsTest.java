package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.internal.CustomLogger2;
import jp.co.weltalin.android.customlog.CustomLogDataShareService;
import jp.co.weltalin.android.customlog.CustomLogger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics device ID the app agrees on with the apps signed with its key, through
 * their ID-sharing services. The deferred deep link has no test: nothing in the first commit
 * starts its SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    /**
     * On a device where the app is signed and its sharing service can be bound, the log SDK's start
     * asks the signed apps (here the app itself) for a device ID, finds none, makes one and stores it
     * through the service.
     */
    @Test
    public void deviceIdIsMadeAndShared() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        String pkg = application.getPackageName();
        String service = CustomLogDataShareService.class.getName();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures = new Signature[] {new Signature("30820122")};
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(new Intent(service).setClassName(pkg, service),
                new ComponentName(pkg, service), Robolectric.setupService(CustomLogDataShareService.class).onBind(null));
        // the log SDK starts once a process: this application is a process of its own
        CustomLogger.core = null;
        CustomLogger2.instance = null;
        App.launch(null);
        for (int i = 0; i < 3; i++) App.settle();

        String duid = application.getSharedPreferences("yssens_preferences", 0).getString("yssens_duid", "");
        assertTrue(duid, duid.matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
    }
}
