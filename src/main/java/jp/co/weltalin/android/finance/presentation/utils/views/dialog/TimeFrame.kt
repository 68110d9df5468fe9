/*
 * Pairs the start and end settings that seed the period dialog's pickers.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.dialog

import java.io.Serializable

data class TimeFrame(
    val fromDateSetting: FromDateSetting,
    val toDateSetting: ToDateSetting,
) : Serializable
