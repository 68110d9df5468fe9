/*
 * Only holds the tritonBffApi client, exposed as a plain JVM field.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets

import finance.assets.sbi.api.SbiApi

class LinkServiceInfrastructureImpl(
    @JvmField val tritonBffApi: SbiApi
)
