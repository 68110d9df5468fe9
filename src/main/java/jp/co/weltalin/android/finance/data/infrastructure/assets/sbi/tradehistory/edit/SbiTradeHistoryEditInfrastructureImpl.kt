/*
 * Holds the tritonBffApi client as a plain JVM field, nothing more.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.edit

import finance.assets.sbi.api.SbiApi

class SbiTradeHistoryEditInfrastructureImpl(
    @JvmField val tritonBffApi: SbiApi
)
