package jp.co.weltalin.android.finance.data.datasource.portfolio

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.PortfolioInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.external.ExternalPortfolioInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionDetailWelnoVan
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionStocks
import jp.co.weltalin.android.finance.domain.entity.portfolio.PreviousPrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.Price
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChange
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeRateGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLoss
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLossGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLossRateGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.entity.portfolio.StocksTypeEither
import jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository

import k.b.a.b.i_2

import app.portfolio.store.DeletePortfolio
import app.portfolio.store.GetPortfolioWhiteList
import app.portfolio.store.PortfolioDetailFetch
import app.portfolio.store.PortfolioDetailListMapper
import app.portfolio.store.PortfolioFetchAll
import app.portfolio.store.PortfolioFetchRange
import app.portfolio.store.PortfolioListMapper
import app.portfolio.store.PortfolioToExternalMapper
import app.portfolio.store.RegisterPortfolio
import app.portfolio.store.RegisterPortfolioResponseMapper
import app.portfolio.store.UpdatePortfolioDetail
import app.portfolio.store.UpdatePortfolioFlag
import app.portfolio.store.UpdatePortfolioList

class PortfolioDataStore(
    @JvmField val externalPortfolioInfrastructure: ExternalPortfolioInfrastructure,
    val systemInfrastructure: SystemInfrastructure,
    @JvmField val portfolioInfrastructure: PortfolioInfrastructure
) : PortfolioRepository {

    override fun fetchPortfolios(): i_2<List<Portfolio>> =
        systemInfrastructure.runSystemTask()
            .g(PortfolioFetchAll(this@PortfolioDataStore))
            .k(PortfolioListMapper(this@PortfolioDataStore))

    override fun fetchPortfolioDetails(
        from: Int,
        size: Int
    ): i_2<PortfolioRepository.PortfolioListDetailResponse> =
        systemInfrastructure.runSystemTask()
            .g(PortfolioFetchRange(this@PortfolioDataStore, from, size))
            .k(PortfolioDetailListMapper(this@PortfolioDataStore))

    override fun fetchPortfolioDetail(portfolioId: PortfolioId.HasValue): i_2<PortfolioDetail> =
        systemInfrastructure.runSystemTask()
            .g(DeletePortfolio(this@PortfolioDataStore, portfolioId))
            .k(PortfolioDetailFetch(this@PortfolioDataStore))

    override fun updatePortfolio(
        portfolioId: PortfolioId.HasValue,
        portfolioName: PortfolioName.HasValue,
        portfolioRetentionItems: List<PortfolioRetentionItem>
    ): i_2<Unit> =
        systemInfrastructure.runSystemTask()
            .g(
                UpdatePortfolioDetail(
                    this@PortfolioDataStore,
                    portfolioId,
                    portfolioName,
                    portfolioRetentionItems
                )
            )

    override fun savePortfolios(portfolios: List<Portfolio>): i_2<Unit> =
        systemInfrastructure.runSystemTask()
            .g(UpdatePortfolioList(this@PortfolioDataStore, portfolios))

    override fun createPortfolio(
        portfolioName: PortfolioName.HasValue,
        portfolioRetentionItems: List<PortfolioRetentionItem>
    ): i_2<Portfolio> =
        systemInfrastructure.runSystemTask()
            .g(RegisterPortfolio(this@PortfolioDataStore, portfolioName, portfolioRetentionItems))
            .k(RegisterPortfolioResponseMapper(this@PortfolioDataStore))

    override fun fetchExternalPortfolios(updatePolicy: UpdatePolicy): i_2<List<ExternalPortfolio>> =
        systemInfrastructure.runSystemTask()
            .g(UpdatePortfolioFlag(this@PortfolioDataStore, updatePolicy))
            .k(GetPortfolioWhiteList.INSTANCE)
            .k(PortfolioToExternalMapper.INSTANCE)

    fun toModelPortfolio(portfolio: Portfolio): jp.co.weltalin.android.finance.model.Portfolio =
        jp.co.weltalin.android.finance.model.Portfolio().apply {
            this.id = when (val portfolioId = portfolio.portfolioId) {
                is PortfolioId.HasValue -> portfolioId.value
                is PortfolioId.Empty -> null
            }
            this.name = when (val portfolioName = portfolio.portfolioName) {
                is PortfolioName.HasValue -> portfolioName.value
                is PortfolioName.Empty -> ""
            }
        }

    fun toPortfolioDetail(detail: jp.co.weltalin.android.finance.model.PortfolioDetail): PortfolioDetail =
        PortfolioDetail(
            portfolio = toPortfolio(
                detail.portfolio
            ),
            priceGrandTotal = detail.priceGrandTotal?.let(PriceGrandTotal::HasValue)
                ?: PriceGrandTotal.Empty,
            priceChangeGrandTotal = detail.priceChangeGrandTotal?.let(PriceChangeGrandTotal::HasValue)
                ?: PriceChangeGrandTotal.Empty.empty,
            priceChangeRateGrandTotal = detail.priceChangeRateGrandTotal?.let(
                PriceChangeRateGrandTotal::HasValue
            ) ?: PriceChangeRateGrandTotal.Empty,
            profitAndLossGrandTotal = detail.profitAndLossGrandTotal?.let(
                ProfitAndLossGrandTotal::HasValue
            ) ?: ProfitAndLossGrandTotal.Empty,
            profitAndLossRateGrandTotal = detail.profitAndLossRateGrandTotal?.let(
                ProfitAndLossRateGrandTotal::HasValue
            ) ?: ProfitAndLossRateGrandTotal.Empty,
            portfolioRetentionItemCore = detail.retentionDetailItems
                .filter { it.retentionItem.code != null }
                .map { item ->
                    when {
                        // Codes starting with "$$" are mapped without price details
                        item.retentionItem.code!!.matches(Regex("""^\$\$.*$""")) -> PortfolioRetentionStocks(
                            portfolioRetentionItem = PortfolioRetentionItem(
                                code = Code.UnIdentified(item.retentionItem.code!!),
                                retentionNumber = item.retentionItem.retention?.let(RetentionNumber::HasValue)
                                    ?: RetentionNumber.Empty,
                                purchasePrice = item.retentionItem.purchasePrice?.let(PurchasePrice::HasValue)
                                    ?: PurchasePrice.Empty,
                                memo = item.retentionItem.memo?.let(Memo::HasValue)
                                    ?: Memo.Empty.empty
                            )
                        )
                        else -> PortfolioRetentionDetailWelnoVan(
                            portfolioRetentionItem = PortfolioRetentionItem(
                                code = Code.UnIdentified(item.retentionItem.code!!),
                                retentionNumber = item.retentionItem.retention?.let(RetentionNumber::HasValue)
                                    ?: RetentionNumber.Empty,
                                purchasePrice = item.retentionItem.purchasePrice?.let(PurchasePrice::HasValue)
                                    ?: PurchasePrice.Empty,
                                memo = item.retentionItem.memo?.let(Memo::HasValue)
                                    ?: Memo.Empty.empty
                            ),
                            shortName = ShortName(
                                value = item.shortName?.let { StringEither.Success(it) }
                                    ?: StringEither.Failure(NullValueException)
                            ),
                            marketName = MarketName(
                                value = item.marketName?.let { StringEither.Success(it) }
                                    ?: StringEither.Failure(NullValueException)
                            ),
                            stocksType = item.typeDetail?.let {
                                StocksTypeEither.Success(
                                    value = YFinTopActivity.toStocksType(it, item.retentionItem.code)
                                )
                            } ?: StocksTypeEither.Failure(NullValueException),
                            price = item.price?.let(Price::HasValue)
                                ?: Price.Empty.empty,
                            priceChange = item.priceChange?.let(PriceChange::HasValue)
                                ?: PriceChange.Empty.empty,
                            priceChangeRate = item.priceChangeRate?.let(PriceChangeRate::HasValue)
                                ?: PriceChangeRate.Empty,
                            previousPrice = item.previousPrice?.let(PreviousPrice::HasValue)
                                ?: PreviousPrice.Empty.empty,
                            priceTotal = item.priceTotal?.let(PriceTotal::HasValue)
                                ?: PriceTotal.Empty,
                            priceChangeTotal = item.priceChangeTotal?.let(PriceChangeTotal::HasValue)
                                ?: PriceChangeTotal.Empty,
                            profitAndLoss = item.profitAndLoss?.let(ProfitAndLoss::HasValue)
                                ?: ProfitAndLoss.Empty
                        )
                    }
                }
        )

    fun toPortfolio(portfolio: jp.co.weltalin.android.finance.model.Portfolio): Portfolio =
        Portfolio(
            portfolioId = portfolio.id?.let(PortfolioId::HasValue)
                ?: PortfolioId.Empty.empty,
            portfolioName = portfolio.name?.let(PortfolioName::HasValue)
                ?: PortfolioName.Empty.empty
        )

    fun toModelRetentionItems(list: List<PortfolioRetentionItem>): List<jp.co.weltalin.android.finance.model.PortfolioRetentionItem> =
        list.map { item ->
            jp.co.weltalin.android.finance.model.PortfolioRetentionItem().apply {
                code = item.code.value
                memo = when (val memo = item.memo) {
                    is Memo.HasValue -> memo.value
                    is Memo.Empty -> null
                }
                retention = when (val number = item.retentionNumber) {
                    is RetentionNumber.HasValue -> number.value
                    RetentionNumber.Empty -> null
                }
                purchasePrice = when (val price = item.purchasePrice) {
                    is PurchasePrice.HasValue -> price.value
                    PurchasePrice.Empty -> null
                }
            }
        }

}
