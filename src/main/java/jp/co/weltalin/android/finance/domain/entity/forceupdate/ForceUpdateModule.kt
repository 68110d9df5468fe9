/*
 * The two modules an update requirement can target: GLOBAL and TRADE.
 */
package jp.co.weltalin.android.finance.domain.entity.forceupdate

enum class ForceUpdateModule {
    GLOBAL,
    TRADE
}
