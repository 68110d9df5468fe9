/*
 * Pairs an update-needed flag with the module it applies to.
 */
package jp.co.weltalin.android.finance.domain.entity.forceupdate

data class ForceUpdate(val needUpdate : Boolean, val forceUpdateModule: ForceUpdateModule)
