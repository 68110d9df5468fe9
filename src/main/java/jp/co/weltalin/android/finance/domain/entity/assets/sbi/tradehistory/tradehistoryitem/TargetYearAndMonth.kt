package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import java.io.Serializable
import org.threeten.bp.YearMonth

/**
 * 取得対象月
 * 
 * @property value 取得対象月
 * 
 */
data class TargetYearAndMonth(
  val value: YearMonth
) : Serializable
