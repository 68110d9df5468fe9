package jp.co.weltalin.android.finance.data.infrastructure.ranking

interface RankingUsStockInfrastructure {
    /**
     * 米国株のSortTypeの種類
     */
    enum class SortType(val query: String) {
        /**
         * Rising and falling differ only by prefix: - sorts descending, + ascending.
         */
        RisingChangePriceRate("-changePriceRate"),
        FallingChangePriceRate("+changePriceRate"),
        Volume("-volume");

        companion object
    }
}
