/*
 * Handles completion of the Remote Config fetch started by ForceUpdateChecker. On success it picks
 * the version key for the module, reads that long and the android_is_remote flag, wraps them in a
 * ForceUpdateValue and passes it to the emitter. On failure it records an exception in Crashlytics
 * and passes a ForceUpdateCheckFailedException to b. In both cases c is called last.
 */
package app.di.forceupdate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import jp.co.weltalin.android.finance.data.infrastructure.utility.ForceUpdateInfraStructureImpl;
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateCheckFailedException;
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule;
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository;

import k.b.a.b.j_2;

import kotlin.NoWhenBranchMatchedException;

public final class ForceUpdateCompleteListener implements OnCompleteListener {
    public final j_2 callback;
    public final ForceUpdateInfraStructureImpl infrastructure;
    public final ForceUpdateModule module;

    @Override
    public final void onComplete(Task task) {
        ForceUpdateModule forceUpdateModule = this.module;
        j_2 emitter = this.callback;
        String str;
        if (task.isSuccessful()) {
            // remote config key of the required version, per module
            switch (forceUpdateModule.ordinal()) {
                case 0:
                    str = "android_global_force_update_version";
                    break;
                case 1:
                    str = "android_trade_force_update_version";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Values are read from the shared singleton rather than from the task, relying on
            // fetchAndActivate having activated the fetched values first.
            RemoteConfigRepository.ForceUpdateValue forceUpdateValue = new RemoteConfigRepository.ForceUpdateValue(firebaseRemoteConfig.getLong(str), firebaseRemoteConfig.getBoolean("android_is_remote"));
            ((k.b.a.e.e.c.b.a) emitter).e(forceUpdateValue);
        } else {
            Exception exception = task.getException();
            if (exception == null) {
                // This placeholder exists only so Crashlytics always has something to record. The
                // error sent to the emitter is built separately and gets a null message when the
                // task has no exception.
                exception = new ForceUpdateCheckFailedException("Unknown error occurred");
            }
            FirebaseCrashlytics.getInstance().recordException(exception);
            ((k.b.a.e.e.c.b.a) emitter).b(new ForceUpdateCheckFailedException(task.getException() == null ? null : task.getException().getMessage()));
        }
        ((k.b.a.e.e.c.b.a) emitter).c();
    }

    public ForceUpdateCompleteListener(ForceUpdateInfraStructureImpl forceUpdateInfraStructureImpl, ForceUpdateModule forceUpdateModule, j_2 emitter) {
        this.infrastructure = forceUpdateInfraStructureImpl;
        this.module = forceUpdateModule;
        this.callback = emitter;
    }
}
