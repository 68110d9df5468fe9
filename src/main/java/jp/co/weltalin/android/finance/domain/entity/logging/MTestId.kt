package jp.co.weltalin.android.finance.domain.entity.logging

/**
 * MTestの拡張パラメータ
 */
data class MTestId(val id: String)
