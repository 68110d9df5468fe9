/*
 * Turns a ranking response into row data and writes it into the fragment's prebuilt ranking rows.
 * Each StockRanking becomes a YFinStockRankingItemData with a 1-based rank and formatted strings,
 * and a failed field falls back to the no-data text. If the fragment is attached, item i fills row
 * i of rankingRows and gets a tag and click listener. Separators between rows are revealed, and
 * each row is recorded as a link position before one page log is sent.
 */
package jp.co.weltalin.android.finance.presentation.bbs

import android.view.View
import android.widget.TextView
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.ui.listeners.BbsTopFragment
import app.ui.listeners.RankingClickListener
import java.math.BigDecimal
import java.util.HashMap
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock

class StockRankingResponseHandler(private val presenter: BbsPresenter) : (GetRankingStock.Response) -> Unit {
  override fun invoke(response: GetRankingStock.Response) {
    val fragment = presenter.view as BbsTopFragment
    val rankingItems = response.stockRankings.mapIndexed { index, stockRanking ->
      val rank = index + 1
      // Any other StockRanking subtype throws IllegalArgumentException and aborts handling of the
      // whole response.
      require(stockRanking is StockRanking.RankingDaily)
      val noDataText = fragment.getString(R.string.realtime_stock_auto_scroll_no_data)
      val stockData = YFinStockRankingItemData()
      with(stockRanking) {
        stockData.code = stockCode.value
        stockData.shortName = when (val either = shortName.value) {
          is StringEither.Success -> either.value
          is StringEither.Failure -> noDataText
        }
        stockData.marketName = when (val either = marketName.value) {
          is StringEither.Success -> either.value
          is StringEither.Failure -> noDataText
        }
        // The price fills both endValue and stockValue; the rows below display stockValue.
        stockData.endValue = when (val either = price.value) {
          is BigDecimalEither.Success -> BbsPresenter.unsignedFormat.format(either.value)
          is BigDecimalEither.Failure -> noDataText
        }
        stockData.stockValue = when (val either = price.value) {
          is BigDecimalEither.Success -> BbsPresenter.unsignedFormat.format(either.value)
          is BigDecimalEither.Failure -> noDataText
        }
        // Zero compares equal at any scale, so 0.00 is written as plain "0" rather than the "+0"
        // that signedFormat would give; 12.5 becomes "+12.5".
        stockData.changePrice = when (val either = priceChange.value) {
          is BigDecimalEither.Success ->
            if (either.value.compareTo(BigDecimal.ZERO) == 0) {
              "0"
            } else {
              BbsPresenter.signedFormat.format(either.value)
            }
          is BigDecimalEither.Failure -> noDataText
        }
        // A zero rate prints as unsigned "0.00"; -1.234 becomes "-1.23" through
        // signedTwoDecimalFormat.
        stockData.changeRate = when (val either = priceChangeRate.value) {
          is BigDecimalEither.Success ->
            if (either.value.compareTo(BigDecimal.ZERO) == 0) {
              "0.00"
            } else {
              BbsPresenter.signedTwoDecimalFormat.format(either.value)
            }
          is BigDecimalEither.Failure -> noDataText
        }
        stockData.rank = rank
        stockData
      }
    }

    val rankingList = rankingItems.toCollection(ArrayList())
    val orgRankingItems = ArrayList<YFinStockRankingItemData>()
    val context = fragment.activity
    // Rows are filled only while the fragment is attached to an activity. Otherwise
    // isRankingLoading stays unchanged and only the loading view is removed.
    if (context != null && fragment.isAdded) {
      val packageName = context.packageName
      val logger = CustomLogLinkModuleCreator("ranking")
      for (i in rankingList.indices) {
        val item = rankingList[i]
        var layout = HashMap<String, View>()
        try {
          // Rows are matched by position, so the i-th item goes into the i-th prebuilt row.
          layout = fragment.rankingRows[i]
        } catch (e: IndexOutOfBoundsException) {
          e.printStackTrace()
        }

        layout["flag"]!!.visibility = View.GONE
        layout["container"]!!.visibility = View.VISIBLE
        // The container's tag maps code, name, exchange and the row index, as a string, for the
        // click listener attached below.
        val containerTag: MutableMap<String, String?> = HashMap()
        containerTag["code"] = item.code
        containerTag["name"] = item.shortName
        containerTag["exchange"] = item.marketName
        containerTag["index"] = i.toString()
        layout["container"]!!.tag = containerTag
        val code = layout["code"] as TextView?
        code!!.text = item.code
        val name = layout["name"] as TextView?
        name!!.text = item.shortName
        val marketName = layout["market_name"] as TextView?
        marketName!!.text = item.marketName
        val stock = layout["price"] as TextView?
        stock!!.text = item.stockValue
        val change = layout["change_price"] as TextView?
        change!!.text = item.changePrice
        val strPrice = item.changeRate
        // The signed rate string is the argument to the bbs_stock_rank_percent format string.
        val strPerformance = String.format(
          fragment.getString(R.string.bbs_stock_rank_percent),
          strPrice
        )
        val performance = layout["value"] as TextView?
        performance!!.text = strPerformance
        // Both the change-price and the percentage views are coloured from the rate string, not
        // from changePrice.
        fragment.applyChangeColor(layout, strPrice, "change_price")
        fragment.applyChangeColor(layout, strPrice, "value")
        val rank = item.rank
        val rankTextView = layout["rank"] as TextView?
        rankTextView!!.text = rank.toString()
        // The rank badge background comes from getIconResource for the 1-based rank.
        val background = YFinTopActivity.Utils.getIconResource(rank)
        layout["rank"]!!.setBackgroundResource(background)
        val click = RankingClickListener(fragment)
        layout["container"]!!.setOnClickListener(click)
        // Separators sit only between rows, so n items reveal n-1 of them. With three items,
        // viewBbsRankingSeparator0 and viewBbsRankingSeparator1 are shown, each looked up by its
        // id name.
        if (i < rankingList.size - 1) {
          val separatorId =
            fragment.resources.getIdentifier("viewBbsRankingSeparator$i", "id", packageName)
          fragment.rootView.findViewById<View>(separatorId).visibility = View.VISIBLE
        }
        // Records a "ranking" link at the 0-based position; the logger is sent once, after the
        // loop.
        logger.addLinkWithPosition("ranking", "$i")
      }

      PageLogHelper.sendLogWithSource(fragment.logSender, fragment.logParams, logger)
      fragment.isRankingLoading = false
    }

    // Runs whether or not the rows were filled.
    fragment.removeLoadingView(fragment.rootView)
  }
}
