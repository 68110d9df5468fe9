/*
 * Bundles the industry infrastructure implementation and the system infrastructure as public
 * read-only properties, with no behaviour of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.industry

import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure

class IndustryDataStore(
    val industryInfrastructure: IndustryInfrastructureImpl,
    val systemInfrastructure: SystemInfrastructure
)
