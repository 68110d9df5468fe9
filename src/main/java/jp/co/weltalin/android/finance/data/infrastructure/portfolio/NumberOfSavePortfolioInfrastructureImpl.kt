/*
 * Implements the member-less interface and exposes the Context and SharedPreferences it receives
 * as public read-only properties.
 */
package jp.co.weltalin.android.finance.data.infrastructure.portfolio

import android.content.Context
import android.content.SharedPreferences

class NumberOfSavePortfolioInfrastructureImpl(
    val context: Context,
    val sharedPreference: SharedPreferences
) : NumberOfSavePortfolioInfrastructure
