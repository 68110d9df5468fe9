/*
 * Applies one screening setting to the screen and records a second setting in the fragment's
 * arguments, as a no-argument action the fragment can run later.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 検索条件設定を適用するアクション
 *
 * @param fragment 画面
 * @param setting 検索条件設定
 * @param queriesSetting 検索条件設定
 */
internal class ApplySettingAction(
    private val fragment: ScreeningQueriesFundFragment,
    private val setting: ScreeningSetting,
    private val queriesSetting: ScreeningSetting,
) : () -> Unit {

    /**
     * @see ApplySettingAction
     */
    override fun invoke() {
        this.fragment.updateSetting(setting)
        // When the fragment has no arguments bundle, the ?. call skips storing and only the first
        // setting is applied; otherwise any earlier value under this key is replaced.
        this.fragment.arguments?.putSerializable(
            "bundle_screening_queries",
            this.queriesSetting
        )
    }
}
