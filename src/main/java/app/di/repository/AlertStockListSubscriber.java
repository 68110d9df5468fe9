package app.di.repository;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;

/**
 * Emits the stock codes that have alerts, loaded through the repository's context.
 */
public final class AlertStockListSubscriber implements k.b.a.b.r {
    public final k.b.a.c.b disposable;
    public final YFinAlertStockListRepositoryImpl repository;

    public AlertStockListSubscriber(k.b.a.c.b disposable, YFinAlertStockListRepositoryImpl yFinAlertStockListRepositoryImpl) {
        this.disposable = disposable;
        this.repository = yFinAlertStockListRepositoryImpl;
    }

    @Override // k.b.a.b.r
    public final void a(k.b.a.b.p_2 emitter) {
        k.b.a.c.b disposable = this.disposable;
        YFinAlertStockListRepositoryImpl yFinAlertStockListRepositoryImpl = this.repository;
        // When k() is true the emitter is never called, so this run delivers no value.
        if (!disposable.k()) {
            ((k.b.a.e.e.d.a.a_2) emitter).c(YFinTopActivity.Utils.loadStockCodesWithAlerts(yFinAlertStockListRepositoryImpl.context));
        }
    }
}
