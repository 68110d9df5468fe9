package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 資金流入出
 *
 * @property formatter 資金流入出のフォーマッター('+#,##0;-#,##0')
 */
data class InOutFlowAmount @JvmOverloads constructor(val value: BigDecimalEither, val formatter: DecimalFormat = DecimalFormat("+#,##0;-#,##0"))
