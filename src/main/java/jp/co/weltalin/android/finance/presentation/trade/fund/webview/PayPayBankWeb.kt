/*
 * Holds an https URI for the PAYPAY_WEB host and throws from init otherwise. It classifies the
 * path among four endpoints or a fallback, and the LoginAction.do endpoint also carries a helper
 * for reading one query flag.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.net.Uri

data class PayPayBankWeb(val uri: Uri): FundTradeWebUri() {
    private val host = Host.PAYPAY_WEB
    /**
     * Matches on the path only, so query parameters never affect which constant is picked.
     */
    internal val path = PayPayBankWebPath.values().find { it.path.path == uri.path } ?: PayPayBankWebPath.UNKNOWN_PAYPAYBANK_PATH

    init {
        if (uri.scheme != defaultScheme.scheme) {
            throw IllegalFundTradeUriException()
        }
        if (uri.host != host.hostName) {
            throw IllegalFundTradeUriException()
        }
    }

    enum class PayPayBankWebPath(val path: Path) {
        AUTHORIZATION(Authorization),
        AUTHORIZATION_INVEST_TRANS(AuthorizationInvestTrans),
        PAYPAYBANK_LOGIN(PayPayLogin),
        PayPayBank_LOGIN_WITH_QUERY(PayPayLoginWithQuery),
        UNKNOWN_PAYPAYBANK_PATH(Path.UnknownPath);

        object Authorization: Path {
            override val path = "/wctx/api/oauth/authorize"
        }

        object AuthorizationInvestTrans: Path {
            override val path = "/wctx/api/b/v1/investtrans/authentication"
        }

        object PayPayLogin: Path {
            override val path = "/wctx/api/login"
        }

        object PayPayLoginWithQuery: Path {
            override val path = "/wctx/LoginAction.do"

            /**
             * name holds the query key, and findParam maps that key's value to a Param.
             */
            object YJapptoExternalBrowser{
                val name = "YJapptoExternalBrowser"
                /**
                 * A missing parameter (null) is WHITE_LIST and "1" is NON_WHITE_LIST. Through the
                 * fallback, "0" or "true" also yield WHITE_LIST.
                 */
                enum class Param(val value: String?) {
                    WHITE_LIST(null),
                    NON_WHITE_LIST("1")
                }
                // Values that match no Param are treated as WHITE_LIST.
                fun findParam(paramName: String?) : Param= Param.values().firstOrNull { it.value == paramName } ?: Param.WHITE_LIST
            }
        }
    }
}
