/*
 * Registers stock price push notifications. setStockPush passes the session manager, the context,
 * a deferred run of UpdateStockPush and the failure callback to zzbr.t2.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Context
import app.common.core.session.SessionManager
import com.google.android.gms.tagmanager.zzbr
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPush
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class StockPushPresenter(private val updateStockPush: UpdateStockPush) : StockPushContract.Presenter {

    /**
     * 株価プッシュの登録を行います
     * @param context Context
     * @param success 登録完了通知
     * @param failure エラー通知
     */

    fun setStockPush(context: Context, success: () -> Unit, failure: (Throwable) -> Unit) {
        // When the lambda runs, completion calls success and an error calls failure; failure is
        // also passed in directly.
        zzbr.t2(SessionManager.getInstance(),
            context,
            { updateStockPush.execute(IUseCase.DelegateSubscriber({ success() }, { failure(it) })) },
            failure)
    }
}
