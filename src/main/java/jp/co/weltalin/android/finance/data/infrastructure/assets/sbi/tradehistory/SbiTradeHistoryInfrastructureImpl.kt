/*
 * Only keeps the tritonBffApi client, published as a JVM field.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory

import finance.assets.sbi.api.SbiApi

class SbiTradeHistoryInfrastructureImpl(
    @JvmField val tritonBffApi: SbiApi
)
