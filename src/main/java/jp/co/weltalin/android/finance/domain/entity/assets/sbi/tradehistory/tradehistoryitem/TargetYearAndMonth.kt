package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import java.io.Serializable
import o.c.a.o_2

/**
 * 取得対象月
 * 
 * @property value 取得対象月
 * 
 */
data class TargetYearAndMonth(
  val value: o_2
) : Serializable
