/*
 * Declares one request that sends stock push notifications for the user's notification-target
 * portfolio and returns EmptyResponse inside i_2.
 */
package jp.co.weltalin.android.finance.domain.repository.push.stock

import jp.co.weltalin.android.finance.model.EmptyResponse
import k.b.a.b.i_2

interface StockPushRepository {

    /**
     * ユーザの通知対象ポートフォリオを元にプッシュ通知を送信する
     *
     * @return リクエストの結果
     */
    fun sendStockPush(): i_2<EmptyResponse>
}
