package jp.co.weltalin.android.finance.domain.repository.screening

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import k.b.a.b.i_2

/**
 * Saving yields Unit because success returns no data; getting yields the whole ScreeningSetting.
 */
interface ScreeningSettingRepository {

    /**
     * スクリーニング 設定 保存
     *
     * @return リクエストに対する結果
     */
    fun saveScreeningSetting(screeningSetting: ScreeningSetting): i_2<Unit>

    /**
     * スクリーニング 設定 取得
     *
     * @return スクリーニング 設定
     */
    fun getScreeningSetting(): i_2<ScreeningSetting>
}
