/*
 * Either a titled extra text block for an error log, or nothing.
 */
package jp.co.weltalin.android.finance.domain.entity.errorlog

sealed class AddOn {
    data class Value(val title: String, val body: String): AddOn()
    object None: AddOn()
}
