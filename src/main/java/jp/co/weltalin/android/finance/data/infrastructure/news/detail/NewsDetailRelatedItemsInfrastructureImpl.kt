/*
 * Holds regex tables for finding currency pairs and bracketed stock codes in Japanese news text.
 * FxCurrencyParser pairs each pattern for a pair name with a quote symbol and collects them in
 * currencyRegexes. StockParser holds one pattern for codes such as <1234> or ＜ABCD.T＞. Every
 * currency pattern allows an optional single separator, ・, ／ or /, between the two currency names.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.detail

class NewsDetailRelatedItemsInfrastructureImpl : NewsDetailRelatedItemsInfrastructure {

    class FxCurrencyParser {

        /**
         * Each pair gives the pattern to search for and the symbol tied to it.
         */
        interface FxCurrencyRegex{
            val pattern: Regex
            val symbol: String
        }

        /**
         * 豪ドル円 also contains ドル円; UsdJpy's lookbehind rejects 豪, so only this entry matches it.
         */
        object AudJpy : FxCurrencyRegex {
            override val pattern: Regex = "豪ドル[・／/]?円".toRegex()
            override val symbol = "AUDJPY=FX"
        }
        /**
         * NZ must be half-width uppercase; full-width ＮＺドル円 does not match here.
         */
        object NzdJpy : FxCurrencyRegex {
            override val pattern: Regex = "NZドル[・／/]?円".toRegex()
            override val symbol = "NZDJPY=FX"
        }
        
        object CadJpy : FxCurrencyRegex {
            /**
             * The alternation accepts both カナダドル円 and 加ドル円.
             */
            override val pattern: Regex = "(カナダ|加)ドル[・／/]?円".toRegex()
            override val symbol = "CADJPY=FX"
        }


        object UsdJpy : FxCurrencyRegex {
            /**
             * The lookbehind checks only the text right before ドル, so 豪, NZ, カナダ, 加 or 香港 there
             * never matches, e.g. "加ドル円"; ドル may also start the line.
             */
            override val pattern: Regex = "(?<!豪|NZ|カナダ|加|香港)ドル[・／/]?円".toRegex()
            override val symbol = "USDJPY=FX"
        }

        object EurJpy : FxCurrencyRegex {
            override val pattern: Regex = "ユーロ[・／/]?円".toRegex()
            override val symbol = "EURJPY=FX"
        }

        object GbpJpy : FxCurrencyRegex {
            override val pattern: Regex = "ポンド[・／/]?円".toRegex()
            override val symbol = "GBPJPY=FX"
        }

        object ChfJpy : FxCurrencyRegex {
            /**
             * スイス is optional, so フラン円 and スイスフラン・円 both match.
             */
            override val pattern: Regex = "(スイス)?フラン[・／/]?円".toRegex()
            override val symbol = "CHFJPY=FX"
        }

        object ZarJpy : FxCurrencyRegex {
            /**
             * 南ア is optional, so ランド円 alone matches.
             */
            override val pattern: Regex = "(南ア)?ランド[・／/]?円".toRegex()
            override val symbol = "ZARJPY=FX"
        }

        /**
         * There is no lookahead after ドル, so in ユーロドル円 both this entry and UsdJpy match.
         */
        object EurUsd : FxCurrencyRegex {
            override val pattern: Regex = "ユーロ[・／/]?ドル".toRegex()
            override val symbol = "EURUSD=FX"
        }

        object GbpUsd : FxCurrencyRegex {
            override val pattern: Regex = "ポンド[・／/]?ドル".toRegex()
            override val symbol = "GBPUSD=FX"
        }

        object AudUsd : FxCurrencyRegex {
            override val pattern: Regex = "豪ドル[・／/]?ドル".toRegex()
            override val symbol = "AUDUSD=FX"
        }

        object NzdUsd : FxCurrencyRegex {
            override val pattern: Regex = "NZドル[・／/]?ドル".toRegex()
            override val symbol = "NZDUSD=FX"
        }
        
        object EurGbp: FxCurrencyRegex {
            override val pattern: Regex = "ユーロ[・／/]?ポンド".toRegex()
            override val symbol = "EURGBP=FX"
        }

        /**
         * Only the order ユーロ then 豪ドル is matched; 豪ドルユーロ matches no entry in this list.
         */
        object EurAud : FxCurrencyRegex {
            override val pattern: Regex = "ユーロ[・／/]?豪ドル".toRegex()
            override val symbol = "EURAUD=FX"
        }

        /**
         * Examples: ドル/スイスフラン and ドルフラン both match.
         */
        object UsdChf : FxCurrencyRegex {
            /**
             * Like UsdJpy, but only 豪, カナダ or 加 right before ドル keep it from matching.
             */
            override val pattern: Regex = "(?<!豪|カナダ|加)ドル[・／/]?(スイス)?フラン".toRegex()
            override val symbol =  "USDCHF=FX"
        }

        object EurChf: FxCurrencyRegex {
            override val pattern: Regex = "ユーロ[・／/]?(スイス)?フラン".toRegex()
            override val symbol =  "EURCHF=FX"
        }

        object GbpChf: FxCurrencyRegex {
            override val pattern: Regex = "ポンド[・／/]?(スイス)?フラン".toRegex()
            override val symbol = "GBPCHF=FX"
        }

        /**
         * Holds all 17 pair objects in declaration order. Overlapping matches are not removed
         * here, so one text can hit several entries.
         */
        val currencyRegexes = listOf<FxCurrencyRegex>(
            AudJpy,
            NzdJpy,
            CadJpy,
            UsdJpy,
            EurJpy,
            GbpJpy,
            ChfJpy,
            ZarJpy,
            EurUsd,
            GbpUsd,
            AudUsd,
            NzdUsd,
            EurGbp,
            EurAud,
            UsdChf,
            EurChf,
            GbpChf
        )

        companion object
    }

    companion object

    object StockParser {

        /**
         * Groups 1 and 4 are the brackets, each half- or full-width on its own, so <1234＞ also
         * matches. Group 2 is a 4 or 5 character code and group 3 an optional dot suffix. For
         * example, <1234.T> gives '<', '1234', '.T', '>'. A 6 character code does not match.
         */
        val pattern: Regex = "([<＜])([0-9a-zA-Z]{4,5})(\\.[a-zA-Z]{1,2})?([＞>])".toRegex()

    }
}
