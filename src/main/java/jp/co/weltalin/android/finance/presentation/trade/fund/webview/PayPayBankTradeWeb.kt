/*
 * Holds an https URI for the PAYPAY_TRADE_WEB host and throws IllegalFundTradeUriException from
 * init otherwise. It classifies the path into the same three endpoint strings that JnbTradeWeb
 * uses, or a fallback.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

data class PayPayBankTradeWeb(val uri: Uri): FundTradeWebUri() {
    private val host = FundTradeWebUri.Host.PAYPAY_TRADE_WEB
    /**
     * The comparison is exact, so "/wctx/api/login" maps to TRADE_PayPayBank_LOGIN, but
     * "/WCTX/api/login" or a null path maps to TRADE_UNKNOWN_PAYPAYBANK_PATH.
     */
    internal val path = PayPayBankTradeWebPath.values().find { it.path.path == uri.path } ?: PayPayBankTradeWebPath.TRADE_UNKNOWN_PAYPAYBANK_PATH

    /**
     * Both checks compare exact strings, so an http URI throws.
     */
    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }
        if (uri.host != host.hostName) {
            throw IllegalFundTradeUriException()
        }
    }

    enum class PayPayBankTradeWebPath(val path: Path) {
        TRADE_AUTHORIZATION(Authorization),
        TRADE_AUTHORIZATION_INVEST_TRANS(AuthorizationInvestTrans),
        TRADE_PayPayBank_LOGIN(PayPayLogin),
        TRADE_UNKNOWN_PAYPAYBANK_PATH(Path.UnknownPath);

        object Authorization: Path {
            override val path = "/wctx/api/oauth/authorize"
        }

        object AuthorizationInvestTrans: Path {
            override val path = "/wctx/api/b/v1/investtrans/authentication"
        }

        object PayPayLogin: Path {
            override val path = "/wctx/api/login"
        }
    }
}
