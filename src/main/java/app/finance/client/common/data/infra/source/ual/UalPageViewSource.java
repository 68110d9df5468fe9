package app.finance.client.common.data.infra.source.ual;

import java.util.Map;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * Sends one page view of the user action log; no log service runs here, so it emits Unit once and
 * completes.
 */
public final class UalPageViewSource implements ObservableOnSubscribe<Unit> {

    public final Map<String, Object> params;
    public final String hierarchyId;

    public UalPageViewSource(Map<String, Object> params, String hierarchyId) {
        this.params = params;
        this.hierarchyId = hierarchyId;
    }

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
    }
}
