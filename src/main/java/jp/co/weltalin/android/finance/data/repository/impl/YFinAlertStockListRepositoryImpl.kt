/*
 * Builds the alert stock fetch by passing an AlertStockListSubscriber to a. The subscriber is made
 * from the caller's Disposable and this repository. The enable check is a network test on the held
 * Context.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.di.repository.AlertStockListSubscriber
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.repository.YFinAlertStockListRepository
import k.b.a.b.o_2
import io.reactivex.rxjava3.disposables.Disposable
import k.b.a.e.e.d.a

class YFinAlertStockListRepositoryImpl(
    @JvmField val context: Context
) : YFinAlertStockListRepository {

    override fun fetchAlertStocks(
        disposable: Disposable
    ): o_2<ArrayList<YFinStockPriceItemData>> {
        // The subscriber receives this repository itself, not only its Context.
        return a(
            AlertStockListSubscriber(
                disposable,
                this
            )
        )
    }

    /**
     * This reports network connectivity only.
     */
    override fun isTopActivityEnabled(): Boolean {
        return YFinTopActivity.Utils.isNetworkConnected(context)
    }
}
