/*
 * Gathers everything about one stock's shareholder incentive under its StockCode: basic facts,
 * category flags, the company's description, investment amount, the list of incentive contents,
 * the incentive-and-dividend table and a company comment. Each part is its own model read by Gson,
 * and each getter returns that part as read, or null when the key is absent.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: shareholder incentive of one stock.
 */
public class StockIncentive {
    @SerializedName("stockCode")
    private StockCode stockCode;

    @SerializedName("basicInfo")
    private StockIncentiveBasicInfo basicInfo;

    @SerializedName("category")
    private StockIncentiveCategory category;

    @SerializedName("companyDescription")
    private StockIncentiveCompanyDescription companyDescription;

    @SerializedName("investmentAmount")
    private StockIncentiveInvestmentAmount investmentAmount;

    /**
     * Each StockIncentiveContent carries its own items per number of shares; the list is null, not
     * empty, when the key is missing.
     */
    @SerializedName("contents")
    private List<StockIncentiveContent> contents;

    @SerializedName("incentiveAndDividend")
    private StockIncentiveAndDividend incentiveAndDividend;

    @SerializedName("companyComment")
    private StockIncentiveCompanyComment companyComment;

    public StockCode getStockCode() {
        return stockCode;
    }

    public StockIncentiveBasicInfo getBasicInfo() {
        return basicInfo;
    }

    public StockIncentiveCategory getCategory() {
        return category;
    }

    public StockIncentiveCompanyDescription getCompanyDescription() {
        return companyDescription;
    }

    public StockIncentiveInvestmentAmount getInvestmentAmount() {
        return investmentAmount;
    }

    public List<StockIncentiveContent> getContents() {
        return contents;
    }

    public StockIncentiveAndDividend getIncentiveAndDividend() {
        return incentiveAndDividend;
    }

    public StockIncentiveCompanyComment getCompanyComment() {
        return companyComment;
    }
}
