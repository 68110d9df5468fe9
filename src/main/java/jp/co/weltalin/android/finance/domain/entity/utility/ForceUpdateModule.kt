/*
 * Names the two modules a ForceUpdate value can refer to.
 */
package jp.co.weltalin.android.finance.domain.entity.utility

enum class ForceUpdateModule {
    GLOBAL,
    TRADE
}
