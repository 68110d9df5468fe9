/*
 * Maps a reply whose root key stockDisclosure holds a Disclosures object: the stock's code, its
 * list of Disclosure entries and a Paging. The three nested static classes shadow any same-named
 * types in the package, so Paging here means the nested one with page, totalSize and hasNext.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one page of a stock's timely disclosures, with its paging.
 */
public class StockDisclosureResponse {
    @SerializedName("stockDisclosure")
    private Disclosures stockDisclosure;

    public Disclosures getStockDisclosure() {
        return stockDisclosure;
    }

    public static class Disclosures {
        @SerializedName("stockCode")
        private StockCode stockCode;

        @SerializedName("disclosures")
        private List<Disclosure> disclosures;

        @SerializedName("paging")
        private Paging paging;

        public StockCode getStockCode() {
            return stockCode;
        }

        public List<Disclosure> getDisclosures() {
            return disclosures;
        }

        public Paging getPaging() {
            return paging;
        }
    }

    /**
     * page is Integer but totalSize is Long; all three fields are boxed, so each is null when
     * missing and needs a null check before unboxing.
     */
    public static class Paging {
        @SerializedName("page")
        private Integer page;

        @SerializedName("totalSize")
        private Long totalSize;

        @SerializedName("hasNext")
        private Boolean hasNext;

        public Integer getPage() {
            return page;
        }

        public Long getTotalSize() {
            return totalSize;
        }

        public Boolean getHasNext() {
            return hasNext;
        }
    }

    /**
     * All five fields, including dateTime and fileSize, are kept as Strings as sent; nothing here
     * parses them into dates or numbers.
     */
    public static class Disclosure {
        @SerializedName("name")
        private String name;

        @SerializedName("number")
        private String number;

        @SerializedName("filePath")
        private String filePath;

        @SerializedName("dateTime")
        private String dateTime;

        @SerializedName("fileSize")
        private String fileSize;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getFileSize() {
            return fileSize;
        }
    }
}
