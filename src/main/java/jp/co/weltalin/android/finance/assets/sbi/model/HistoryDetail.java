/*
 * Holds one trade record that Gson fills from eighteen JSON keys: seventeen string fields, plus
 * imageIdList, a list of string ids. Every field has a getter, a void setter and a chained method
 * that sets it and returns this, and addImageIdListItem appends a single id. No value is parsed or
 * checked, so quantities, prices, dates and ratios stay as the text received. equals and hashCode
 * compare all eighteen fields, and toString prints them one per line.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HistoryDetail {
    /**
     * tradeNo is compared like every other field, so two records with the same tradeNo still count
     * as unequal if any other field differs.
     */
    @SerializedName("tradeNo")
    private String tradeNo = null;

    /**
     * stockCode and financeCode are held independently, and setting one never changes the other.
     */
    @SerializedName("stockCode")
    private String stockCode = null;

    @SerializedName("financeCode")
    private String financeCode = null;

    /**
     * financeName, financeShortName and financeDisplayName are three separate strings, and nothing
     * here derives the short or display form from the full name. Each must be received or set on
     * its own.
     */
    @SerializedName("financeName")
    private String financeName = null;

    @SerializedName("financeShortName")
    private String financeShortName = null;

    @SerializedName("financeDisplayName")
    private String financeDisplayName = null;

    @SerializedName("tradeDate")
    private String tradeDate = null;

    /**
     * This class does not keep tradeType and tradeTypeName in step, so changing one leaves the
     * other as it was.
     */
    @SerializedName("tradeType")
    private String tradeType = null;

    @SerializedName("tradeTypeName")
    private String tradeTypeName = null;

    /**
     * quantityTotal and price are text, so any arithmetic needs parsing by the caller, and equals
     * treats "10" and "10.0" as different.
     */
    @SerializedName("quantityTotal")
    private String quantityTotal = null;

    @SerializedName("price")
    private String price = null;

    /**
     * tradeMarket, tradeMarketName and financeMarketName are separate strings, and this class
     * enforces no link between them.
     */
    @SerializedName("tradeMarket")
    private String tradeMarket = null;

    @SerializedName("tradeMarketName")
    private String tradeMarketName = null;

    @SerializedName("financeMarketName")
    private String financeMarketName = null;

    /**
     * realizationProfitloss and profitLossRatio are stored as received; nothing here computes the
     * ratio from the amount or checks that the two agree.
     */
    @SerializedName("realizationProfitloss")
    private String realizationProfitloss = null;

    @SerializedName("profitLossRatio")
    private String profitLossRatio = null;

    /**
     * Defaults to an empty list so addImageIdListItem works on a new record. Because Gson uses the
     * implicit no-argument constructor, a reply without this key also leaves an empty list rather
     * than null.
     */
    @SerializedName("imageIdList")
    private List<String> imageIdList = new ArrayList<>();

    @SerializedName("comment")
    private String comment = null;

    public HistoryDetail addImageIdListItem(String imageIdListItem) {
        // Appends to whatever list is held at the time, including one passed in through
        // imageIdList or setImageIdList. If that list is null, this call throws
        // NullPointerException; if it is a fixed-size list such as one from Arrays.asList, it
        // throws UnsupportedOperationException.
        this.imageIdList.add(imageIdListItem);
        return this;
    }

    /**
     * The chained methods and the void setters write the same fields, so they can be mixed; for
     * example new HistoryDetail().tradeNo("T1").price("500") builds a record in one expression.
     */
    public HistoryDetail comment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checking getClass() means an instance of a subclass never equals a plain HistoryDetail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoryDetail historyDetail = (HistoryDetail) o;
        // The list is compared through Objects.equals, which checks ids in order, so ["a","b"] and
        // ["b","a"] make two records unequal.
        return Objects.equals(this.tradeNo, historyDetail.tradeNo) && Objects.equals(this.stockCode, historyDetail.stockCode) && Objects.equals(this.financeCode, historyDetail.financeCode) && Objects.equals(this.financeName, historyDetail.financeName) && Objects.equals(this.financeShortName, historyDetail.financeShortName) && Objects.equals(this.financeDisplayName, historyDetail.financeDisplayName) && Objects.equals(this.tradeDate, historyDetail.tradeDate) && Objects.equals(this.tradeType, historyDetail.tradeType) && Objects.equals(this.tradeTypeName, historyDetail.tradeTypeName) && Objects.equals(this.quantityTotal, historyDetail.quantityTotal) && Objects.equals(this.price, historyDetail.price) && Objects.equals(this.tradeMarket, historyDetail.tradeMarket) && Objects.equals(this.tradeMarketName, historyDetail.tradeMarketName) && Objects.equals(this.financeMarketName, historyDetail.financeMarketName) && Objects.equals(this.realizationProfitloss, historyDetail.realizationProfitloss) && Objects.equals(this.profitLossRatio, historyDetail.profitLossRatio) && Objects.equals(this.imageIdList, historyDetail.imageIdList) && Objects.equals(this.comment, historyDetail.comment);
    }

    public HistoryDetail financeCode(String financeCode) {
        this.financeCode = financeCode;
        return this;
    }

    public HistoryDetail financeDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
        return this;
    }

    public HistoryDetail financeMarketName(String financeMarketName) {
        this.financeMarketName = financeMarketName;
        return this;
    }

    public HistoryDetail financeName(String financeName) {
        this.financeName = financeName;
        return this;
    }

    public HistoryDetail financeShortName(String financeShortName) {
        this.financeShortName = financeShortName;
        return this;
    }

    public String getComment() {
        return this.comment;
    }

    public String getFinanceCode() {
        return this.financeCode;
    }

    public String getFinanceDisplayName() {
        return this.financeDisplayName;
    }

    public String getFinanceMarketName() {
        return this.financeMarketName;
    }

    public String getFinanceName() {
        return this.financeName;
    }

    public String getFinanceShortName() {
        return this.financeShortName;
    }

    public List<String> getImageIdList() {
        // Returns the live list, not a copy, so edits through it change this record and its hash
        // code. A record that is edited this way after being stored in a HashSet may no longer be
        // found there.
        return this.imageIdList;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProfitLossRatio() {
        return this.profitLossRatio;
    }

    public String getQuantityTotal() {
        return this.quantityTotal;
    }

    public String getRealizationProfitloss() {
        return this.realizationProfitloss;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public String getTradeDate() {
        return this.tradeDate;
    }

    public String getTradeMarket() {
        return this.tradeMarket;
    }

    public String getTradeMarketName() {
        return this.tradeMarketName;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public String getTradeTypeName() {
        return this.tradeTypeName;
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal records give equal hash
        // codes.
        return Objects.hash(this.tradeNo, this.stockCode, this.financeCode, this.financeName, this.financeShortName, this.financeDisplayName, this.tradeDate, this.tradeType, this.tradeTypeName, this.quantityTotal, this.price, this.tradeMarket, this.tradeMarketName, this.financeMarketName, this.realizationProfitloss, this.profitLossRatio, this.imageIdList, this.comment);
    }

    public HistoryDetail imageIdList(List<String> imageIdList) {
        // Stores the given list by reference, so the caller and this record then share it; null is
        // accepted.
        this.imageIdList = imageIdList;
        return this;
    }

    public HistoryDetail price(String price) {
        this.price = price;
        return this;
    }

    public HistoryDetail profitLossRatio(String profitLossRatio) {
        this.profitLossRatio = profitLossRatio;
        return this;
    }

    public HistoryDetail quantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
        return this;
    }

    public HistoryDetail realizationProfitloss(String realizationProfitloss) {
        this.realizationProfitloss = realizationProfitloss;
        return this;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }

    public void setFinanceDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
    }

    public void setFinanceMarketName(String financeMarketName) {
        this.financeMarketName = financeMarketName;
    }

    public void setFinanceName(String financeName) {
        this.financeName = financeName;
    }

    public void setFinanceShortName(String financeShortName) {
        this.financeShortName = financeShortName;
    }

    public void setImageIdList(List<String> imageIdList) {
        this.imageIdList = imageIdList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfitLossRatio(String profitLossRatio) {
        this.profitLossRatio = profitLossRatio;
    }

    public void setQuantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
    }

    public void setRealizationProfitloss(String realizationProfitloss) {
        this.realizationProfitloss = realizationProfitloss;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeMarket(String tradeMarket) {
        this.tradeMarket = tradeMarket;
    }

    public void setTradeMarketName(String tradeMarketName) {
        this.tradeMarketName = tradeMarketName;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public HistoryDetail stockCode(String stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HistoryDetail {\n");
        sb.append("    tradeNo: ").append(toIndentedString(this.tradeNo)).append("\n");
        sb.append("    stockCode: ").append(toIndentedString(this.stockCode)).append("\n");
        sb.append("    financeCode: ").append(toIndentedString(this.financeCode)).append("\n");
        sb.append("    financeName: ").append(toIndentedString(this.financeName)).append("\n");
        sb.append("    financeShortName: ").append(toIndentedString(this.financeShortName)).append("\n");
        sb.append("    financeDisplayName: ").append(toIndentedString(this.financeDisplayName)).append("\n");
        sb.append("    tradeDate: ").append(toIndentedString(this.tradeDate)).append("\n");
        sb.append("    tradeType: ").append(toIndentedString(this.tradeType)).append("\n");
        sb.append("    tradeTypeName: ").append(toIndentedString(this.tradeTypeName)).append("\n");
        sb.append("    quantityTotal: ").append(toIndentedString(this.quantityTotal)).append("\n");
        sb.append("    price: ").append(toIndentedString(this.price)).append("\n");
        sb.append("    tradeMarket: ").append(toIndentedString(this.tradeMarket)).append("\n");
        sb.append("    tradeMarketName: ").append(toIndentedString(this.tradeMarketName)).append("\n");
        sb.append("    financeMarketName: ").append(toIndentedString(this.financeMarketName)).append("\n");
        sb.append("    realizationProfitloss: ").append(toIndentedString(this.realizationProfitloss)).append("\n");
        sb.append("    profitLossRatio: ").append(toIndentedString(this.profitLossRatio)).append("\n");
        // With an ArrayList such as the default, ids a1 and b2 print as [a1, b2], an empty list
        // prints as [], and a null list prints as null.
        sb.append("    imageIdList: ").append(toIndentedString(this.imageIdList)).append("\n");
        sb.append("    comment: ").append(toIndentedString(this.comment)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public HistoryDetail tradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
        return this;
    }

    public HistoryDetail tradeMarket(String tradeMarket) {
        this.tradeMarket = tradeMarket;
        return this;
    }

    public HistoryDetail tradeMarketName(String tradeMarketName) {
        this.tradeMarketName = tradeMarketName;
        return this;
    }

    public HistoryDetail tradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public HistoryDetail tradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public HistoryDetail tradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
        return this;
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        // Each newline gains four spaces so a multi-line value stays indented under its label,
        // while single-line strings such as the trade fields pass through unchanged.
        return obj.toString().replace("\n", "\n    ");
    }
}
