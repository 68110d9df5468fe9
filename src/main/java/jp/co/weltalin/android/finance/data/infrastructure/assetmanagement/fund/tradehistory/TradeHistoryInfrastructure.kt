package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory

/**
 * Trade history source; RemoteTradeHistoryInfrastructure implements it over the asset management
 * API.
 */
interface TradeHistoryInfrastructure
