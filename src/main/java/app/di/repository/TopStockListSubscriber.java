/*
 * Provides an RxJava Single source for the top screen's stock price items. On subscription, unless
 * the shared Disposable is already disposed, it emits whatever SettingsStore.loadStockPriceItems
 * returns for the repository's context.
 */
package app.di.repository;

import app.analytics.pagelog.SettingsStore;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.co.weltalin.android.finance.data.repository.impl.YFinTopRepositoryImpl;

public final class TopStockListSubscriber implements SingleOnSubscribe {
    /**
     * Checked once when the Single is subscribed; it is not polled during the load.
     */
    public final Disposable disposable;
    public final YFinTopRepositoryImpl repository;

    public TopStockListSubscriber(Disposable disposable, YFinTopRepositoryImpl yFinTopRepositoryImpl) {
        this.disposable = disposable;
        this.repository = yFinTopRepositoryImpl;
    }

    @Override // SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        Disposable disposable = this.disposable;
        YFinTopRepositoryImpl yFinTopRepositoryImpl = this.repository;
        // If the Disposable is already disposed, nothing is emitted, neither success nor error,
        // and the Single stays silent for this subscriber.
        if (!disposable.isDisposed()) {
            emitter.onSuccess(SettingsStore.loadStockPriceItems(yFinTopRepositoryImpl.context));
        }
    }
}
