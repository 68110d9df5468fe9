/*
 * Provides an RxJava Single source for the stock codes that carry alerts. On subscription it
 * checks a shared Disposable and, if that is not yet disposed, emits the result of
 * YFinTopActivity.Utils.loadStockCodesWithAlerts called with the repository's context.
 */
package app.di.repository;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;

public final class AlertStockListSubscriber implements SingleOnSubscribe {
    /**
     * Read only once, at the moment of subscription; disposing it later has no effect on a load
     * that has already started.
     */
    public final Disposable disposable;
    /**
     * Only its context field is used, as the argument to the loader.
     */
    public final YFinAlertStockListRepositoryImpl repository;

    public AlertStockListSubscriber(Disposable disposable, YFinAlertStockListRepositoryImpl yFinAlertStockListRepositoryImpl) {
        this.disposable = disposable;
        this.repository = yFinAlertStockListRepositoryImpl;
    }

    @Override // SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        Disposable disposable = this.disposable;
        YFinAlertStockListRepositoryImpl yFinAlertStockListRepositoryImpl = this.repository;
        // When the Disposable is already disposed, neither success nor error is signalled, so this
        // subscriber's Single never terminates.
        if (!disposable.isDisposed()) {
            emitter.onSuccess(YFinTopActivity.Utils.loadStockCodesWithAlerts(yFinAlertStockListRepositoryImpl.context));
        }
    }
}
