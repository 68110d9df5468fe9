/*
 * Two color settings, each carrying a fixed integer key.
 */
package jp.co.weltalin.android.finance.domain.entity.price

enum class SettingColorState(val key: Int) {
    DEFAULT(0),
    INVERSION(1);

    companion object {}
}
