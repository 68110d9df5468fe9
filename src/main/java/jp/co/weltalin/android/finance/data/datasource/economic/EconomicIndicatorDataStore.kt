/*
 * Holds the economic indicator infrastructure and the system infrastructure for the repository
 * interface. It also keeps one shared formatter for compact dates in the yyyyMMdd form.
 */
package jp.co.weltalin.android.finance.data.datasource.economic

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.weltalin.android.finance.data.infrastructure.economic.EconomicIndicatorInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.economic.EconomicIndicatorRepository

class EconomicIndicatorDataStore(
    @JvmField val economicIndicatorInfrastructure: EconomicIndicatorInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : EconomicIndicatorRepository {
    companion object {
        /**
         * A single SimpleDateFormat lives in the companion, so the default locale is read once
         * when the class loads. The lint suppression accepts that a later change to the device
         * locale is not picked up.
         */
        @SuppressLint("ConstantLocale")
        @JvmField val dateFormat = SimpleDateFormat(
            "yyyyMMdd",
            Locale.getDefault()
        )
    }
}
