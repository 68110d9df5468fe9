package jp.co.weltalin.android.finance.data.infrastructure.economic

/**
 * 経済指標機能(インフラ)
 */
interface EconomicIndicatorInfrastructure
