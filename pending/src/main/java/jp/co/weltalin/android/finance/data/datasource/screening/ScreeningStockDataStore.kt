package jp.co.weltalin.android.finance.data.datasource.screening

import jp.co.weltalin.android.finance.data.infrastructure.screening.ScreeningStockInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository

/**
 * Takes the concrete ScreeningStockInfrastructureImpl, so only that class or a subclass can be
 * supplied.
 */
internal class ScreeningStockDataStore(
    private val systemInfrastructure: SystemInfrastructure,
    private val screeningStockInfrastructure: ScreeningStockInfrastructureImpl
) : ScreeningStockRepository
