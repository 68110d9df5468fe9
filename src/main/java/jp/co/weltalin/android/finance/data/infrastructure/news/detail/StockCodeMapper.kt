/*
 * Turns a stock-code match into a Code.NoExtension built from the bare code in group 2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.detail

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * 4桁または5桁の英数字の前後に`<`と`>`の半角・全角のいずれか1つずつを伴って
 * 出現する。
 */
object StockCodeMapper : (MatchResult) -> Code {
    override fun invoke(match: MatchResult): Code {
        // For a StockParser match on <1234.T>, this yields NoExtension("1234") and ignores the .T
        // in group 3. A match with fewer than three groups throws IndexOutOfBoundsException.
        return match.groupValues[2].let {
                Code.NoExtension(it)
        }
    }
}
