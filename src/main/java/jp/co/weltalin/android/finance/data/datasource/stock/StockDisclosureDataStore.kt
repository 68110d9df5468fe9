/*
 * Bundles the system infrastructure with the stock disclosure infrastructure as public properties,
 * with no behaviour of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockDisclosureInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure

class StockDisclosureDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val disclosureInfrastructure: StockDisclosureInfrastructure
)
