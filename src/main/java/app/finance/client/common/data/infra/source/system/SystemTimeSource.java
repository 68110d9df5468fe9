package app.finance.client.common.data.infra.source.system;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructureImpl;

/**
 * Emits the current system time in milliseconds once, then completes.
 */
public final class SystemTimeSource implements ObservableOnSubscribe<Long> {

    public final SystemInfrastructureImpl infrastructure;

    public SystemTimeSource(SystemInfrastructureImpl infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public final void subscribe(ObservableEmitter<Long> emitter) {
        emitter.onNext(System.currentTimeMillis());
        emitter.onComplete();
    }
}
