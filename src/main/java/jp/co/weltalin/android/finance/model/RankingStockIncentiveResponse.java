/*
 * Maps a reply whose root key rankingStockIncentive holds a Ranking; the Ranking holds the last
 * update time, the list of Item rows and a Paging. Paging and Item are nested static classes, so
 * this Paging is not the top-level Paging type other models use, and it carries only hasNext.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one page of the shareholder-perk ranking, with its rows and paging.
 */
public class RankingStockIncentiveResponse {
    @SerializedName("rankingStockIncentive")
    private Ranking rankingStockIncentive;

    public Ranking getRankingStockIncentive() {
        return rankingStockIncentive;
    }

    /**
     * Ranking is the object under rankingStockIncentive; lastUpdateTime stays a String, so any
     * date parsing is left to callers.
     */
    public static class Ranking {
        @SerializedName("lastUpdateTime")
        private String lastUpdateTime;

        @SerializedName("items")
        private List<Item> items;

        /**
         * Resolves to the nested Paging below, not the package-level Paging, because the nested
         * name shadows it inside this class.
         */
        @SerializedName("paging")
        private Paging paging;

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public List<Item> getItems() {
            return items;
        }

        public Paging getPaging() {
            return paging;
        }
    }

    public static class Paging {
        @SerializedName("hasNext")
        private Boolean hasNext;

        /**
         * Boxed Boolean that is null when hasNext is absent, so unboxing it straight to boolean
         * throws NullPointerException.
         */
        public Boolean getHasNext() {
            return hasNext;
        }
    }

    public static class Item {
        /**
         * Boxed Integer, null when ranking is missing from the row.
         */
        @SerializedName("ranking")
        private Integer ranking;

        @SerializedName("stockCode")
        private StockCode stockCode;

        @SerializedName("stockName")
        private String stockName;

        @SerializedName("marketName")
        private String marketName;

        @SerializedName("categories")
        private List<String> categories;

        /**
         * minInvestmentAmount, buyNum and dividendYield are kept as Strings exactly as sent, not
         * parsed into numbers.
         */
        @SerializedName("minInvestmentAmount")
        private String minInvestmentAmount;

        @SerializedName("buyNum")
        private String buyNum;

        @SerializedName("dividendYield")
        private String dividendYield;

        /**
         * Each day is a String as sent; the list is null, not empty, when the key is missing.
         */
        @SerializedName("rightAllotmentDays")
        private List<String> rightAllotmentDays;

        @SerializedName("thumbnail")
        private String thumbnail;

        public Integer getRanking() {
            return ranking;
        }

        public StockCode getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public String getMarketName() {
            return marketName;
        }

        public List<String> getCategories() {
            return categories;
        }

        public String getMinInvestmentAmount() {
            return minInvestmentAmount;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getDividendYield() {
            return dividendYield;
        }

        public List<String> getRightAllotmentDays() {
            return rightAllotmentDays;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
