/*
 * Holds just the tritonBffApi client as a plain JVM field.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.retention

import finance.assets.sbi.api.SbiApi

class SbiRetentionInfrastructureImpl(
    @JvmField val tritonBffApi: SbiApi
)
