/*
 * Stores the retention mask under a single SharedPreferences key.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention

import android.content.Context
import android.content.SharedPreferences

import k.b.a.b.i_2

class RetentionMaskPreferenceInfrastructureImpl(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : RetentionMaskPreferenceInfrastructure {
    /**
     * The value is read when this method is called, before i_2.j receives it; a key that was never
     * written yields false.
     */
    override fun fetchRetentionMask(): i_2<Boolean> = i_2.j(sharedPreferences.getBoolean("retention_mask", false))

    /**
     * apply() runs at call time and returns Unit, which is what gets wrapped; SharedPreferences
     * updates memory at once and writes to disk later.
     */
    override fun setRetentionMask(isMask: Boolean): i_2<Unit> =
        i_2.j(sharedPreferences.edit().putBoolean("retention_mask", isMask).apply())
}
