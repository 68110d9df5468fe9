package app.di.repository;

import io.reactivex.rxjava3.disposables.Disposable;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;

/**
 * Emits the stock codes that have alerts, loaded through the repository's context.
 */
public final class AlertStockListSubscriber implements k.b.a.b.r {
    public final Disposable disposable;
    public final YFinAlertStockListRepositoryImpl repository;

    public AlertStockListSubscriber(Disposable disposable, YFinAlertStockListRepositoryImpl yFinAlertStockListRepositoryImpl) {
        this.disposable = disposable;
        this.repository = yFinAlertStockListRepositoryImpl;
    }

    @Override // k.b.a.b.r
    public final void a(k.b.a.b.p_2 emitter) {
        Disposable disposable = this.disposable;
        YFinAlertStockListRepositoryImpl yFinAlertStockListRepositoryImpl = this.repository;
        // When k() is true the emitter is never called, so this run delivers no value.
        if (!disposable.isDisposed()) {
            ((k.b.a.e.e.d.a.a_2) emitter).c(YFinTopActivity.Utils.loadStockCodesWithAlerts(yFinAlertStockListRepositoryImpl.context));
        }
    }
}
