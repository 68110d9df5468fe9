/*
 * Declares empty View and Presenter marker types for the condition-setting screen.
 */
package jp.co.weltalin.android.finance.presentation.screening.condition.setting

/**
 * 条件設定のMVPパターン
 */
interface ScreeningConditionSettingContract {
    interface View

    interface Presenter
}
