/*
 * Keeps the SharedPreferences passed to its constructor and exposes it as the public property
 * sharedPreferences.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ult

import android.content.Context
import android.content.SharedPreferences

/**
 * UltEventInfrastructureImpl
 *
 * @property sharedPreferences 保持する SharedPreferences
 */
class UltEventInfrastructureImpl(
    context: Context,
    sharedPreference: SharedPreferences
) {
    val sharedPreferences = sharedPreference
}
