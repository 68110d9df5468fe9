/*
 * Builds the GetSbiRetention response from two repository reads: retention data for the request's
 * query, and the color setting. ProcessImpl fetches both values first, then passes them to i_2.u
 * together with a combining lambda. The lambda receives one retention and one setting and copies
 * five retention fields plus the setting's priceColor into a Response. Both repositories belong to
 * the outer class and are reached through the inner ProcessImpl.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention.SbiRetentionRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetSbiRetentionImpl(
    private val sbiRetentionRepository: SbiRetentionRepository,
    private val settingColorRepository: SettingColorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetSbiRetention.Request, GetSbiRetention.Response, GetSbiRetentionImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetSbiRetention.Response>>(executionThreads),
    GetSbiRetention {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetSbiRetention.Response> {
            // Any RequestValue other than GetSbiRetention.Request makes this cast throw
            // ClassCastException.
            requestValue as GetSbiRetention.Request
            val sbiRetention = sbiRetentionRepository
                .getSbiRetention(requestValue.query) // SBI証券の資産残高を取得する
            val setting = settingColorRepository
                .getSettingColor() // Settingを取得する
            return i_2
                .u(
                    sbiRetention,
                    setting,
                    // Response型に変換する
                    { retention, priceColor ->
                        GetSbiRetention.Response(
                            retention.retentionSummary,
                            retention.retentionChartData,
                            retention.retentionItems,
                            retention.marginTradingItems,
                            retention.fundItems,
                            priceColor.priceColor
                        )
                    }
                )
        }
    }
}
