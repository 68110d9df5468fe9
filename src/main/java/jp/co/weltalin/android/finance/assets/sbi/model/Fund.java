/*
 * Holds one fund position as JSON text fields, each mapped by its @SerializedName key. These cover
 * names, fundCode, price with changePrice and changeRate, holdNumber, acquisitionPrice, the
 * tradeCategory and reinvestType code and name pairs, appraisalValue, profitloss, profitlossRate
 * and financeExist. Gson fills the fields directly; code can also use chained fluent setters or
 * void setters, and every field has a getter. Nothing is parsed or derived: appraisalValue and
 * profitloss are not computed here from price, holdNumber or acquisitionPrice but hold whatever
 * was supplied. equals, hashCode and toString all cover the seventeen fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Mutable with only the implicit no-argument constructor, so every field starts null. Compared
 * with Contract it has fundCode in place of financeCode and stockCode, and no market, buySell or
 * repayment fields.
 */
public class Fund {
    /**
     * 取引商品名
     */
    @SerializedName("financeName")
    private String financeName = null;

    /**
     * 取引商品略称
     */
    @SerializedName("financeShortName")
    private String financeShortName = null;

    /**
     * 取引商品略称(表示用)
     */
    @SerializedName("financeDisplayName")
    private String financeDisplayName = null;

    /**
     * ファンド商品コード
     */
    @SerializedName("fundCode")
    private String fundCode = null;

    /**
     * 時価/現在値
     */
    @SerializedName("price")
    private String price = null;

    /**
     * 前日比
     */
    @SerializedName("changePrice")
    private String changePrice = null;

    /**
     * 前日比(%)
     */
    @SerializedName("changeRate")
    private String changeRate = null;

    /**
     * 保有数量
     */
    @SerializedName("holdNumber")
    private String holdNumber = null;

    /**
     * 買付平均価額
     */
    @SerializedName("acquisitionPrice")
    private String acquisitionPrice = null;

    /**
     * tradeCategoryName and tradeCategory are independent strings; nothing keeps the name in step
     * with the code, so setting one leaves the other as it was.
     */
    @SerializedName("tradeCategoryName")
    private String tradeCategoryName = null;

    @SerializedName("tradeCategory")
    private String tradeCategory = null;

    /**
     * The same applies to reinvestTypeName and reinvestType: each pair member is read and written
     * on its own.
     */
    @SerializedName("reinvestTypeName")
    private String reinvestTypeName = null;

    @SerializedName("reinvestType")
    private String reinvestType = null;

    /**
     * 評価額
     */
    @SerializedName("appraisalValue")
    private String appraisalValue = null;

    /**
     * 評価損益
     */
    @SerializedName("profitloss")
    private String profitloss = null;

    /**
     * 評価損益率
     */
    @SerializedName("profitlossRate")
    private String profitlossRate = null;

    /**
     * Typed as String rather than boolean, so callers compare its text instead of testing a flag.
     */
    @SerializedName("financeExist")
    private String financeExist = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces: "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * 買付平均価額を指定します。
     */
    public Fund acquisitionPrice(String acquisitionPrice) {
        // Accepts any text, including null, and returns this so further setters can follow in the
        // same expression.
        this.acquisitionPrice = acquisitionPrice;
        return this;
    }

    /**
     * 評価額を指定します。
     */
    public Fund appraisalValue(String appraisalValue) {
        this.appraisalValue = appraisalValue;
        return this;
    }

    /**
     * 前日比を指定します。
     */
    public Fund changePrice(String changePrice) {
        this.changePrice = changePrice;
        return this;
    }

    /**
     * 前日比(%)を指定します。
     */
    public Fund changeRate(String changeRate) {
        this.changeRate = changeRate;
        return this;
    }

