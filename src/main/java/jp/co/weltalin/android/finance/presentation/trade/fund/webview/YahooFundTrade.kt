/*
 * Parses an app-specific fund trade Uri. Construction throws IllegalFundTradeUriException unless
 * the scheme is "yjfinance". The Uri path is then matched against the known path objects. An
 * unmatched path yields UNKNOWN_YAHOO_FUND_TRADE_PATH rather than an error, so callers branch on
 * the enum value.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

/**
 * YahooFundTradeの独自Uri
 */
internal data class YahooFundTrade(
    val uri: Uri
) : FundTradeUri() {
    val scheme: FundTradeUri.Scheme = FundTradeUri.Scheme.YJ_FINANCE

    val path: YahooFundTradePath

    init {
        if (uri.scheme != "yjfinance") {
            throw IllegalFundTradeUriException()
        }

        // The match uses exact string equality, so a path such as "/assets/list/" with a trailing
        // slash falls to the unknown entry.
        path = YahooFundTradePath.values().firstOrNull {
            it.path.path == uri.path
        } ?: YahooFundTradePath.UNKNOWN_YAHOO_FUND_TRADE_PATH
    }

    internal enum class YahooFundTradePath(val path: Path) {
        /**
         * 資産一覧
         */
        ASSET_LIST(AssetList),

        /**
         * 未知のパス
         */
        UNKNOWN_YAHOO_FUND_TRADE_PATH(Path.UnknownPath);

        internal object AssetList : Path {
            override val path: String
                get() = PATH

            internal object SelectedTab {
                internal const val queryKey: String = "selectedTab"
                internal enum class Param(
                    val value: String?
                ) {
                    RETENTION(null),
                    PERIODIC("periodic"),
                    ORDER_LIST("order_list"),
                    TRADE_HISTORY("trade_history");
                }
                /**
                 * Null or any unrecognised value returns RETENTION, which is also the entry whose
                 * own value is null.
                 */
                fun findParam(value: String?): Param {
                    return Param.values().firstOrNull { it.value == value } ?: Param.RETENTION
                }
            }

            private const val PATH: String = "/assets/list"
        }
    }
}
