/*
 * Holds an IndustryApi passed in at construction; the class declares no methods.
 */
package jp.co.weltalin.android.finance.data.infrastructure.industry

import api.IndustryApi

class IndustryInfrastructureImpl constructor(
    val industryApi: IndustryApi
)
