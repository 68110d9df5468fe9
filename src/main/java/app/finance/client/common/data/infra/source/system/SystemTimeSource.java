package app.finance.client.common.data.infra.source.system;

import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructureImpl;

/**
 * Emits the installed app's version code once, then completes: its one reader, the force-update
 * check (ForceUpdateChecker), compares it as currentVersionCode with the configured
 * android_*_force_update_version.
 */
public final class SystemTimeSource implements ObservableOnSubscribe<Long> {

    public final SystemInfrastructureImpl infrastructure;

    public SystemTimeSource(SystemInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public final void subscribe(ObservableEmitter<Long> emitter) throws PackageManager.NameNotFoundException {
        String packageName = infrastructure.getContext().getPackageName();
        emitter.onNext(PackageInfoCompat.getLongVersionCode(infrastructure.getContext().getPackageManager().getPackageInfo(packageName, 0)));
        emitter.onComplete();
    }
}
