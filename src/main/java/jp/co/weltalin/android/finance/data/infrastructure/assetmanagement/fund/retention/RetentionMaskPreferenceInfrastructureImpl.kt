package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention

import android.content.Context
import android.content.SharedPreferences

/**
 * Context and SharedPreferences are both injected, so the caller decides which preference store is
 * used.
 */
class RetentionMaskPreferenceInfrastructureImpl(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : RetentionMaskPreferenceInfrastructure
