/*
 * Wraps a connectivity check as an RxJava ObservableOnSubscribe, so the check runs again on every
 * subscription through the Context of the shared SystemInfrastructureImpl.
 */
package app.finance.client.common.data.infra.source.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException;
import kotlin.Unit;

/**
 * The task run before each fetch: fails with NetworkOfflineException while the device has no
 * connected network, otherwise emits Unit once and completes.
 */
public final class SystemUpdateSource implements ObservableOnSubscribe<Unit> {

    public final SystemInfrastructureImpl infrastructure;

    public SystemUpdateSource(SystemInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        ConnectivityManager manager = (ConnectivityManager) infrastructure.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so both end as
        // offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected, such as one still connecting, also fails.
        if (info == null || !info.isConnected()) {
            emitter.onError(new NetworkOfflineException());
            // Returning keeps onNext and onComplete from following the error.
            return;
        }
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }
}
