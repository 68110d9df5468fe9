/*
 * Declares a read and a write of the display color theme as an Int.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinMenuSettingColorRepository {
    fun getColorTheme(): Int
    fun setColorTheme(value: Int)
}
