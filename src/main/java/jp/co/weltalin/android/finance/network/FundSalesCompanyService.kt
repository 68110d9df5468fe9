/*
 * Holds just the injected FundApi, exposed as a public property.
 */
package jp.co.weltalin.android.finance.network

import api.FundApi

class FundSalesCompanyService(val fundApi: FundApi)
