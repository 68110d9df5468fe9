/*
 * Holds a period's end date plus two optional limit settings, serializable for Bundle arguments.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.dialog

import org.threeten.bp.LocalDate
import java.io.Serializable

data class ToDateSetting(
    val date: LocalDate,
    val minLimitDateSetting: Any? = null,
    val maxLimitDateSetting: Any? = null,
) : Serializable
