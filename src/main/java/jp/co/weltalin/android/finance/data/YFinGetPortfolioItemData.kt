/*
 * Holds one portfolio's totals and its holding entries, turns the nullable totals into display
 * strings, and returns reordered copies of the entries. Each format method maps null to "---", any
 * zero to a fixed unsigned string, and other values through a shared signed DecimalFormat. Every
 * ordering method copies contents before sorting, so the stored list keeps its order.
 */
package jp.co.weltalin.android.finance.data

import android.text.TextUtils
import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * ポートフォリオ詳細データ
 */
class YFinGetPortfolioItemData : Serializable, Cloneable {

    var name = ""
    var currency = ""

    /** 保有数 */
    var quantity: BigDecimal? = null

    /** 評価損益 */
    var profitLoss: BigDecimal? = null

    /** 評価損益率 */
    var profitLossRate: BigDecimal? = null

    /** 前日比 */
    var dayChange: BigDecimal? = null

    /** 前日比率 */
    var dayChangeRate: BigDecimal? = null

    /**
     * The ordering methods below read this list but never reorder it; clone swaps it for a new
     * list.
     */
    var contents = ArrayList<YFinGetPortfolioContentData>()

    /**
     * super.clone() copies every field by reference, which is harmless for the immutable
     * BigDecimal totals; contents is then replaced by a new list of each entry's clone() result,
     * so adding or removing entries on the copy leaves the original untouched.
     */
    public override fun clone(): YFinGetPortfolioItemData {
        // Fallback result: if cloning throws, the caller gets this blank item with no entries
        // instead of an exception.
        var itemData = YFinGetPortfolioItemData()
        try {
            itemData = super.clone() as YFinGetPortfolioItemData
            val contentList = ArrayList<YFinGetPortfolioContentData>()
            for (content in contents) {
                contentList.add(content.clone())
            }
            itemData.contents = contentList
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return itemData
    }

    /**
     * 保有数を表示用にフォーマットする
     *
     * @return フォーマットされた保有数
     */
    fun formatQuantity(): String {
        return if (quantity == null) {
            "---"
        } else {
            // Unsigned and grouped, with up to six decimals and trailing zeros dropped: 1234.5
            // becomes "1,234.5".
            plainDecimalFormat.format(quantity)
        }
    }

    /**
     * 評価損益を表示用にフォーマットする
     *
     * @return フォーマットされた評価損益
     */
    fun formatProfitLoss(): String {
        // compareTo, not equals, is used for the zero test, so 0 and 0.00 both yield "0"; without
        // this branch the positive subpattern would print "+0".
        return if (profitLoss == null) {
            "---"
        } else if (profitLoss?.compareTo(BigDecimal.ZERO) == 0) {
            "0"
        } else {
            // The sign comes from the pattern's two subpatterns: 1234.5 gives "+1,234.5" and -0.25
            // gives "-0.25"; past six decimals the value is rounded half-even.
            signedProfitLossFormat.format(profitLoss)
        }
    }

    /**
     * 評価損益率を表示用にフォーマットする
     *
     * @return フォーマットされた評価損益率
     */
    fun formatProfitLossRate(): String {
        // Zero of any scale shows as "0.00", keeping the two-decimal width of other rates without
        // the "+" the format would add.
        return if (profitLossRate == null) {
            "---"
        } else if (profitLossRate?.compareTo(BigDecimal.ZERO) == 0) {
            "0.00"
        } else {
            // Always two decimals: 3.456 gives "+3.46" and -0.5 gives "-0.50".
            signedProfitLossRateFormat.format(profitLossRate)
        }
    }

    /**
     * 前日比を表示用にフォーマットする
     *
     * @return フォーマットされた前日比
     */
    fun formatDayChange(): String {
        return if (dayChange == null) {
            "---"
        } else if (dayChange?.compareTo(BigDecimal.ZERO) == 0) {
            "0"
        } else {
            signedDayChangeFormat.format(dayChange)
        }
    }

    /**
     * 前日比率を表示用にフォーマットする
     *
     * @return フォーマットされた前日比率
     */
    fun formatDayChangeRate(): String {
        return if (dayChangeRate == null) {
            "---"
        } else if (dayChangeRate?.compareTo(BigDecimal.ZERO) == 0) {
            "0.00"
        } else {
            signedDayChangeRateFormat.format(dayChangeRate)
        }
    }

    /**
     * コンテンツを変化率で昇順に並べたリストを返す（未設定は0扱い）
     */
    fun getContentsByChangeRate(): ArrayList<YFinGetPortfolioContentData> {
        val contentList = ArrayList(contents)
        if (contentList.size > 1) {
            // A null changeRate counts as zero, so rates 2.0, null, -1.5 come out as -1.5, null,
            // 2.0; the sort is stable, so equal rates keep their stored order.
            contentList.sortWith(Comparator { o1, o2 ->
                compareValues(
                        o1.changeRate ?: BigDecimal.ZERO,
                        o2.changeRate ?: BigDecimal.ZERO)
            })
        }
        return contentList
    }

    /**
     * コンテンツを変化率で降順に並べたリストを返す（未設定は0扱い）
     */
    fun getContentsByChangeRateDescending(): ArrayList<YFinGetPortfolioContentData> {
        val contentList = ArrayList(contents)
        if (contentList.size > 1) {
            // The arguments are swapped relative to the ascending version; null still counts as
            // zero, so it sits between the positive and negative rates.
            contentList.sortWith(Comparator { o1, o2 ->
                compareValues(
                        o2.changeRate ?: BigDecimal.ZERO,
                        o1.changeRate ?: BigDecimal.ZERO)
            })
        }
        return contentList
    }

    /**
     * コンテンツを銘柄コードで昇順に並べたリストを返す
     */
    fun getContentsByStockCode(): ArrayList<YFinGetPortfolioContentData> {
        val contentList = ArrayList(contents)
        if (contentList.size > 1) {
            contentList.sortWith(Comparator { o1, o2 -> compareValues(o1.stockCode, o2.stockCode) })
        }
        return contentList
    }

    /**
     * コンテンツを銘柄コードで降順に並べたリストを返す
     */
    fun getContentsByStockCodeDescending(): ArrayList<YFinGetPortfolioContentData> {
        val contentList = ArrayList(contents)
        if (contentList.size > 1) {
            contentList.sortWith(Comparator { o1, o2 -> compareValues(o1.stockCode, o2.stockCode) })
        }
        // Descending order comes from reversing the ascending result, so entries with equal codes
        // also end up in reverse stored order.
        contentList.reverse()
        return contentList
    }

    /**
     * 保有数と取得単価が設定されたコンテンツを評価損益の昇順で先頭に並べ、残りをその後ろに続ける
     */
    fun getContentsByRetentionAndProfitLoss(): ArrayList<YFinGetPortfolioContentData> {
        val listByPriceRetentionData = ArrayList<YFinGetPortfolioContentData>()
        val listByDefaultData = ArrayList<YFinGetPortfolioContentData>()
        val listByPricePriceData = ArrayList<YFinGetPortfolioContentData>()

        // An entry joins the first list only when TextUtils.isEmpty is false for both retentionRaw
        // and purchasePriceRaw; an entry lacking either goes to listByDefaultData.
        for (content in contents) {
            if (!TextUtils.isEmpty(content.retentionRaw) && !TextUtils.isEmpty(content.purchasePriceRaw)) {
                listByPriceRetentionData.add(content)
            } else if (!TextUtils.isEmpty(content.retentionRaw) && !TextUtils.isEmpty(content.purchasePriceRaw)) {
                listByPricePriceData.add(content)
            } else {
                listByDefaultData.add(content)
            }
        }

        if (listByPriceRetentionData.size > 1) {
            // Only the complete entries are sorted by profitLoss; the others keep their stored
            // order and are appended after this list.
            listByPriceRetentionData.sortWith(Comparator { o1, o2 -> compareValues(o1.profitLoss, o2.profitLoss) })
        }
        listByPriceRetentionData.addAll(listByDefaultData)
        listByPriceRetentionData.addAll(listByPricePriceData)
        return listByPriceRetentionData
    }

    /**
     * 保有数と取得単価が設定されたコンテンツを評価損益の降順で先頭に並べ、残りをその後ろに続ける
     */
    fun getContentsByRetentionAndProfitLossSorted(): ArrayList<YFinGetPortfolioContentData> {
        val listByPriceRetentionData = ArrayList<YFinGetPortfolioContentData>()
        val listByDefaultData = ArrayList<YFinGetPortfolioContentData>()
        val listByPricePriceData = ArrayList<YFinGetPortfolioContentData>()

        for (content in contents) {
            if (!TextUtils.isEmpty(content.retentionRaw) && !TextUtils.isEmpty(content.purchasePriceRaw)) {
                listByPriceRetentionData.add(content)
            } else if (!TextUtils.isEmpty(content.retentionRaw) && !TextUtils.isEmpty(content.purchasePriceRaw)) {
                listByPricePriceData.add(content)
            } else {
                listByDefaultData.add(content)
            }
        }

        if (listByPriceRetentionData.size > 1) {
            listByPriceRetentionData.sortWith(Comparator { o1, o2 -> compareValues(o1.profitLoss, o2.profitLoss) })
        }
        // The reversal happens before the incomplete entries are appended, so only the complete
        // entries flip to descending and the rest still trail in stored order.
        listByPriceRetentionData.reverse()
        listByPriceRetentionData.addAll(listByDefaultData)
        listByPriceRetentionData.addAll(listByPricePriceData)
        return listByPriceRetentionData
    }

    /**
     * These formatters are shared by every instance; DecimalFormat(pattern) uses the default
     * locale's separators, and the part after ';' is the negative subpattern.
     */
    companion object {
        // プレーンな数値（小数点以下6桁まで）
        private val plainDecimalFormat =
            DecimalFormat("#,##0.######")
        // 符号付きの評価損益（小数点以下6桁まで）
        private val signedProfitLossFormat =
            DecimalFormat("+#,##0.######;-#,##0.######")
        // 符号付きの評価損益率（小数点以下2桁固定）
        private val signedProfitLossRateFormat = DecimalFormat("+#,##0.00;-#,##0.00")
        // 符号付きの前日比（小数点以下6桁まで）
        private val signedDayChangeFormat = DecimalFormat("+#,##0.######;-#,##0.######")
        // 符号付きの前日比率（小数点以下2桁固定）
        private val signedDayChangeRateFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    }
}
