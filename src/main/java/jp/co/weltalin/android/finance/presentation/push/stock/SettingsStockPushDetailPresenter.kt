/*
 * Loads the price of a single code through GetWelnoVan and writes it straight into the detail
 * fragment's binding. It also exposes updateStockPush and the two logging use cases for other code
 * to run. On success the callback builds a StockPriceViewData, fills the header, then shows or
 * hides detail rows and sets labels by StocksType. Both the success and the error callbacks end by
 * hiding the loader and revealing the root view. dispose cancels all four use cases this presenter
 * was given.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.view.View
import androidx.core.content.ContextCompat
import app.bbs.post.LoginLaunchAction
import app.bbs.post.SettingsStockPushDetailFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.push.stock.UpdateStockPush
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment

class SettingsStockPushDetailPresenter(
    private val view: SettingsStockPushDetailContract.View,
    private val getWelnoVan: GetWelnoVan,
    val updateStockPush: UpdateStockPush,
    @JvmField val sendPageViewLog: SendPageViewLog,
    @JvmField val sendClickLog: SendClickLog
): SettingsStockPushDetailContract.Presenter {
    /**
     * Cancels every use case held here, although the presenter does not create them. Call it when
     * the screen is torn down, since the loadStockPrice callbacks write to the fragment's binding
     * and views.
     */
    fun dispose() {
        getWelnoVan.cancel()
        updateStockPush.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }


    /**
     * Requests a single code and binds the first returned price into the fragment's price header and
     * detail rows. Loading is hidden and the content is shown on both success and error.
     */
    fun loadStockPrice(stockCode: String) {

        // The request carries a one-element list built from stockCode. The subscriber's first
        // lambda handles the response and the second handles errors.
        getWelnoVan.getStocksPrices(
            GetWelnoVan.Request(
                values = listOf(
                    GetWelnoVan.RequestCode(
                        value = stockCode
                    )
                )
            ),
            IUseCase.DelegateSubscriber(
                { response ->
                    // The view is always the detail fragment
                    val fragment = view as SettingsStockPushDetailFragment
                    // Only the first returned value is bound. An empty list skips the header and
                    // the rows, leaving them as they were, but the loading state still ends below.
                    response.response.values.firstOrNull()?.let { welnoVan ->
                        val viewData =
                            SettingsStockPushDetailContract.StockPriceViewData(
                                welnoVan,
                                fragment.getString(R.string.stocks_price_charge_blank),
                                response.priceColor
                            )

                        // The icon is visible only when the type's isUsStock is true; otherwise it
                        // is GONE, so it takes no space.
                        fragment.binding.header.icon.visibility = if (viewData.type.isUsStock) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // Each header text receives an already formatted string. Values that
                        // failed to resolve show the blank placeholder string from resources.
                        fragment.binding.header.timeText.text = viewData.welnoVanName
                        fragment.binding.header.changeText.text = viewData.code
                        fragment.binding.header.volumeText.text = viewData.marketName
                        fragment.binding.header.rateText.text = viewData.price
                        fragment.binding.header.titleText.text = viewData.priceChange
                        fragment.binding.header.valueText.text =
                            viewData.priceChangeRate

                        // Colors are applied only while the fragment has a context. When context
                        // is null, the texts are still set but keep their previous color.
                        // ContextCompat.getColor turns each resource id from the view data into a
                        // color value.
                        fragment.context?.let {
                            fragment.binding.header.titleText.setTextColor(
                                ContextCompat.getColor(it, viewData.priceChangeColor)
                            )
                            fragment.binding.header.valueText.setTextColor(
                                ContextCompat.getColor(it, viewData.priceChangeRateColor)
                            )
                        }

                        // Each listed branch sets all seven rows explicitly, both VISIBLE and
                        // GONE, so the layout does not depend on an earlier load. A type not
                        // listed falls to the empty else, which leaves rows and labels exactly as
                        // they were.
                        when (viewData.type) {
                            is StocksType.STOCK, is StocksType.STOCK_ETF, is StocksType.STOCK_REIT -> {
                                // Domestic stocks, ETFs and REITs are the only types that show
                                // row7, so they are the only ones with all seven rows visible.
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.VISIBLE
                                fragment.binding.row1.visibility = View.VISIBLE
                                fragment.binding.row7.visibility = View.VISIBLE
                                fragment.binding.row8.visibility = View.VISIBLE
                                fragment.binding.row3.visibility = View.VISIBLE
                                fragment.binding.text1.setText(R.string.stocks_detail_label_opening_price)
                                fragment.binding.text2.setText(R.string.stocks_detail_label_closing_price)
                            }
                            is StocksType.PFD_STOCK -> {
                                // Preferred stock uses the domestic stock layout and labels,
                                // except that row7 is hidden.
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.VISIBLE
                                fragment.binding.row1.visibility = View.VISIBLE
                                fragment.binding.row7.visibility = View.GONE
                                fragment.binding.row8.visibility = View.VISIBLE
                                fragment.binding.row3.visibility = View.VISIBLE
                                fragment.binding.text1.setText(R.string.stocks_detail_label_opening_price)
                                fragment.binding.text2.setText(R.string.stocks_detail_label_closing_price)

                            }
                            is StocksType.US_STOCK, is StocksType.US_ADR_STOCK -> {
                                // Row 5 is hidden and the USD label strings are used. text3
                                // is set only in this branch.
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.VISIBLE
                                fragment.binding.row1.visibility = View.VISIBLE
                                fragment.binding.row7.visibility = View.GONE
                                fragment.binding.row8.visibility = View.VISIBLE
                                fragment.binding.row3.visibility = View.VISIBLE
                                // Since text3 is assigned only here, this USD label stays in place
                                // when a different type is loaded later into the same view.
                                fragment.binding.text3.setText(R.string.stocks_detail_label_closing_price_usd)
                                // text1 and text2 switch to their USD variants here. The index,
                                // bond, currency and FX branches do not touch text1 or text2, so
                                // those keep their last labels.
                                fragment.binding.text1.setText(R.string.stocks_detail_label_opening_price_usd)
                                fragment.binding.text2.setText(R.string.stocks_detail_label_closing_price_us)
                            }
                            is StocksType.DOMESTIC_INDEX, is StocksType.DOMESTIC_INDEX_FUTURE, is StocksType.FOREIGN_INDEX, is StocksType.FOREIGN_BOND -> {
                                // Indices, index futures and foreign bonds share the preferred
                                // stock row layout but set no labels.
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.VISIBLE
                                fragment.binding.row1.visibility = View.VISIBLE
                                fragment.binding.row7.visibility = View.GONE
                                fragment.binding.row8.visibility = View.VISIBLE
                                fragment.binding.row3.visibility = View.VISIBLE
                            }
                            is StocksType.FUND -> {
                                // Funds show only rows 1, 2, 4 and 5.
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.VISIBLE
                                fragment.binding.row1.visibility = View.VISIBLE
                                fragment.binding.row7.visibility = View.GONE
                                fragment.binding.row8.visibility = View.GONE
                                fragment.binding.row3.visibility = View.GONE
                                fragment.binding.text1.setText(R.string.stocks_detail_label_opening_price)
                                fragment.binding.text2.setText(R.string.stocks_detail_label_closing_price)
                            }
                            is StocksType.CURRENCY -> {
                                // Currencies show only rows 4 and 5, and the FX branch below is
                                // identical.
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.GONE
                                fragment.binding.row1.visibility = View.GONE
                                fragment.binding.row7.visibility = View.GONE
                                fragment.binding.row8.visibility = View.GONE
                                fragment.binding.row3.visibility = View.GONE
                            }
                            is StocksType.FX -> {
                                fragment.binding.row4.visibility = View.VISIBLE
                                fragment.binding.row5.visibility = View.VISIBLE
                                fragment.binding.row2.visibility = View.GONE
                                fragment.binding.row1.visibility = View.GONE
                                fragment.binding.row7.visibility = View.GONE
                                fragment.binding.row8.visibility = View.GONE
                                fragment.binding.row3.visibility = View.GONE
                            }
                            else -> {}
                        }
                    }

                    // This runs after the let block whether or not a value came back, so an empty
                    // response still ends the loading state.
                    fragment.hideLoading()
                    fragment.binding.root.visibility = View.VISIBLE
                },
                { throwable ->
                    val fragment = view as SettingsStockPushDetailFragment
                    // On error the content is revealed with whatever the binding already held,
                    // because nothing new was bound.
                    fragment.hideLoading()
                    fragment.binding.root.visibility = View.VISIBLE
                    // Only NeedLoginException gets a visible reaction; any other error is dropped
                    // after the loader is hidden. The fragment must be attached to an activity
                    // here, since requireActivity throws IllegalStateException otherwise.
                    // LoginLaunchAction receives the fragment to act on when login is chosen.
                    if (throwable is NeedLoginException) {
                        LoginAlertDialogFragment.showIfNotShown(
                            activity = fragment.requireActivity(),
                            manager = fragment.requireActivity().supportFragmentManager,
                            onClickLogin = LoginLaunchAction(fragment)
                        )
                    }
                }
            )
        )
    }

}
