/*
 * Holds sixteen String values describing one instrument entry: several names and codes, price and
 * change figures, an acquisition price, a held count, a trade category pair, and appraisal and
 * profit-loss values. Each is tied by @SerializedName to a JSON key for Gson. Every field starts
 * null, and numeric-looking values stay text, so any arithmetic needs parsing by the caller. Each
 * field has a fluent method returning this, a getter and a setter. equals, hashCode and toString
 * walk all sixteen fields in declaration order.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Spot {
    /**
     * The three name variants are stored separately. Nothing here derives one from another, so
     * each must come from JSON or be set on its own.
     */
    @SerializedName("financeName")
    private String financeName = null;
    @SerializedName("financeShortName")
    private String financeShortName = null;
    @SerializedName("financeDisplayName")
    private String financeDisplayName = null;
    /**
     * financeCode and stockCode are independent strings, and neither is checked against the other.
     */
    @SerializedName("financeCode")
    private String financeCode = null;
    @SerializedName("financeMarketName")
    private String financeMarketName = null;
    @SerializedName("stockCode")
    private String stockCode = null;
    /**
     * price, changePrice and changeRate are stored as received. No method recomputes changeRate
     * from the other two, so the three can disagree if set separately.
     */
    @SerializedName("price")
    private String price = null;
    @SerializedName("changePrice")
    private String changePrice = null;
    @SerializedName("changeRate")
    private String changeRate = null;
    /**
     * acquisitionPrice, holdNumber, appraisalValue and profitloss are also plain text, and nothing
     * here derives one from the others.
     */
    @SerializedName("acquisitionPrice")
    private String acquisitionPrice = null;
    @SerializedName("holdNumber")
    private String holdNumber = null;
    /**
     * tradeCategoryName and tradeCategory are separate fields, and the class does not map one to
     * the other.
     */
    @SerializedName("tradeCategoryName")
    private String tradeCategoryName = null;
    @SerializedName("tradeCategory")
    private String tradeCategory = null;
    @SerializedName("appraisalValue")
    private String appraisalValue = null;
    /**
     * The JSON keys are the lower-case profitloss and profitlossRate, unlike totalProfitLoss in
     * the other models. Renaming the Java fields must keep these exact key strings.
     */
    @SerializedName("profitloss")
    private String profitloss = null;
    @SerializedName("profitlossRate")
    private String profitlossRate = null;

    /**
     * Fluent methods assign and return this, so a Spot can be filled in one chain. The plain
     * setters do the same without returning anything.
     */
    public Spot financeName(String str) {
        this.financeName = str;
        return this;
    }

    public String getFinanceName() {
        return this.financeName;
    }

    public void setFinanceName(String str) {
        this.financeName = str;
    }

    public Spot financeShortName(String str) {
        this.financeShortName = str;
        return this;
    }

    public String getFinanceShortName() {
        return this.financeShortName;
    }

    public void setFinanceShortName(String str) {
        this.financeShortName = str;
    }

    public Spot financeDisplayName(String str) {
        this.financeDisplayName = str;
        return this;
    }

    public String getFinanceDisplayName() {
        return this.financeDisplayName;
    }

    public void setFinanceDisplayName(String str) {
        this.financeDisplayName = str;
    }

    public Spot financeCode(String str) {
        this.financeCode = str;
        return this;
    }

    public String getFinanceCode() {
        return this.financeCode;
    }

    public void setFinanceCode(String str) {
        this.financeCode = str;
    }

    public Spot financeMarketName(String str) {
        this.financeMarketName = str;
        return this;
    }

    public String getFinanceMarketName() {
        return this.financeMarketName;
    }

    public void setFinanceMarketName(String str) {
        this.financeMarketName = str;
    }

    public Spot stockCode(String str) {
        this.stockCode = str;
        return this;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public void setStockCode(String str) {
        this.stockCode = str;
    }

    /**
     * price accepts any string. Callers that need a number must parse it and handle null or
     * non-numeric text themselves.
     */
    public Spot price(String str) {
        this.price = str;
        return this;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public Spot changePrice(String str) {
        this.changePrice = str;
        return this;
    }

    public String getChangePrice() {
        return this.changePrice;
    }

    public void setChangePrice(String str) {
        this.changePrice = str;
    }

    public Spot changeRate(String str) {
        this.changeRate = str;
        return this;
    }

    public String getChangeRate() {
        return this.changeRate;
    }

    public void setChangeRate(String str) {
        this.changeRate = str;
    }

    public Spot acquisitionPrice(String str) {
        this.acquisitionPrice = str;
        return this;
    }

    public String getAcquisitionPrice() {
        return this.acquisitionPrice;
    }

    public void setAcquisitionPrice(String str) {
        this.acquisitionPrice = str;
    }

    /**
     * holdNumber is a String like the others, so the count is kept exactly as given, whatever its
     * format.
     */
    public Spot holdNumber(String str) {
        this.holdNumber = str;
        return this;
    }

    public String getHoldNumber() {
        return this.holdNumber;
    }

    public void setHoldNumber(String str) {
        this.holdNumber = str;
    }

    public Spot tradeCategoryName(String str) {
        this.tradeCategoryName = str;
        return this;
    }

    public String getTradeCategoryName() {
        return this.tradeCategoryName;
    }

    public void setTradeCategoryName(String str) {
        this.tradeCategoryName = str;
    }

    public Spot tradeCategory(String str) {
        this.tradeCategory = str;
        return this;
    }

    public String getTradeCategory() {
        return this.tradeCategory;
    }

    public void setTradeCategory(String str) {
        this.tradeCategory = str;
    }

    public Spot appraisalValue(String str) {
        this.appraisalValue = str;
        return this;
    }

    public String getAppraisalValue() {
        return this.appraisalValue;
    }

    public void setAppraisalValue(String str) {
        this.appraisalValue = str;
    }

    public Spot profitloss(String str) {
        this.profitloss = str;
        return this;
    }

    public String getProfitloss() {
        return this.profitloss;
    }

    public void setProfitloss(String str) {
        this.profitloss = str;
    }

    public Spot profitlossRate(String str) {
        this.profitlossRate = str;
        return this;
    }

    public String getProfitlossRate() {
        return this.profitlossRate;
    }

    /**
     * This is the last of the sixteen setters. Each setter replaces its field outright, including
     * with null.
     */
    public void setProfitlossRate(String str) {
        this.profitlossRate = str;
    }

    @Override
    public boolean equals(Object obj) {
        // The same-reference check returns early and skips comparing all sixteen fields.
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain Spot, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Spot spot = (Spot) obj;
        // Every one of the sixteen fields must match through Objects.equals, which treats null as
        // equal to null. For example, two instances differing only in changeRate, one null and one
        // "0", are unequal.
        if (Objects.equals(this.financeName, spot.financeName)
                && Objects.equals(this.financeShortName, spot.financeShortName)
                && Objects.equals(this.financeDisplayName, spot.financeDisplayName)
                && Objects.equals(this.financeCode, spot.financeCode)
                && Objects.equals(this.financeMarketName, spot.financeMarketName)
                && Objects.equals(this.stockCode, spot.stockCode) && Objects.equals(this.price, spot.price)
                && Objects.equals(this.changePrice, spot.changePrice)
                && Objects.equals(this.changeRate, spot.changeRate)
                && Objects.equals(this.acquisitionPrice, spot.acquisitionPrice)
                && Objects.equals(this.holdNumber, spot.holdNumber)
                && Objects.equals(this.tradeCategoryName, spot.tradeCategoryName)
                && Objects.equals(this.tradeCategory, spot.tradeCategory)
                && Objects.equals(this.appraisalValue, spot.appraisalValue)
                && Objects.equals(this.profitloss, spot.profitloss)
                && Objects.equals(this.profitlossRate, spot.profitlossRate)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same sixteen fields as equals, so equal instances hash alike. Mutating any
        // field after inserting the object into a hash-based collection changes the bucket it
        // should be in.
        return Objects.hash(this.financeName, this.financeShortName, this.financeDisplayName, this.financeCode,
                this.financeMarketName, this.stockCode, this.price, this.changePrice, this.changeRate,
                this.acquisitionPrice, this.holdNumber, this.tradeCategoryName, this.tradeCategory, this.appraisalValue,
                this.profitloss, this.profitlossRate);
    }

    @Override
    public String toString() {
        // Prints one labelled line per field, in declaration order, between class Spot { and a
        // closing brace. Adding a field means extending equals, hashCode and this method together.
        StringBuilder sb = new StringBuilder();
        sb.append("class Spot {\n");
        sb.append("    financeName: ");
        sb.append(toIndentedString(this.financeName));
        sb.append("\n");
        sb.append("    financeShortName: ");
        sb.append(toIndentedString(this.financeShortName));
        sb.append("\n");
        sb.append("    financeDisplayName: ");
        sb.append(toIndentedString(this.financeDisplayName));
        sb.append("\n");
        sb.append("    financeCode: ");
        sb.append(toIndentedString(this.financeCode));
        sb.append("\n");
        sb.append("    financeMarketName: ");
        sb.append(toIndentedString(this.financeMarketName));
        sb.append("\n");
        sb.append("    stockCode: ");
        sb.append(toIndentedString(this.stockCode));
        sb.append("\n");
        sb.append("    price: ");
        sb.append(toIndentedString(this.price));
        sb.append("\n");
        sb.append("    changePrice: ");
        sb.append(toIndentedString(this.changePrice));
        sb.append("\n");
        sb.append("    changeRate: ");
        sb.append(toIndentedString(this.changeRate));
        sb.append("\n");
        sb.append("    acquisitionPrice: ");
        sb.append(toIndentedString(this.acquisitionPrice));
        sb.append("\n");
        sb.append("    holdNumber: ");
        sb.append(toIndentedString(this.holdNumber));
        sb.append("\n");
        sb.append("    tradeCategoryName: ");
        sb.append(toIndentedString(this.tradeCategoryName));
        sb.append("\n");
        sb.append("    tradeCategory: ");
        sb.append(toIndentedString(this.tradeCategory));
        sb.append("\n");
        sb.append("    appraisalValue: ");
        sb.append(toIndentedString(this.appraisalValue));
        sb.append("\n");
        sb.append("    profitloss: ");
        sb.append(toIndentedString(this.profitloss));
        sb.append("\n");
        sb.append("    profitlossRate: ");
        sb.append(toIndentedString(this.profitlossRate));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text null for a null field instead of calling toString on it. Other values get
     * four spaces after every line break.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
