/*
 * Turns price-board responses from the GetPriceBoard use case into header view data and binds it
 * to the view's header view model, and also shows a fund's award line. load and loadRemote differ
 * only in the fetch call they make. Both pass the response to applyResponse, which picks a
 * HeaderViewData variant by response subtype. After that they hand a StocksViewData to the
 * caller's loaded callback. Every field that fails to parse becomes the view's blank text, the
 * neutral colour, or the blank arrow icon. The formatters, colour rules and icon rules are shared
 * by all branches, so changing one affects stocks, indices, funds, FX and US stocks alike.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.formatDateOrBlank
import jp.co.weltalin.android.finance.stringOrBlank
import jp.co.weltalin.android.finance.domain.entity.fund.overview.AwardName
import jp.co.weltalin.android.finance.domain.entity.fund.overview.AwardYear
import jp.co.weltalin.android.finance.domain.entity.fund.overview.LatestAward
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.ChangeStatus
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard
import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailHeaderContract.Presenter.HeaderViewData
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewModel
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

/**
 * The lint suppression covers the two SimpleDateFormat patterns built without a Locale. They use
 * the device's default locale and time zone, except where the US branch clones one and sets its
 * own zone.
 */
@SuppressLint("SimpleDateFormat")
class StockDetailHeaderPresenter(
    private val view: StockDetailHeaderContract.View,
    private val getPriceBoard: GetPriceBoard
) : StockDetailHeaderContract.Presenter {

    /**
     * Built on first use and used only for a fund's base date. For example, the fifth of March is
     * formatted as "3/5", with no leading zeros.
     */
    private val dateOnlyFormat: SimpleDateFormat by lazy { SimpleDateFormat("M/d") }
    /**
     * Shared by the stock, index, currency and FX branches, for example "3/5 9:05". The US branch
     * clones it instead of changing it, so this instance always keeps the default time zone.
     */
    private val dateTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("M/d H:mm") }

    /**
     * Registers this presenter with the view during construction, so the view holds it before any
     * load call arrives.
     */
    init {
        view.setPresenter(this)
    }

    override fun start() {
        // do nothing
    }

    /**
     * Fetches through fetchWelnoVan. On success the header is bound first and then loaded gets the
     * list-row data built with the same blank text. A failure is forwarded unchanged to error. If
     * applyResponse throws for an unexpected response type, the throw happens inside the success
     * callback and loaded is not called.
     */
    override fun loadRemote(
        stockCode: String,
        loaded: (StocksViewData) -> Unit,
        error: (Throwable) -> Unit
    ) {
        getPriceBoard.fetchWelnoVan(
            GetPriceBoard.RequestValue(stockCode),
            GetPriceBoard.DelegateResponse(
                {
                    applyResponse(it)
                    loaded(YFinTopActivity.Utils.toStocksViewData(it, view.getBlank()))
                },
                { error(it) }
            )
        )
    }

    /**
     * Sets the fund award label and grand-award flag on a fund header. It does nothing at all when
     * the header view model is not a fund.
     */
    override fun bindAwards(
        awards: List<StockDetailOverviewContract.ParsedAward>,
        latestAwards: List<LatestAward>
    ) {
        if (view.headerViewModel !is HeaderViewModel.Fund) return

        // only the first Morningstar award counts, and only if it is among the latest awards
        val award = when {
            // If either list is empty, no lookup is done and the EMPTY award is used directly.
            awards.isNotEmpty() && latestAwards.isNotEmpty() ->
                awards.find {
                    // Maps the award's name to a FundAwardName by exact string equality, so only
                    // "morning_star" matches MORNING_STAR. Any other name, including null, falls
                    // back to OTHERS and is skipped.
                    val awardName =
                        FundAwardName.values().find { awardName -> awardName.awardValue == it.name }
                            ?: FundAwardName.OTHERS

                    when {
                        awardName != FundAwardName.MORNING_STAR -> false
                        it.type == StockDetailOverviewContract.FundAwardType.OTHERS -> false
                        else -> true
                    }
                }?.takeIf {
                    // The candidate is kept only if latestAwards contains a LatestAward built from
                    // its name and year. Equality is checked against each entry, and a miss falls
                    // back to EMPTY.
                    latestAwards.contains(
                        LatestAward(
                            AwardName(StringEither.fromNullable(it.name)),
                            AwardYear(StringEither.fromNullable(it.year))
                        )
                    )
                } ?: StockDetailOverviewContract.ParsedAward.EMPTY
            else -> StockDetailOverviewContract.ParsedAward.EMPTY
        }

        // The cast cannot fail, because the early return at the top of the method already left for
        // any non-fund view model.
        val fundViewModel = (view.headerViewModel as HeaderViewModel.Fund)
        val strings = view.getAwardStrings()
        // A grand or merit award becomes the view's award-name prefix, then the year, a space and
        // the award-kind label; for example, with a prefix P, year Y and grand label G it reads
        // "PY G". The OTHERS type gives an empty string, clearing any earlier label.
        val awardString = when (award.type) {
            StockDetailOverviewContract.FundAwardType.GRAND_AWARD -> strings.morningStarAwardName + award.year + " " + strings.grandAward
            StockDetailOverviewContract.FundAwardType.MERIT_AWARD -> strings.morningStarAwardName + award.year + " " + strings.meritAward
            StockDetailOverviewContract.FundAwardType.OTHERS -> ""
        }
        // True only for GRAND_AWARD, so merit awards and the empty case both clear the flag.
        val isGrandAward = award.type == StockDetailOverviewContract.FundAwardType.GRAND_AWARD

        // Both values are written on every call, so a later call fully replaces the previous award
        // state.
        fundViewModel.fundAward.setValue(awardString)
        fundViewModel.isGrandAward.setValue(isGrandAward)
    }

    /**
     * Same flow as loadRemote, but it fetches through fetchWelnoVanBoard. The header is bound
     * before loaded is called, and failures go straight to error.
     */
    override fun load(
        stockCode: String,
        loaded: (StocksViewData) -> Unit,
        error: (Throwable) -> Unit
    ) {
        getPriceBoard.fetchWelnoVanBoard(
            GetPriceBoard.RequestValue(stockCode),
            GetPriceBoard.DelegateResponse(
                {
                    applyResponse(it)
                    loaded(YFinTopActivity.Utils.toStocksViewData(it, view.getBlank()))
                },
                { error(it) }
            )
        )
    }

    /**
     * Dispatches on the concrete response type. Every branch except the fund one binds
     * unconditionally to whatever header view model the view holds.
     */
    private fun applyResponse(responseValue: GetPriceBoard.ResponseValue) {
        // The three stock response kinds share toStock and the four index kinds share toIndexStock
        // with different categories. Any response type not listed throws IllegalArgumentException.
        when (responseValue) {
            is GetPriceBoard.StockResponseValue ->
                view.headerViewModel.bindViewData(responseValue.stockPriceBoard.toStock())
            is GetPriceBoard.StockEtfResponseValue ->
                view.headerViewModel.bindViewData(responseValue.stockPriceBoard.toStock())
            is GetPriceBoard.StockPfdResponseValue ->
                view.headerViewModel.bindViewData(responseValue.stockPriceBoard.toStock())
            is GetPriceBoard.FundResponseValue -> {
                // Fund data is bound only when the view model is the Fund variant. Otherwise this
                // branch silently binds nothing.
                val hvm = view.headerViewModel
                if (hvm is HeaderViewModel.Fund) {
                    val viewData = responseValue.fundPriceBoard
                    // view.getBlank() is the text shown for every field that failed to parse.
                    val name2 = view.getBlank()
                    // The Fund view data is positional: official name, name, nickname, price, base
                    // date, change, change colour, change rate, rate colour and arrow icon.
                    // Reordering these arguments would put values in the wrong fields.
                    hvm.bindViewData(
                        HeaderViewData.Fund(
                            viewData.fundNameOfficial.value.stringOrBlank(name2),
                            viewData.fundName.value.stringOrBlank(name2),
                            viewData.fundNickname.value.stringOrBlank(name2),
                            viewData.price.formatPrice(viewData.code, name2),
                            viewData.baseDate.value.formatDateOrBlank(
                                dateOnlyFormat,
                                name2
                            ),
                            YFinTopActivity.Utils.formatPriceChange(viewData.priceChange, viewData.code, name2),
                            viewData.priceChange.value.let {
                                // The change colour follows the sign of priceChange through
                                // ChangeStatus. An unparsed change uses the neutral stay colour.
                                when (it) {
                                    is BigDecimalEither.Success -> getChangeTextColor(
                                        ChangeStatus.fromDecimal(it.value),
                                        view.colorTable
                                    )
                                    else -> view.colorTable.stay
                                }
                            },
                            viewData.priceChangeRate.formatChangeRate(name2),
                            viewData.priceChangeRate.value.let {
                                // The rate colour is derived from priceChangeRate on its own, not
                                // from priceChange, so each text is coloured by its own value.
                                when (it) {
                                    is BigDecimalEither.Success -> getChangeTextColor(
                                        ChangeStatus.fromDecimal(it.value),
                                        view.colorTable
                                    )
                                    else -> view.colorTable.stay
                                }
                            },
                            viewData.priceChange.value.let {
                                // The arrow icon is derived from priceChange, not from the rate.
                                // An unparsed change shows the Stay arrow.
                                when (it) {
                                    is BigDecimalEither.Success -> getChangeIconRes(
                                        ChangeStatus.fromDecimal(it.value),
                                        view.colorTable
                                    )
                                    else -> getChangeIconRes(ChangeStatus.Stay, view.colorTable)
                                }
                            }
                        )
                    )
                }
            }
            is GetPriceBoard.IndexResponseValue ->
                view.headerViewModel.bindViewData(
                    responseValue.indexPriceBoard.toIndexStock(IndexCategory.IDX)
                )
            is GetPriceBoard.IndexResponseValueFuture ->
                view.headerViewModel.bindViewData(
                    responseValue.indexPriceBoard.toIndexStock(IndexCategory.FUTURE)
                )
            is GetPriceBoard.IndexResponseValueForeignIndex ->
                view.headerViewModel.bindViewData(
                    responseValue.indexPriceBoard.toIndexStock(IndexCategory.FOREIGN_IDX)
                )
            is GetPriceBoard.IndexResponseValueForeignBond ->
                view.headerViewModel.bindViewData(
                    responseValue.indexPriceBoard.toIndexStock(IndexCategory.FOREIGN_BOND)
                )
            is GetPriceBoard.CurrencyResponseValue -> {
                // The currency header shows only the name, the bid as its price, and a time. Every
                // badge is off and no change or colour is computed.
                val hvm = view.headerViewModel
                val cpb = responseValue.currencyPriceBoard
                val name2 = view.getBlank()

                // The seven positional badge flags are all false. If the name or time failed to
                // parse, the blank text is shown instead.
                hvm.bindViewData(
                    HeaderViewData.Currency(
                        name = (cpb.currencyPairName.value as? StringEither.Success)?.value ?: name2,
                        badgeVisibilities = HeaderViewData.BadgeVisibilities(
                            false, false, false, false, false, false, false
                        ),
                        price = cpb.bid.formatPrice(cpb.code, name2),
                        priceTime = when (val time = cpb.dateTime.value) {
                            is DateEither.Success -> dateTimeFormat.format(time.value)
                            is DateEither.Failure -> name2
                        }
                    )
                )
            }
            is GetPriceBoard.FxResponseValue -> {
                // The FX header shows both bid and ask, formatted with the pair code rather than a
                // security code. Its change colour comes from priceChange.
                val hvm = view.headerViewModel
                val fx = responseValue.fxPriceBoard
                // The pair code is uppercased before matching, so "usdjpy=fx" still resolves to
                // USD_JPY. A code that matches no entry falls back to Others.
                val codePair =
                    CodePairType.values().find { it.code == fx.currencyPairCode.value.uppercase() }
                        ?: CodePairType.Others

                // Only the two listed pairs have a flag drawable. Others gets resource id 0, which
                // is paired with a false visibility below.
                val imageRes = when (codePair) {
                    CodePairType.USD_JPY -> R.drawable.ic_header_fx_usd
                    CodePairType.EUR_JPY -> R.drawable.ic_header_fx_eur
                    CodePairType.Others -> 0
                }

                // The flag is visible only when a known pair was matched, so the 0 resource id is
                // never shown as visible.
                val isImageVisible = codePair != CodePairType.Others
                val name2 = view.getBlank()

                hvm.bindViewData(
                    HeaderViewData.Fx(
                        name = (fx.currencyPairName.value as? StringEither.Success)?.value ?: name2,
                        badgeVisibilities = HeaderViewData.BadgeVisibilities(
                            false, false, false, false, false, false, false
                        ),
                        flagImageResId = imageRes,
                        flagImageVisibility = isImageVisible,
                        bid = fx.bid.formatPrice(fx.currencyPairCode, name2),
                        changePriceColor = fx.priceChange.value.let {
                            when (it) {
                                is BigDecimalEither.Success -> getChangeTextColor(
                                    ChangeStatus.fromDecimal(it.value),
                                    view.colorTable
                                )
                                else -> view.colorTable.stay
                            }
                        },
                        ask = fx.ask.formatPrice(fx.currencyPairCode, name2),
                        priceTime = when (val priceTime = fx.dateTime.value) {
                            is DateEither.Success -> dateTimeFormat.format(priceTime.value)
                            is DateEither.Failure -> name2
                        },
                        changePrice = YFinTopActivity.Utils.formatPriceChange(fx.priceChange, fx.currencyPairCode, name2)
                    )
                )
            }
            is GetPriceBoard.UsStockResponseValue -> {
                // The US header uses the same layout of fields as stocks, but the price time is
                // shown in New York time. It has no stop-high or stop-low badges.
                val hvm = view.headerViewModel
                val usps = responseValue.usStockPriceBoard
                val name2 = view.getBlank()

                // The name falls back from the full stock name to the short name, and then to the
                // blank text when both failed to parse.
                val name = (usps.stockName.value as? StringEither.Success)?.value
                    ?: (usps.shortName.value as? StringEither.Success)?.value
                    ?: name2
                // ADR is the one badge the stock and index paths never set. Here it comes from the
                // isAdrJapan flag, and false is used when that flag did not parse.
                val isAdr = (usps.isAdrJapan as? BooleanEither.Success)?.value ?: false
                // The golden and dead cross badges come from a single cross status. At most one of
                // them can be true, and both are false when the status failed to parse.
                val correct = usps.crossStatusEither.let {
                    when (it) {
                        is CrossStatusEither.Success -> it.value == CrossStatusEither.CrossCategory.GOLDEN_CROSS
                        else -> false
                    }
                }
                val dead = usps.crossStatusEither.let {
                    when (it) {
                        is CrossStatusEither.Success -> it.value == CrossStatusEither.CrossCategory.DEAD_CROSS
                        else -> false
                    }
                }
                // The year-high and year-low badges default to false when their flags did not
                // parse.
                val isYearHighPrice = (usps.isYearHighPrice.value as? BooleanEither.Success)?.value ?: false
                val isYearLowPrice = (usps.isYearLowPrice.value as? BooleanEither.Success)?.value ?: false

                hvm.bindViewData(
                    HeaderViewData.Us(
                        name = name,
                        badgeVisibilities = HeaderViewData.BadgeVisibilities(
                            adr = isAdr,
                            goldenCross = correct,
                            deadCross = dead,
                            stopHighPrice = false,
                            stopLowPrice = false,
                            yearHighPrice = isYearHighPrice,
                            yearLowPrice = isYearLowPrice
                        ),
                        price = usps.price.formatPrice(usps.code, name2),
                        interval = usps.delayed.toDelayTimeData(),
                        changePrice = YFinTopActivity.Utils.formatPriceChange(usps.priceChange, usps.code, name2),
                        changePriceColor = usps.priceChange.value.let {
                            when (it) {
                                is BigDecimalEither.Success -> getChangeTextColor(
                                    ChangeStatus.fromDecimal(it.value),
                                    view.colorTable
                                )
                                else -> view.colorTable.stay
                            }
                        },
                        changeRate = usps.priceChangeRate.formatChangeRate(name2),
                        changeRateColor = usps.priceChangeRate.value.let {
                            when (it) {
                                is BigDecimalEither.Success -> getChangeTextColor(
                                    ChangeStatus.fromDecimal(it.value),
                                    view.colorTable
                                )
                                else -> view.colorTable.stay
                            }
                        },
                        stateImageResId = usps.priceChange.value.let {
                            when (it) {
                                is BigDecimalEither.Success -> getChangeIconRes(
                                    ChangeStatus.fromDecimal(it.value),
                                    view.colorTable
                                )
                                else -> getChangeIconRes(ChangeStatus.Stay, view.colorTable)
                            }
                        },
                        priceTime = when (val priceTime = usps.priceTime.value) {
                            is DateEither.Success -> {
                                // US prices are shown in New York time
                                val usFormat = dateTimeFormat.clone() as SimpleDateFormat
                                // The clone gets the New York zone, so the shared dateTimeFormat
                                // keeps the default zone for the other branches. A new clone is
                                // made on every call.
                                usFormat.timeZone = TimeZone.getTimeZone("America/New_York")
                                usFormat.format(priceTime.value)
                            }
                            is DateEither.Failure -> name2
                        }
                    )
                )
            }
            else -> throw IllegalArgumentException("このルートは本来来ないルートなのでエラーを投げる")
        }
    }

    /**
     * Builds the stock header. All four price badges come from the board's flags, with false on
     * parse failure, and ADR is always off. The price and change are formatted with stockCode, and
     * the delay label comes from delayTime.
     */
    private fun StockPriceBoard.toStock() =
        StockDetailHeaderContract.Presenter.HeaderViewData.Stock(
            (this.stockName.value as? StringEither.Success)?.value
                ?: (this.shortName.value as? StringEither.Success)?.value
                ?: view.getBlank(),
            HeaderViewData.BadgeVisibilities(
                adr = false,
                goldenCross = this.crossStatusEither.let {
                    when (it) {
                        is CrossStatusEither.Success -> it.value == CrossStatusEither.CrossCategory.GOLDEN_CROSS
                        else -> false
                    }
                },
                deadCross = this.crossStatusEither.let {
                    when (it) {
                        is CrossStatusEither.Success -> it.value == CrossStatusEither.CrossCategory.DEAD_CROSS
                        else -> false
                    }
                },
                stopHighPrice = (this.isStopHighPrice.value as? BooleanEither.Success)?.value ?: false,
                stopLowPrice = (this.isStopLowPrice.value as? BooleanEither.Success)?.value ?: false,
                yearHighPrice = (this.isYearHighPrice.value as? BooleanEither.Success)?.value ?: false,
                yearLowPrice = (this.isYearLowPrice.value as? BooleanEither.Success)?.value ?: false
            ),
            this.price.formatPrice(this.stockCode, view.getBlank()),
            this.delayTime.toDelayTimeData(),
            YFinTopActivity.Utils.formatPriceChange(this.priceChange, this.stockCode, view.getBlank()),
            this.priceChange.value.let {
                when (it) {
                    is BigDecimalEither.Success -> getChangeTextColor(
                        ChangeStatus.fromDecimal(it.value),
                        view.colorTable
                    )
                    else -> view.colorTable.stay
                }
            },
            this.priceChangeRate.formatChangeRate(view.getBlank()),
            this.priceChangeRate.value.let {
                when (it) {
                    is BigDecimalEither.Success -> getChangeTextColor(
                        ChangeStatus.fromDecimal(it.value),
                        view.colorTable
                    )
                    else -> view.colorTable.stay
                }
            },
            this.priceChange.value.let {
                when (it) {
                    is BigDecimalEither.Success -> getChangeIconRes(
                        ChangeStatus.fromDecimal(it.value),
                        view.colorTable
                    )
                    else -> getChangeIconRes(ChangeStatus.Stay, view.colorTable)
                }
            },
            when (val priceTime = this.dateTime.value) {
                is DateEither.Success -> dateTimeFormat.format(priceTime.value)
                is DateEither.Failure -> view.getBlank()
            }
        )

    /**
     * Indices reuse the Stock view data. The 52-day high and low flags fill the year badges, and
     * the stop badges and ADR are always off. The category only decides whether a delay label is
     * shown.
     */
    private fun IndexPriceBoard.toIndexStock(category: IndexCategory) =
        StockDetailHeaderContract.Presenter.HeaderViewData.Stock(
            (this.indexName.value as? StringEither.Success)?.value ?: view.getBlank(),
            HeaderViewData.BadgeVisibilities(
                adr = false,
                goldenCross = this.crossStatusEither.let {
                    when (it) {
                        is CrossStatusEither.Success -> it.value == CrossStatusEither.CrossCategory.GOLDEN_CROSS
                        else -> false
                    }
                },
                deadCross = this.crossStatusEither.let {
                    when (it) {
                        is CrossStatusEither.Success -> it.value == CrossStatusEither.CrossCategory.DEAD_CROSS
                        else -> false
                    }
                },
                stopHighPrice = false,
                stopLowPrice = false,
                yearHighPrice =
                (this.isHighPrice52Day.value as? BooleanEither.Success)?.value ?: false,
                yearLowPrice =
                (this.isLowPrice52Day.value as? BooleanEither.Success)?.value ?: false
            ),
            this.price.formatPrice(this.code, view.getBlank()),
            when (category) {
                // Domestic indices and futures show the board's delay label. Foreign indices and
                // bonds always get None, whatever delayTime holds.
                IndexCategory.IDX, IndexCategory.FUTURE -> delayTime.toDelayTimeData()
                IndexCategory.FOREIGN_IDX, IndexCategory.FOREIGN_BOND ->
                    StockDetailHeaderContract.DelayTimeViewData.None
            },
            YFinTopActivity.Utils.formatPriceChange(this.priceChange, this.code, view.getBlank()),
            this.priceChange.value.let {
                when (it) {
                    is BigDecimalEither.Success -> getChangeTextColor(
                        ChangeStatus.fromDecimal(it.value),
                        view.colorTable
                    )
                    else -> view.colorTable.stay
                }
            },
            this.priceChangeRate.formatChangeRate(view.getBlank()),
            this.priceChangeRate.value.let {
                when (it) {
                    is BigDecimalEither.Success -> getChangeTextColor(
                        ChangeStatus.fromDecimal(it.value),
                        view.colorTable
                    )
                    else -> view.colorTable.stay
                }
            },
            this.priceChange.value.let {
                when (it) {
                    is BigDecimalEither.Success -> getChangeIconRes(
                        ChangeStatus.fromDecimal(it.value),
                        view.colorTable
                    )
                    else -> getChangeIconRes(ChangeStatus.Stay, view.colorTable)
                }
            },
            when (val priceTime = this.dateTime.value) {
                is DateEither.Success -> dateTimeFormat.format(priceTime.value)
                is DateEither.Failure -> view.getBlank()
            }
        )

    /**
     * Real gives the view's real-time text and Delayed gives the view's formatting of its delay
     * value. None and Failure both produce no delay label.
     */
    private fun DelayTime.toDelayTimeData(): StockDetailHeaderContract.DelayTimeViewData =
        when (this) {
            is DelayTime.Real -> StockDetailHeaderContract.DelayTimeViewData.Display(view.getRealTimeFormat())
            is DelayTime.Delayed -> StockDetailHeaderContract.DelayTimeViewData.Display(
                view.formatDelayTime(this.delayTime)
            )
            is DelayTime.None -> StockDetailHeaderContract.DelayTimeViewData.None
            is DelayTime.Failure -> StockDetailHeaderContract.DelayTimeViewData.None
        }

    /**
     * Picks the positive, negative or stay colour from the view's colour table for the given
     * direction.
     */
    private fun getChangeTextColor(
        changeStatus: ChangeStatus,
        colorTable: StockDetailHeaderContract.ColorTable
    ): Int =
        when (changeStatus) {
            ChangeStatus.Positive -> colorTable.positive
            ChangeStatus.Negative -> colorTable.negative
            ChangeStatus.Stay -> colorTable.stay
        }

    /**
     * The arrow follows the colour table. If the positive colour equals the table's default, a
     * rising value shows the red up arrow, otherwise the green one. If the negative colour equals
     * its default, a falling value shows the green down arrow, otherwise the red one. So the arrow
     * colour matches the text colour when the table swaps its colours.
     */
    private fun getChangeIconRes(
        changeStatus: ChangeStatus,
        colorTable: StockDetailHeaderContract.ColorTable
    ): Int =
        when (changeStatus) {
            ChangeStatus.Positive -> {
                if (colorTable.positive == colorTable.defaultPositive) {
                    R.drawable.ic_arrow_red
                } else {
                    R.drawable.ic_arrow_green
                }
            }
            ChangeStatus.Negative -> {
                if (colorTable.negative == colorTable.defaultNegative) {
                    R.drawable.ic_arrow_green_bottom
                } else {
                    R.drawable.ic_arrow_red_bottom
                }
            }
            // An unchanged value always shows the blank arrow, whatever the colour table holds.
            ChangeStatus.Stay -> {
                R.drawable.ic_arrow_blank
            }
        }

    /**
     * Each code is compared with the uppercased currency pair code in the FX branch. Others is
     * only the fallback result of that lookup.
     */
    enum class CodePairType(val code: String) {
        USD_JPY("USDJPY=FX"),
        EUR_JPY("EURJPY=FX"),
        Others("")
    }

    /**
     * Passed to toIndexStock, where it only decides whether the delay label is shown.
     */
    enum class IndexCategory {
        IDX, FUTURE, FOREIGN_IDX, FOREIGN_BOND
    }

    /**
     * awardValue is compared with a parsed award's name by exact, case-sensitive equality in
     * bindAwards. OTHERS is the fallback for any name that matches nothing.
     */
    enum class FundAwardName(val awardValue: String) {
        MORNING_STAR("morning_star"),
        OTHERS("")
    }
}
