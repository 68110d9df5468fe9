/*
 * Implements the empty EconomicIndicatorInfrastructure and keeps its EconomicIndicatorApi as a
 * public JVM field through @JvmField.
 */
package jp.co.weltalin.android.finance.data.infrastructure.economic

import api.EconomicIndicatorApi

/**
 * 経済指標機能実装(インフラ)
 */
class EconomicIndicatorInfrastructureImpl(@JvmField val economicApi: EconomicIndicatorApi) :
    EconomicIndicatorInfrastructure {

    companion object
}
