package app.di.repository;

import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.finance.data.repository.impl.YFinTopRepositoryImpl;

/**
 * Emits the stock price items stored in settings, read through the repository's context.
 */
public final class TopStockListSubscriber implements k.b.a.b.r {
    public final k.b.a.c.b disposable;
    public final YFinTopRepositoryImpl repository;

    public TopStockListSubscriber(k.b.a.c.b disposable, YFinTopRepositoryImpl yFinTopRepositoryImpl) {
        this.disposable = disposable;
        this.repository = yFinTopRepositoryImpl;
    }

    @Override // k.b.a.b.r
    public final void a(k.b.a.b.p_2 emitter) {
        k.b.a.c.b disposable = this.disposable;
        YFinTopRepositoryImpl yFinTopRepositoryImpl = this.repository;
        // When k() is true nothing is emitted for this run.
        if (!disposable.k()) {
            ((k.b.a.e.e.d.a.a_2) emitter).c(SettingsStore.loadStockPriceItems(yFinTopRepositoryImpl.context));
        }
    }
}
