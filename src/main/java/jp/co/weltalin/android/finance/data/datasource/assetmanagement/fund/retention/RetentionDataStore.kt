/*
 * Fetches all held funds in one call and builds RetentionFunds from three views of the same body.
 * These are the account totals, a per-category history for the chart, and a per-category list of
 * funds. The flow matches the other stores: runSystemTask, the remote call, the shared error
 * check, then mapping. Category ids, account types and dividend types that are unmatched become
 * UNKNOWN.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RemoteRetentionInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionRepository

import jp.co.weltalin.android.finance.data.api.AssetManagementApi
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.CategoryRetentionFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.CategoryRetentionHistory
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFunds
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.TotalAssets
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.TotalAssetsHistory
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import k.b.a.b.i_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class RetentionDataStore(
    private val remoteRetentionInfrastructure: RemoteRetentionInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : RetentionRepository {

    companion object {
        /**
         * Used only for assetBaseDay, which is expected as an eight-digit date. A null
         * assetBaseDay stays null.
         */
        private val dateFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
    }

    override fun fetchRetentionFunds(): i_2<RetentionFunds> =
        systemInfrastructure.runSystemTask()
            .g { remoteRetentionInfrastructure.fetchRetention() }
            .k { res ->
                assetManagementErrorCheckRepository.checkError(res.code, res.redirectURL ?: "")
                val body = res.response!!
                // Resolves a category id to an AssetType, falling back to UNKNOWN. It is defined
                // once so that the history list and the fund list classify each category the same
                // way.
                val type = { c: AssetManagementApi.Category -> AssetType.fromKey(c.categoryId) ?: AssetType.UNKNOWN }
                // Both the history list and the fund list are built from body.categoryList. They
                // therefore have the same length and order of categories.
                RetentionFunds(
                    TotalAssets(body.balance, body.totalBalance, body.totalAppraisalValue, body.totalProfitLoss, body.assetBaseDay?.let { LocalDate.parse(it, dateFormat) }),
                    TotalAssetsHistory(body.categoryList.map { CategoryRetentionHistory(type(it), it.appraisalHistory) }, body.principalHistory, body.chartLabelList),
                    body.categoryList.map { c ->
                        CategoryRetentionFund(type(c), c.fundList.map {
                            // Amounts, prices, appraisal values and profit or loss are passed
                            // through unchanged; only the keys are resolved.
                            RetentionFund(
                                FundCode(it.fundCode), it.fundName,
                                SecuritiesAccountType.fromKey(it.accountType) ?: SecuritiesAccountType.UNKNOWN,
                                DividendType.fromKey(it.dividendType) ?: DividendType.UNKNOWN,
                                it.price, it.amount, it.appraisalValue, it.appraisalProfitLoss
                            )
                        }, c.appraisalValue, c.profitLoss)
                    }
                )
            }
}
