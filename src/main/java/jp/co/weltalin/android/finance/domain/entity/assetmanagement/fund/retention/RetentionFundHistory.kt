package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

import java.math.BigDecimal

/**
 * ポートフォリオ投資信託 data class
 *
 * @param appraisalHistory 評価額履歴
 * @param principalHistory 投資金額履歴
 * @param chartLabelList キャプション履歴
 */
data class RetentionFundHistory(
    val appraisalHistory: List<BigDecimal>,
    val principalHistory: List<BigDecimal>,
    val chartLabelList: List<String>
)