    /**
     * Equal only when the other object is exactly Fund and all seventeen fields match under
     * Objects.equals, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The class check above guarantees this cast succeeds.
        Fund fund = (Fund) o;
        // Fields are compared in declaration order, stopping at the first mismatch. Comparison is
        // on exact text, so differently formatted but equal amounts do not match.
        return Objects.equals(this.financeName, fund.financeName)
                && Objects.equals(this.financeShortName, fund.financeShortName)
                && Objects.equals(this.financeDisplayName, fund.financeDisplayName)
                && Objects.equals(this.fundCode, fund.fundCode)
                && Objects.equals(this.price, fund.price)
                && Objects.equals(this.changePrice, fund.changePrice)
                && Objects.equals(this.changeRate, fund.changeRate)
                && Objects.equals(this.holdNumber, fund.holdNumber)
                && Objects.equals(this.acquisitionPrice, fund.acquisitionPrice)
                && Objects.equals(this.tradeCategoryName, fund.tradeCategoryName)
                && Objects.equals(this.tradeCategory, fund.tradeCategory)
                && Objects.equals(this.reinvestTypeName, fund.reinvestTypeName)
                && Objects.equals(this.reinvestType, fund.reinvestType)
                && Objects.equals(this.appraisalValue, fund.appraisalValue)
                && Objects.equals(this.profitloss, fund.profitloss)
                && Objects.equals(this.profitlossRate, fund.profitlossRate)
                && Objects.equals(this.financeExist, fund.financeExist);
    }

    /**
     * 取引商品略称(表示用)を指定します。
     */
    public Fund financeDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
        return this;
    }

    /**
     * Fluent form of setFinanceExist; the value is stored as given.
     */
    public Fund financeExist(String financeExist) {
        this.financeExist = financeExist;
        return this;
    }

    /**
     * 取引商品名を指定します。
     */
    public Fund financeName(String financeName) {
        this.financeName = financeName;
        return this;
    }

    /**
     * 取引商品略称を指定します。
     */
    public Fund financeShortName(String financeShortName) {
        this.financeShortName = financeShortName;
        return this;
    }

    /**
     * ファンド商品コードを指定します。
     */
    public Fund fundCode(String fundCode) {
        this.fundCode = fundCode;
        return this;
    }

    /**
     * 買付平均価額を取得します。
     *
     * @return acquisitionPrice
     */
    public String getAcquisitionPrice() {
        // Returned as stored text; any arithmetic against price or holdNumber is left to the
        // caller, who must also handle null.
        return acquisitionPrice;
    }

    /**
     * 評価額を取得します。
     *
     * @return appraisalValue
     */
    public String getAppraisalValue() {
        return appraisalValue;
    }

    /**
     * 前日比を取得します。
     *
     * @return changePrice
     */
    public String getChangePrice() {
        return changePrice;
    }

    /**
     * 前日比(%)を取得します。
     *
     * @return changeRate
     */
    public String getChangeRate() {
        return changeRate;
    }

    /**
     * 取引商品略称(表示用)を取得します。
     *
     * @return financeDisplayName
     */
    public String getFinanceDisplayName() {
        return financeDisplayName;
    }

    /**
     * @return financeExist
     */
    public String getFinanceExist() {
        // Returns the raw text or null; no default is substituted when the key was absent.
        return financeExist;
    }

    /**
     * 取引商品名を取得します。
     *
     * @return financeName
     */
    public String getFinanceName() {
        return financeName;
    }

    /**
     * 取引商品略称を取得します。
     *
     * @return financeShortName
     */
    public String getFinanceShortName() {
        return financeShortName;
    }

    /**
     * ファンド商品コードを取得します。
     *
     * @return fundCode
     */
    public String getFundCode() {
        // fundCode is the only code field here; there is no financeCode or stockCode to fall back
        // on.
        return fundCode;
    }

    /**
     * 保有数量を取得します。
     *
     * @return holdNumber
     */
    public String getHoldNumber() {
        return holdNumber;
    }

    /**
     * 時価/現在値を取得します。
     *
     * @return price
     */
    public String getPrice() {
        return price;
    }

    /**
     * 評価損益を取得します。
     *
     * @return profitloss
     */
    public String getProfitloss() {
        return profitloss;
    }

    /**
     * 評価損益率を取得します。
     *
     * @return profitlossRate
     */
    public String getProfitlossRate() {
        return profitlossRate;
    }

    /**
     * @return reinvestType
     */
    public String getReinvestType() {
        return reinvestType;
    }

    /**
     * @return reinvestTypeName
     */
    public String getReinvestTypeName() {
        return reinvestTypeName;
    }

    /**
     * @return tradeCategory
     */
    public String getTradeCategory() {
        return tradeCategory;
    }

    /**
     * @return tradeCategoryName
     */
    public String getTradeCategoryName() {
        return tradeCategoryName;
    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal funds share a hash code.
     */
    @Override
    public int hashCode() {
        // Objects.hash treats null as 0. Since fields are mutable, a Fund changed after being
        // added to a HashSet or used as a HashMap key can no longer be found there.
        return Objects.hash(financeName, financeShortName, financeDisplayName, fundCode, price, changePrice, changeRate, holdNumber, acquisitionPrice, tradeCategoryName, tradeCategory, reinvestTypeName, reinvestType, appraisalValue, profitloss, profitlossRate, financeExist);
    }

    /**
     * 保有数量を指定します。
     */
    public Fund holdNumber(String holdNumber) {
        this.holdNumber = holdNumber;
        return this;
    }

    /**
     * 時価/現在値を指定します。
     */
    public Fund price(String price) {
        this.price = price;
        return this;
    }

    /**
     * 評価損益を指定します。
     */
    public Fund profitloss(String profitloss) {
        this.profitloss = profitloss;
        return this;
    }

    /**
     * 評価損益率を指定します。
     */
    public Fund profitlossRate(String profitlossRate) {
        this.profitlossRate = profitlossRate;
        return this;
    }

    /**
     * Sets only the code; reinvestTypeName keeps its own value until set separately.
     */
    public Fund reinvestType(String reinvestType) {
        this.reinvestType = reinvestType;
        return this;
    }

    public Fund reinvestTypeName(String reinvestTypeName) {
        this.reinvestTypeName = reinvestTypeName;
        return this;
    }

    /**
     * 買付平均価額を指定します。
     */
    public void setAcquisitionPrice(String acquisitionPrice) {
        this.acquisitionPrice = acquisitionPrice;
    }

    /**
     * 評価額を指定します。
     */
    public void setAppraisalValue(String appraisalValue) {
        this.appraisalValue = appraisalValue;
    }

    /**
     * 前日比を指定します。
     */
    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    /**
     * 前日比(%)を指定します。
     */
    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    /**
     * 取引商品略称(表示用)を指定します。
     */
    public void setFinanceDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
    }

    public void setFinanceExist(String financeExist) {
        this.financeExist = financeExist;
    }

    /**
     * 取引商品名を指定します。
     */
    public void setFinanceName(String financeName) {
        this.financeName = financeName;
    }

    /**
     * 取引商品略称を指定します。
     */
    public void setFinanceShortName(String financeShortName) {
        this.financeShortName = financeShortName;
    }

    /**
     * ファンド商品コードを指定します。
     */
    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    /**
     * 保有数量を指定します。
     */
    public void setHoldNumber(String holdNumber) {
        this.holdNumber = holdNumber;
    }

    /**
     * 時価/現在値を指定します。
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 評価損益を指定します。
     */
    public void setProfitloss(String profitloss) {
        this.profitloss = profitloss;
    }

    /**
     * 評価損益率を指定します。
     */
    public void setProfitlossRate(String profitlossRate) {
        this.profitlossRate = profitlossRate;
    }

    /**
     * Writes the same field as the fluent reinvestType(String); the later call wins.
     */
    public void setReinvestType(String reinvestType) {
        this.reinvestType = reinvestType;
    }

    public void setReinvestTypeName(String reinvestTypeName) {
        this.reinvestTypeName = reinvestTypeName;
    }

    public void setTradeCategory(String tradeCategory) {
        this.tradeCategory = tradeCategory;
    }

    public void setTradeCategoryName(String tradeCategoryName) {
        this.tradeCategoryName = tradeCategoryName;
    }

    /**
     * Produces a class Fund header, one line per field in declaration order indented four spaces,
     * and a closing brace.
     */
    @Override
    public String toString() {
        // Each value goes through toIndentedString, so unset fields print as null and the dump
        // never throws on a missing value.
        return "class Fund {\n"
                + "    financeName: " + toIndentedString(financeName) + "\n"
                + "    financeShortName: " + toIndentedString(financeShortName) + "\n"
                + "    financeDisplayName: " + toIndentedString(financeDisplayName) + "\n"
                + "    fundCode: " + toIndentedString(fundCode) + "\n"
                + "    price: " + toIndentedString(price) + "\n"
                + "    changePrice: " + toIndentedString(changePrice) + "\n"
                + "    changeRate: " + toIndentedString(changeRate) + "\n"
                + "    holdNumber: " + toIndentedString(holdNumber) + "\n"
                + "    acquisitionPrice: " + toIndentedString(acquisitionPrice) + "\n"
                + "    tradeCategoryName: " + toIndentedString(tradeCategoryName) + "\n"
                + "    tradeCategory: " + toIndentedString(tradeCategory) + "\n"
                + "    reinvestTypeName: " + toIndentedString(reinvestTypeName) + "\n"
                + "    reinvestType: " + toIndentedString(reinvestType) + "\n"
                + "    appraisalValue: " + toIndentedString(appraisalValue) + "\n"
                + "    profitloss: " + toIndentedString(profitloss) + "\n"
                + "    profitlossRate: " + toIndentedString(profitlossRate) + "\n"
                + "    financeExist: " + toIndentedString(financeExist) + "\n"
                + "}";
    }

    /**
     * Sets only the code; tradeCategoryName is untouched.
     */
    public Fund tradeCategory(String tradeCategory) {
        this.tradeCategory = tradeCategory;
        return this;
    }

    /**
     * Last fluent setter; like the rest it returns this and accepts null.
     */
    public Fund tradeCategoryName(String tradeCategoryName) {
        this.tradeCategoryName = tradeCategoryName;
        return this;
    }
}
