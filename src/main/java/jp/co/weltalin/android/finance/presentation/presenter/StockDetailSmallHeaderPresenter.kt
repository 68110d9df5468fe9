/*
 * Turns price board responses for one code into view data for a small detail header. loadRemote
 * and load each ask GetPriceBoard for the code. Their next callback first runs render, which
 * matches the response subtype and pushes a matching SmallHeaderViewData into the view model the
 * view returns, and then passes the same response, converted to StocksViewData, to the caller.
 * Stock, preferred, ETF and the four index kinds share two builders, while fund, currency, US
 * stock and FX responses are built inline. Failed values mostly become view.getPrice2() text, a
 * false badge, the stay color or the stay icon.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.items.ChangeStatus
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract.AppLink
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract.ColorTable
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract.DelayTimeViewData
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract.Presenter.SmallHeaderViewData.Stock
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

/**
 * The suppression covers the two SimpleDateFormat fields, which are built from a pattern alone, so
 * they take the default locale. The presenter holds no per-request state beyond those formatters;
 * each request carries its own code into the callbacks.
 */
@SuppressLint("SimpleDateFormat")
internal class StockDetailSmallHeaderPresenter(
    private val view: StockDetailSmallHeaderContract.View,
    private val getPriceBoard: GetPriceBoard,
) : StockDetailSmallHeaderContract.Presenter {

    /**
     * Used only for a fund's baseDate. "M/d" prints month and day without padding, so March 5
     * becomes "3/5". Kotlin's default lazy is synchronized, so the instance is created once even
     * if first used from two threads.
     */
    private val sdfDateOnly by lazy {
        SimpleDateFormat("M/d")
    }

    /**
     * Built once on first use and shared by every response type. "M/d H:mm" prints a month, a day
     * and a 24-hour time without padding on month, day or hour, for example "3/5 9:05". Its zone
     * is the JVM default.
     */
    private val sdfDateTime by lazy {
        SimpleDateFormat("M/d H:mm")
    }

    /**
     * Registers with the view during construction, so the view can call back into this presenter
     * as soon as the constructor returns.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * No setup is needed, because all work starts from loadRemote or load.
     */
    override fun start() {
        // do nothing
    }

    /**
     * Uses fetchWelnoVanBoard, whereas load uses fetchWelnoVan. In both, render runs before
     * loaded, so the header is updated before the caller gets its StocksViewData. Only next is
     * supplied here.
     */
    override fun loadRemote(stockCode: String, loaded: (StocksViewData) -> Unit) {
        // The request wraps only stockCode. The response subtype then decides which header form
        // render builds.
        getPriceBoard.fetchWelnoVanBoard(
            GetPriceBoard.RequestValue(stockCode),
            GetPriceBoard.DelegateResponse(
                next = { (this::render)(it, stockCode); loaded(YFinTopActivity.Utils.toStocksViewData(it, view.getPrice2())) },
            )
        )
    }

    /**
     * Same flow as loadRemote but through fetchWelnoVan.
     */
    override fun load(stockCode: String, loaded: (StocksViewData) -> Unit) {
        // Each result reaching next renders the header again, so the latest response replaces what
        // the view model showed before.
        getPriceBoard.fetchWelnoVan(
            GetPriceBoard.RequestValue(stockCode),
            GetPriceBoard.DelegateResponse(
                next = { (this::render)(it, stockCode); loaded(YFinTopActivity.Utils.toStocksViewData(it, view.getPrice2())) },
            )
        )
    }

    /**
     * Chooses only the app link in generateStockViewData. STOCK and ETF get a clickable link and
     * PFD gets none; the rest of the stock view data is the same for all three.
     */
    enum class StockCategory { STOCK, ETF, PFD }

    /**
     * Each branch reads view.getViewModel() when it runs and calls updateViewData on it. Because
     * render runs before loaded inside next, an exception thrown here skips the caller's loaded
     * callback for that response.
     */
    private fun render(response: GetPriceBoard.ResponseValue, stockCode: String) {
        when (response) {
            is GetPriceBoard.FundResponseValue -> {
                // A fund response is applied only when the current view model is the Fund kind.
                // For any other view model the response is dropped with no update and no error.
                if (view.getViewModel() is SmallHeaderViewModel.Fund) {
                    // The view model is read again after the type check. The Fund data built below
                    // is handed to whatever view.getViewModel() returns at this point.
                    val viewModel = view.getViewModel()
                    // Price, change and change rate are formatted with fund.code. baseDate goes
                    // through sdfDateOnly instead of the date and time formatter. The change icon
                    // follows priceChange only: a failed priceChange shows the stay icon even when
                    // priceChangeRate parses, and each color follows its own value.
                    val fund = response.fundPriceBoard
                    // Fund view data carries no badges, price time, delay label or app link. Only
                    // names, price, base date and change fields are filled.
                    viewModel.updateViewData(
                        SmallHeaderViewData.Fund(
                            fundNameOfficial = YFinTopActivity.Utils
                                .stringOrBlank(fund.fundNameOfficial.value, view.getPrice2()),
                            fundName = YFinTopActivity.Utils.stringOrBlank(fund.fundName.value, view.getPrice2()),
                            fundNickname = YFinTopActivity.Utils
                                .stringOrBlank(fund.fundNickname.value, view.getPrice2()),
                            price = fund.price.formatPrice(fund.code, view.getPrice2()),
                            baseDate = YFinTopActivity.Utils.formatDateOrBlank(
                                fund.baseDate.value, sdfDateOnly, view.getPrice2()
                            ),
                            priceChange = YFinTopActivity.Utils.formatPriceChange(fund.priceChange, fund.code, view.getPrice2()),
                            priceChangeColor = when (val it = fund.priceChange.value) {
                                is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                                is BigDecimalEither.Failure -> view.getColorTable().stay
                            },
                            priceChangeRate = fund.priceChangeRate.formatChangeRate(view.getPrice2()),
                            priceChangeRateColor = when (val it = fund.priceChangeRate.value) {
                                is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                                is BigDecimalEither.Failure -> view.getColorTable().stay
                            },
                            stateImageResId = when (val it = fund.priceChange.value) {
                                is BigDecimalEither.Success -> getChangeIcon(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                                is BigDecimalEither.Failure -> getChangeIcon(ChangeStatus.Stay, view.getColorTable())
                            },
                        )
                    )
                }
            }
            is GetPriceBoard.StockResponseValue -> {
                // Plain stocks use StockCategory.STOCK, which gives the header an app link.
                val stock = response.stockPriceBoard
                view.getViewModel().updateViewData(generateStockViewData(stock, stockCode, StockCategory.STOCK))
            }
            is GetPriceBoard.StockPfdResponseValue -> {
                // Preferred shares reuse the stock builder, and PFD turns the app link off.
                val stock = response.stockPriceBoard
                view.getViewModel().updateViewData(generateStockViewData(stock, stockCode, StockCategory.PFD))
            }
            is GetPriceBoard.StockEtfResponseValue -> {
                val stock = response.stockPriceBoard
                // ETFs build the same header as plain stocks, app link included.
                view.getViewModel().updateViewData(generateStockViewData(stock, stockCode, StockCategory.ETF))
            }
            is GetPriceBoard.IndexResponseValue -> {
                val index = response.indexPriceBoard
                // Domestic indexes use IDX, so the header shows a delay label taken from
                // index.delayTime.
                view.getViewModel().updateViewData(generateIndexViewData(index, IndexCategory.IDX))
            }
            is GetPriceBoard.IndexResponseValueFuture -> {
                val index = response.indexPriceBoard
                // Futures also show the delay label, like IDX.
                view.getViewModel().updateViewData(generateIndexViewData(index, IndexCategory.FUTURE))
            }
            is GetPriceBoard.IndexResponseValueForeignIndex -> {
                val index = response.indexPriceBoard
                // Foreign indexes never show a delay label.
                view.getViewModel().updateViewData(generateIndexViewData(index, IndexCategory.FOREIGN_IDX))
            }
            is GetPriceBoard.IndexResponseValueForeignBond -> {
                val index = response.indexPriceBoard
                // Foreign bonds are treated like foreign indexes: no delay label and no app link.
                view.getViewModel().updateViewData(generateIndexViewData(index, IndexCategory.FOREIGN_BOND))
            }
            is GetPriceBoard.CurrencyResponseValue -> {
                // Currency headers show only a name, the bid as the price, and a time. Every badge
                // is false, and there are no change values or colors.
                val viewModel = view.getViewModel()
                // bid is formatted with currency.code, and dateTime goes through the shared
                // sdfDateTime in its default zone.
                val currency = response.currencyPriceBoard
                viewModel.updateViewData(
                    SmallHeaderViewData.Currency(
                        name = when (val it = currency.currencyPairName.value) {
                            is StringEither.Success -> it.value
                            is StringEither.Failure -> view.getPrice2()
                        },
                        badgeVisibilities = SmallHeaderViewData.BadgeVisibilities(
                            // ADR
                            adr = false,
                            // ゴールデンクロス
                            goldenCross = false,
                            // デッドクロス
                            deadCross = false,
                            // ストップ高
                            stopHighPrice = false,
                            // ストップ安
                            stopLowPrice = false,
                            // 年初来高値
                            yearHighPrice = false,
                            // 年初来安値
                            yearLowPrice = false,
                        ),
                        price = currency.bid.formatPrice(currency.code, view.getPrice2()),
                        priceTime = when (val it = currency.dateTime.value) {
                            is DateEither.Success -> sdfDateTime.format(it.value)
                            is DateEither.Failure -> view.getPrice2()
                        }
                    )
                )

            }
            is GetPriceBoard.UsStockResponseValue -> {
                // US stock headers never show stop-high or stop-low badges. Year high and low
                // badges come from the price board flags, and the app link uses
                // usStock.code.value.
                val viewModel = view.getViewModel()
                // The ADR badge is read from isAdrJapan directly, while the year-high and year-low
                // flags are read through their .value, as in the other builders.
                val usStock = response.usStockPriceBoard
                viewModel.updateViewData(
                    SmallHeaderViewData.Us(
                        name = when (val it = usStock.shortName.value) {
                            is StringEither.Success -> it.value
                            is StringEither.Failure -> view.getPrice2()
                        },
                        badgeVisibilities = SmallHeaderViewData.BadgeVisibilities(
                            // ADR
                            adr = when (val it = usStock.isAdrJapan) {
                                is BooleanEither.Success -> it.value
                                is BooleanEither.Failure -> false
                            },
                            // ゴールデンクロス
                            goldenCross = when (val it = usStock.crossStatusEither) {
                                is CrossStatusEither.Success -> when (it.value) {
                                    // This when lists every CrossCategory. If a category is added,
                                    // it stops compiling until the new case is given a badge
                                    // value.
                                    CrossStatusEither.CrossCategory.GOLDEN_CROSS -> true
                                    CrossStatusEither.CrossCategory.DEAD_CROSS,
                                    CrossStatusEither.CrossCategory.NONE -> false
                                }
                                is CrossStatusEither.Failure -> false
                            },
                            // デッドクロス
                            deadCross = when (val it = usStock.crossStatusEither) {
                                is CrossStatusEither.Success -> when (it.value) {
                                    // DEAD_CROSS is the only case that sets deadCross, so
                                    // goldenCross and deadCross are never both true for one
                                    // response.
                                    CrossStatusEither.CrossCategory.GOLDEN_CROSS,
                                    CrossStatusEither.CrossCategory.NONE -> false
                                    CrossStatusEither.CrossCategory.DEAD_CROSS -> true
                                }
                                is CrossStatusEither.Failure -> false
                            },
                            // ストップ高
                            stopHighPrice = false,
                            // ストップ安
                            stopLowPrice = false,
                            // 年初来高値
                            yearHighPrice = when (val it = usStock.isYearHighPrice.value) {
                                is BooleanEither.Success -> it.value
                                is BooleanEither.Failure -> false
                            },
                            // 年初来安値
                            yearLowPrice = when (val it = usStock.isYearLowPrice.value) {
                                is BooleanEither.Success -> it.value
                                is BooleanEither.Failure -> false
                            },
                        ),
                        price = usStock.price.formatPrice(usStock.code, view.getPrice2()),
                        changePrice = YFinTopActivity.Utils.formatPriceChange(
                            usStock.priceChange, usStock.code, view.getPrice2()
                        ),
                        changeRate = usStock.priceChangeRate.formatChangeRate(view.getPrice2()),
                        changePriceColor = when (val it = usStock.priceChange.value) {
                            is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                            is BigDecimalEither.Failure -> view.getColorTable().stay
                        },
                        changeRateColor = when (val it = usStock.priceChangeRate.value) {
                            is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                            is BigDecimalEither.Failure -> view.getColorTable().stay
                        },
                        stateImageResId = when (val it = usStock.priceChange.value) {
                            is BigDecimalEither.Success -> getChangeIcon(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                            is BigDecimalEither.Failure -> getChangeIcon(ChangeStatus.Stay, view.getColorTable())
                        },
                        priceTime = when (val it = usStock.priceTime.value) {
                            is DateEither.Success -> {
                                // A copy of sdfDateTime is set to New York time, so the shared
                                // formatter keeps its zone for stock, index, currency and FX
                                // times.
                                val usFormat = sdfDateTime.clone() as SimpleDateFormat
                                // A zone ID handles daylight saving itself. For example, 14:05 UTC
                                // prints as "10:05" in summer (UTC-4) and "9:05" in winter
                                // (UTC-5). A new clone is made for each US response.
                                usFormat.timeZone = TimeZone.getTimeZone("America/New_York")
                                usFormat.format(it.value)
                            }
                            is DateEither.Failure -> view.getPrice2()
                        },
                        delayTime = toDelayTimeViewData(usStock.delayed),
                        appLink = AppLink.EnableAppLink(onClickAppLink = {
                            view.showDelayTime(usStock.code.value)
                        })
                    )
                )

            }
            is GetPriceBoard.FxResponseValue -> {
                // FX headers show bid and ask separately and a change value with its color. Unlike
                // stocks, they have no change rate and no state icon.
                val viewModel = view.getViewModel()
                val fxPriceBoard = response.fxPriceBoard
                // The pair code is uppercased with Locale.ROOT before it is compared, so
                // "usdjpy=fx" matches USD_JPY as well as "USDJPY=FX" does. Codes matching neither
                // listed pair become Others.
                val codePairType =
                    CodePairType.values().find { it.code == fxPriceBoard.currencyPairCode.value.uppercase(Locale.ROOT) } ?: CodePairType.Others
                // bid, ask and priceChange are formatted with currencyPairCode rather than a
                // separate code field.
                viewModel.updateViewData(
                    SmallHeaderViewData.Fx(
                        name = when (val it = fxPriceBoard.currencyPairName.value) {
                            is StringEither.Success -> it.value
                            is StringEither.Failure -> view.getPrice2()
                        },
                        badgeVisibilities = SmallHeaderViewData.BadgeVisibilities(
                            // ADR
                            adr = false,
                            // ゴールデンクロス
                            goldenCross = false,
                            // デッドクロス
                            deadCross = false,
                            // ストップ高
                            stopHighPrice = false,
                            // ストップ安
                            stopLowPrice = false,
                            // 年初来高値
                            yearHighPrice = false,
                            // 年初来安値
                            yearLowPrice = false,
                        ),
                        flagImageVisibility = codePairType != CodePairType.Others,
                        flagImageResId = when (codePairType) {
                            // Only USD_JPY and EUR_JPY have flag drawables.
                            CodePairType.USD_JPY -> R.drawable.ic_flag_usa_jpy
                            CodePairType.EUR_JPY -> R.drawable.ic_flag_eur_jpy
                            // Others returns 0 as the resource id. flagImageVisibility is false in
                            // the same case, so the id is not meant to be shown.
                            CodePairType.Others -> 0
                        },
                        bid = fxPriceBoard.bid.formatPrice(fxPriceBoard.currencyPairCode, view.getPrice2()),
                        ask = fxPriceBoard.ask.formatPrice(fxPriceBoard.currencyPairCode, view.getPrice2()),
                        changePriceColor = when (val it = fxPriceBoard.priceChange.value) {
                            is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                            is BigDecimalEither.Failure -> view.getColorTable().stay
                        },
                        changePrice = YFinTopActivity.Utils.formatPriceChange(
                            fxPriceBoard.priceChange, fxPriceBoard.currencyPairCode, view.getPrice2()
                        ),
                        priceTime = when (val it = fxPriceBoard.dateTime.value) {
                            is DateEither.Success -> sdfDateTime.format(it.value)
                            is DateEither.Failure -> view.getPrice2()
                        }
                    )
                )

            }
            else -> {
                // Any response subtype not matched above fails here instead of leaving the header
                // unchanged. Because this happens inside next, loaded is not called for that
                // response.
                throw IllegalArgumentException("このルートは本来来ないルートなのでエラーを投げる")
            }
        }
    }

    /**
     * 変化種別によってテキストの色を返す
     */
    private fun getChangeColor(status: ChangeStatus, colorTable: ColorTable) =
        when (status) {
            // Each status maps to the color table entry with the same name. Callers pass
            // ChangeStatus.Stay's color, through colorTable.stay, when a value fails to parse.
            ChangeStatus.Positive -> colorTable.positive
            ChangeStatus.Negative -> colorTable.negative
            ChangeStatus.Stay -> colorTable.stay
        }

    /**
     * 変化種別によってアイコンを返す。
     * 色設定がデフォルトのままかどうかで返すアイコンを切り替える。
     */
    private fun getChangeIcon(status: ChangeStatus, colorTable: ColorTable) =
        when (status) {
            ChangeStatus.Positive -> {
                // The icon depends on whether the color is still the default. With an unchanged
                // positive color the "_red" up icon is used; after the positive color is changed,
                // the plain up icon is used.
                if (colorTable.positive == colorTable.defaultPositive) R.drawable.ic_finappli_price_up_s_red
                else R.drawable.ic_finappli_price_up_s
            }
            ChangeStatus.Negative -> {
                // The same check applies to the negative color, choosing between the "_green" down
                // icon and the plain down icon.
                if (colorTable.negative == colorTable.defaultNegative) R.drawable.ic_finappli_price_down_s_green
                else R.drawable.ic_finappli_price_down_s
            }
            // The stay icon is the same for any color table.
            ChangeStatus.Stay -> R.drawable.ic_finappli_price_equal_s
        }

    /**
     * Price and change values are formatted with stock.stockCode from the board. The stockCode
     * parameter is used only by the app link's click handler.
     */
    private fun generateStockViewData(
        stock: StockPriceBoard,
        stockCode: String,
        category: StockCategory,
    ): Stock {
        // ADR is always false for domestic stock headers. Stop high and stop low come from the
        // board flags, and each one is false when its parse fails.
        return Stock(
            name = when (val it = stock.shortName.value) {
                is StringEither.Success -> it.value
                is StringEither.Failure -> {
                    // The name falls back from shortName to stockName, and to view.getPrice2() when
                    // both fail.
                    when (val it2 = stock.stockName.value) {
                        is StringEither.Success -> it2.value
                        is StringEither.Failure -> view.getPrice2()
                    }
                }
            },
            badgeVisibilities = SmallHeaderViewData.BadgeVisibilities(
                // ADR
                adr = false,
                // ゴールデンクロス
                goldenCross = when (val it = stock.crossStatusEither) {
                    is CrossStatusEither.Success -> when (it.value) {
                        // GOLDEN_CROSS alone sets this badge. A failed cross status hides both
                        // cross badges.
                        CrossStatusEither.CrossCategory.GOLDEN_CROSS -> true
                        CrossStatusEither.CrossCategory.DEAD_CROSS,
                        CrossStatusEither.CrossCategory.NONE -> false
                    }
                    is CrossStatusEither.Failure -> false
                },
                // デッドクロス
                deadCross = when (val it = stock.crossStatusEither) {
                    is CrossStatusEither.Success -> when (it.value) {
                        // Mirrors the goldenCross mapping, so at most one of the two cross badges
                        // is shown.
                        CrossStatusEither.CrossCategory.GOLDEN_CROSS,
                        CrossStatusEither.CrossCategory.NONE -> false
                        CrossStatusEither.CrossCategory.DEAD_CROSS -> true
                    }
                    is CrossStatusEither.Failure -> false
                },
                // ストップ高
                stopHighPrice = when (val it = stock.isStopHighPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                // ストップ安
                stopLowPrice = when (val it = stock.isStopLowPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                // 年初来高値
                yearHighPrice = when (val it = stock.isYearHighPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
                // 年初来安値
                yearLowPrice = when (val it = stock.isYearLowPrice.value) {
                    is BooleanEither.Success -> it.value
                    is BooleanEither.Failure -> false
                },
            ),
            price = stock.price.formatPrice(stock.stockCode, view.getPrice2()),
            changePrice = YFinTopActivity.Utils.formatPriceChange(
                stock.priceChange, stock.stockCode, view.getPrice2()
            ),
            changeRate = stock.priceChangeRate.formatChangeRate(view.getPrice2()),
            changePriceColor = when (val it = stock.priceChange.value) {
                is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                is BigDecimalEither.Failure -> view.getColorTable().stay
            },
            changeRateColor = when (val it = stock.priceChangeRate.value) {
                is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                is BigDecimalEither.Failure -> view.getColorTable().stay
            },
            stateImageResId = when (val it = stock.priceChange.value) {
                is BigDecimalEither.Success -> getChangeIcon(ChangeStatus.fromDecimal(it.value), view.getColorTable())
                is BigDecimalEither.Failure -> getChangeIcon(ChangeStatus.Stay, view.getColorTable())
            },
            priceTime = when (val it = stock.dateTime.value) {
                is DateEither.Success -> sdfDateTime.format(it.value)
                is DateEither.Failure -> view.getPrice2()
            },
            delayTime = toDelayTimeViewData(stock.delayTime),
            appLink = when (category) {
                // Clicking the link calls view.showDelayTime with the requested code.
                StockCategory.STOCK,
                StockCategory.ETF -> {
                    AppLink.EnableAppLink(
                        onClickAppLink = {
                            view.showDelayTime(stockCode)
                        }
                    )
                }
                // Preferred shares get DisableAppLink, so they have no click handler at all.
                StockCategory.PFD -> AppLink.DisableAppLink
            }
        )
    }

    /**
     * Chooses only the delay label in generateIndexViewData. IDX and FUTURE convert
     * index.delayTime, and the foreign kinds always use None.
     */
    enum class IndexCategory { IDX, FUTURE, FOREIGN_IDX, FOREIGN_BOND }

    /**
     * The name falls back straight to view.getPrice2() when shortName fails, with no second name
     * field to try. Stop high and stop low are always false. The year badges come from
     * isHighPrice52Day and isLowPrice52Day, and the app link is always disabled.
     */
    private fun generateIndexViewData(
        index: IndexPriceBoard,
        category: IndexCategory,
    ) = Stock(
        name = when (val it = index.shortName.value) {
            is StringEither.Success -> it.value
            is StringEither.Failure -> view.getPrice2()
        },
        badgeVisibilities = SmallHeaderViewData.BadgeVisibilities(
            // ADR
            adr = false,
            // ゴールデンクロス
            goldenCross = when (val it = index.crossStatusEither) {
                is CrossStatusEither.Success -> when (it.value) {
                    // Same cross mapping as for stocks: only GOLDEN_CROSS sets goldenCross.
                    CrossStatusEither.CrossCategory.GOLDEN_CROSS -> true
                    CrossStatusEither.CrossCategory.DEAD_CROSS,
                    CrossStatusEither.CrossCategory.NONE -> false
                }
                is CrossStatusEither.Failure -> false
            },
            // デッドクロス
            deadCross = when (val it = index.crossStatusEither) {
                is CrossStatusEither.Success -> when (it.value) {
                    // Only DEAD_CROSS sets deadCross, and a failed status hides both badges.
                    CrossStatusEither.CrossCategory.GOLDEN_CROSS,
                    CrossStatusEither.CrossCategory.NONE -> false
                    CrossStatusEither.CrossCategory.DEAD_CROSS -> true
                }
                is CrossStatusEither.Failure -> false
            },
            // ストップ高
            stopHighPrice = false,
            // ストップ安
            stopLowPrice = false,
            // 年初来高値
            yearHighPrice = when (val it = index.isHighPrice52Day.value) {
                is BooleanEither.Success -> it.value
                is BooleanEither.Failure -> false
            },
            // 年初来安値
            yearLowPrice = when (val it = index.isLowPrice52Day.value) {
                is BooleanEither.Success -> it.value
                is BooleanEither.Failure -> false
            },
        ),
        price = index.price.formatPrice(index.code, view.getPrice2()),
        changePrice = YFinTopActivity.Utils.formatPriceChange(
            index.priceChange, index.code, view.getPrice2()
        ),
        changeRate = index.priceChangeRate.formatChangeRate(view.getPrice2()),
        changePriceColor = when (val it = index.priceChange.value) {
            is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
            is BigDecimalEither.Failure -> view.getColorTable().stay
        },
        changeRateColor = when (val it = index.priceChangeRate.value) {
            is BigDecimalEither.Success -> getChangeColor(ChangeStatus.fromDecimal(it.value), view.getColorTable())
            is BigDecimalEither.Failure -> view.getColorTable().stay
        },
        stateImageResId = when (val it = index.priceChange.value) {
            is BigDecimalEither.Success -> getChangeIcon(ChangeStatus.fromDecimal(it.value), view.getColorTable())
            is BigDecimalEither.Failure -> getChangeIcon(ChangeStatus.Stay, view.getColorTable())
        },
        priceTime = when (val it = index.dateTime.value) {
            is DateEither.Success -> sdfDateTime.format(it.value)
            is DateEither.Failure -> view.getPrice2()
        },
        delayTime = when (category) {
            // Domestic indexes and futures convert their own delayTime. It can still end up as
            // None when the DelayTime is None or Failure.
            IndexCategory.IDX,
            IndexCategory.FUTURE -> {
                toDelayTimeViewData(index.delayTime)
            }
            // Foreign kinds skip index.delayTime entirely.
            IndexCategory.FOREIGN_IDX,
            IndexCategory.FOREIGN_BOND -> DelayTimeViewData.None
        },
        appLink = AppLink.DisableAppLink
    )

    /**
     * Real shows the view.getName3() text. Delayed resolves its string from the resource id it carries.
     * None and Failure both hide the label.
     */
    private fun toDelayTimeViewData(delayTime: DelayTime) = when(delayTime){
        // Real has no resource id of its own, so its text comes from the view.
        DelayTime.Real -> DelayTimeViewData.Display(view.getName3())
        // None maps straight to a hidden label.
        DelayTime.None -> DelayTimeViewData.None
        is DelayTime.Delayed -> DelayTimeViewData.Display(view.getStringById(delayTime.delayTime))
        is DelayTime.Failure -> DelayTimeViewData.None
    }

    /**
     * code holds the pair code in upper case, because the FX branch compares it against the
     * uppercased currencyPairCode. Matching goes in declaration order, so USD_JPY is tried first
     * and Others last.
     */
    enum class CodePairType(val code: String) {
        /**
         * Matches "USDJPY=FX" in any letter case and selects the USD/JPY flag.
         */
        USD_JPY("USDJPY=FX"),
        /**
         * Matches "EURJPY=FX" in any letter case and selects the EUR/JPY flag.
         */
        EUR_JPY("EURJPY=FX"),
        /**
         * The catch-all type for unmatched codes. It hides the flag and gives 0 as its resource
         * id.
         */
        Others("");

        companion object
    }

    companion object

}
