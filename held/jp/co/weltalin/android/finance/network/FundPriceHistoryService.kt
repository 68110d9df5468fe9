package jp.co.weltalin.android.finance.network

import app.data.remote.api.fund.client.FundApi

/**
 * Keeps the FundApi passed at construction private to this service.
 */
class FundPriceHistoryService(private val fundApi: FundApi)
