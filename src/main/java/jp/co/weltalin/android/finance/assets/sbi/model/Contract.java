/*
 * Holds one holding's quote and valuation values as strings, each mapped from the JSON key of the
 * same name through Gson's @SerializedName. Every one of the nineteen fields has a getter, a void
 * setter and a fluent setter that returns this. An instance can therefore be filled by Gson, which
 * writes the fields directly, or by chained calls such as new Contract().stockCode(a).price(b). No
 * field is checked, parsed or derived, so price, holdNumber and profitloss stay as the text they
 * were given. equals, hashCode and toString each cover all nineteen fields, so a new field must be
 * added to all three to keep them consistent.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Instances are mutable and declare no constructor, so the implicit no-argument one leaves every
 * field null until JSON or a setter fills it. A key missing from the JSON therefore reads back as
 * null.
 */
public class Contract {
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
     * 取引商品コード
     */
    @SerializedName("financeCode")
    private String financeCode = null;

    /**
     * 取引商品市場名
     */
    @SerializedName("financeMarketName")
    private String financeMarketName = null;

    /**
     * 銘柄コード
     */
    @SerializedName("stockCode")
    private String stockCode = null;

    /**
     * 市場コード
     */
    @SerializedName("tradeMarket")
    private String tradeMarket = null;

    /**
     * 市場(名)
     */
    @SerializedName("tradeMarketName")
    private String tradeMarketName = null;

    /**
     * 売買区分
     */
    @SerializedName("buySell")
    private String buySell = null;

    /**
     * 売買区分(名)
     */
    @SerializedName("buySellName")
    private String buySellName = null;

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
     * 気配値
     */
    @SerializedName("priceQuotation")
    private String priceQuotation = null;

    /**
     * 保有数量
     */
    @SerializedName("holdNumber")
    private String holdNumber = null;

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
     * 返済期限
     */
    @SerializedName("repaymentPeriod")
    private String repaymentPeriod = null;

    /**
     * 返済期限(名)
     */
    @SerializedName("repaymentPeriodName")
    private String repaymentPeriodName = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field is written as the text null, so toString never throws on an unset value and
        // the gap stays visible in the output.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline so a multi-line value lines up under its key:
        // "a\nb" becomes "a\n    b". The first line is left alone because the caller already
        // places it after the key and its own indent.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * 売買区分を指定します。
     */
    public Contract buySell(String buySell) {
        // Assigns without any check, so passing null clears the field. Returning this lets several
        // fluent setters be chained in one expression.
        this.buySell = buySell;
        return this;
    }

    /**
     * 売買区分(名)を指定します。
     */
    public Contract buySellName(String buySellName) {
        // Stored apart from buySell; nothing here keeps the name in step with the code, so callers
        // that change one must set the other themselves.
        this.buySellName = buySellName;
        return this;
    }

    /**
     * 前日比を指定します。
     */
    public Contract changePrice(String changePrice) {
        // changePrice, changeRate and price are stored independently; no method recomputes one
        // from the others.
        this.changePrice = changePrice;
        return this;
    }

    /**
     * 前日比(%)を指定します。
     */
    public Contract changeRate(String changeRate) {
        // Kept exactly as passed, with no numeric check or rounding.
        this.changeRate = changeRate;
        return this;
    }

    /**
     * Two contracts are equal only when both are exactly Contract and all nineteen fields match
     * under Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain Contract,
        // which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above has already passed.
        Contract contract = (Contract) o;
        // Fields are compared in declaration order and && stops at the first mismatch. String
        // comparison is exact text, so "100" and "100.0" count as different prices.
        return Objects.equals(this.financeName, contract.financeName)
                && Objects.equals(this.financeShortName, contract.financeShortName)
                && Objects.equals(this.financeDisplayName, contract.financeDisplayName)
                && Objects.equals(this.financeCode, contract.financeCode)
                && Objects.equals(this.financeMarketName, contract.financeMarketName)
                && Objects.equals(this.stockCode, contract.stockCode)
                && Objects.equals(this.tradeMarket, contract.tradeMarket)
                && Objects.equals(this.tradeMarketName, contract.tradeMarketName)
                && Objects.equals(this.buySell, contract.buySell)
                && Objects.equals(this.buySellName, contract.buySellName)
                && Objects.equals(this.price, contract.price)
                && Objects.equals(this.changePrice, contract.changePrice)
                && Objects.equals(this.changeRate, contract.changeRate)
                && Objects.equals(this.priceQuotation, contract.priceQuotation)
                && Objects.equals(this.holdNumber, contract.holdNumber)
                && Objects.equals(this.profitloss, contract.profitloss)
                && Objects.equals(this.profitlossRate, contract.profitlossRate)
                && Objects.equals(this.repaymentPeriod, contract.repaymentPeriod)
                && Objects.equals(this.repaymentPeriodName, contract.repaymentPeriodName);
    }

    /**
     * 取引商品コードを指定します。
     */
    public Contract financeCode(String financeCode) {
        // financeCode and stockCode are separate fields with separate setters; setting one leaves
        // the other unchanged.
        this.financeCode = financeCode;
        return this;
    }

    /**
     * 取引商品略称(表示用)を指定します。
     */
    public Contract financeDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
        return this;
    }

    /**
     * 取引商品市場名を指定します。
     */
    public Contract financeMarketName(String financeMarketName) {
        this.financeMarketName = financeMarketName;
        return this;
    }

    /**
     * 取引商品名を指定します。
     */
    public Contract financeName(String financeName) {
        this.financeName = financeName;
        return this;
    }

    /**
     * 取引商品略称を指定します。
     */
    public Contract financeShortName(String financeShortName) {
        this.financeShortName = financeShortName;
        return this;
    }

    /**
     * 売買区分を取得します。
     *
     * @return buySell
     */
    public String getBuySell() {
        // Returns the stored reference itself, or null if neither the JSON nor a setter supplied a
        // value.
        return buySell;
    }

    /**
     * 売買区分(名)を取得します。
     *
     * @return buySellName
     */
    public String getBuySellName() {
        return buySellName;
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
     * 取引商品コードを取得します。
     *
     * @return financeCode
     */
    public String getFinanceCode() {
        return financeCode;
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
     * 取引商品市場名を取得します。
     *
     * @return financeMarketName
     */
    public String getFinanceMarketName() {
        return financeMarketName;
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
     * 保有数量を取得します。
     *
     * @return holdNumber
     */
    public String getHoldNumber() {
        // Returned as text; a caller that needs a number must parse it and handle null or
        // non-numeric content itself.
        return holdNumber;
    }

    /**
     * 時価/現在値を取得します。
     *
     * @return price
     */
    public String getPrice() {
        // The same text Gson read or a setter stored, with no formatting applied.
        return price;
    }

    /**
     * 気配値を取得します。
     *
     * @return priceQuotation
     */
    public String getPriceQuotation() {
        return priceQuotation;
    }

    /**
     * 評価損益を取得します。
     *
     * @return profitloss
     */
    public String getProfitloss() {
        // The sign and format of the profit or loss are whatever the source sent; this getter does
        // not normalise them.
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
     * 返済期限を取得します。
     *
     * @return repaymentPeriod
     */
    public String getRepaymentPeriod() {
        return repaymentPeriod;
    }

    /**
     * 返済期限(名)を取得します。
     *
     * @return repaymentPeriodName
     */
    public String getRepaymentPeriodName() {
        return repaymentPeriodName;
    }

    /**
     * 銘柄コードを取得します。
     *
     * @return stockCode
     */
    public String getStockCode() {
        return stockCode;
    }

    /**
     * 市場コードを取得します。
     *
     * @return tradeMarket
     */
    public String getTradeMarket() {
        return tradeMarket;
    }

    /**
     * 市場(名)を取得します。
     *
     * @return tradeMarketName
     */
    public String getTradeMarketName() {
        return tradeMarketName;
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal contracts always share a hash
     * code, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // Objects.hash counts a null as 0 and mixes values in argument order. Because the fields
        // are mutable, changing one after the instance is placed in a hash-based collection makes
        // it unfindable there.
        return Objects.hash(financeName, financeShortName, financeDisplayName, financeCode, financeMarketName,
                stockCode, tradeMarket, tradeMarketName, buySell, buySellName, price, changePrice, changeRate,
                priceQuotation, holdNumber, profitloss, profitlossRate, repaymentPeriod, repaymentPeriodName);
    }

    /**
     * 保有数量を指定します。
     */
    public Contract holdNumber(String holdNumber) {
        // Chainable form of setHoldNumber; both write the same field, so whichever runs last wins.
        this.holdNumber = holdNumber;
        return this;
    }

    /**
     * 時価/現在値を指定します。
     */
    public Contract price(String price) {
        this.price = price;
        return this;
    }

    /**
     * 気配値を指定します。
     */
    public Contract priceQuotation(String priceQuotation) {
        this.priceQuotation = priceQuotation;
        return this;
    }

    /**
     * 評価損益を指定します。
     */
    public Contract profitloss(String profitloss) {
        this.profitloss = profitloss;
        return this;
    }

    /**
     * 評価損益率を指定します。
     */
    public Contract profitlossRate(String profitlossRate) {
        this.profitlossRate = profitlossRate;
        return this;
    }

    /**
     * 返済期限を指定します。
     */
    public Contract repaymentPeriod(String repaymentPeriod) {
        this.repaymentPeriod = repaymentPeriod;
        return this;
    }

    /**
     * 返済期限(名)を指定します。
     */
    public Contract repaymentPeriodName(String repaymentPeriodName) {
        this.repaymentPeriodName = repaymentPeriodName;
        return this;
    }

    /**
     * 売買区分を指定します。
     */
    public void setBuySell(String buySell) {
        // Bean-style setter for callers that expect setX methods. It writes the same field as the
        // fluent buySell(String).
        this.buySell = buySell;
    }

    /**
     * 売買区分(名)を指定します。
     */
    public void setBuySellName(String buySellName) {
        this.buySellName = buySellName;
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
     * 取引商品コードを指定します。
     */
    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }

    /**
     * 取引商品略称(表示用)を指定します。
     */
    public void setFinanceDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
    }

    /**
     * 取引商品市場名を指定します。
     */
    public void setFinanceMarketName(String financeMarketName) {
        this.financeMarketName = financeMarketName;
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
     * 保有数量を指定します。
     */
    public void setHoldNumber(String holdNumber) {
        // No conversion is done, so the caller decides the text format of the quantity.
        this.holdNumber = holdNumber;
    }

    /**
     * 時価/現在値を指定します。
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 気配値を指定します。
     */
    public void setPriceQuotation(String priceQuotation) {
        this.priceQuotation = priceQuotation;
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
     * 返済期限を指定します。
     */
    public void setRepaymentPeriod(String repaymentPeriod) {
        this.repaymentPeriod = repaymentPeriod;
    }

    /**
     * 返済期限(名)を指定します。
     */
    public void setRepaymentPeriodName(String repaymentPeriodName) {
        this.repaymentPeriodName = repaymentPeriodName;
    }

    /**
     * 銘柄コードを指定します。
     */
    public void setStockCode(String stockCode) {
        // Only replaces the reference; equals and hashCode pick up the new value on their next
        // call.
        this.stockCode = stockCode;
    }

    /**
     * 市場コードを指定します。
     */
    public void setTradeMarket(String tradeMarket) {
        this.tradeMarket = tradeMarket;
    }

    /**
     * 市場(名)を指定します。
     */
    public void setTradeMarketName(String tradeMarketName) {
        this.tradeMarketName = tradeMarketName;
    }

    /**
     * 銘柄コードを指定します。
     */
    public Contract stockCode(String stockCode) {
        // Fluent counterpart of setStockCode; it returns this so the call can sit inside a
        // builder-style chain.
        this.stockCode = stockCode;
        return this;
    }

    /**
     * Produces a multi-line dump: a class Contract header, then one line per field in declaration
     * order indented four spaces, then a closing brace.
     */
    @Override
    public String toString() {
        // Each value passes through toIndentedString, so nulls print as null and any newline
        // inside a value stays indented within the block. For a contract where only stockCode is
        // set, that line shows its text and the other eighteen lines show null.
        return "class Contract {\n"
                + "    financeName: " + toIndentedString(financeName) + "\n"
                + "    financeShortName: " + toIndentedString(financeShortName) + "\n"
                + "    financeDisplayName: " + toIndentedString(financeDisplayName) + "\n"
                + "    financeCode: " + toIndentedString(financeCode) + "\n"
                + "    financeMarketName: " + toIndentedString(financeMarketName) + "\n"
                + "    stockCode: " + toIndentedString(stockCode) + "\n"
                + "    tradeMarket: " + toIndentedString(tradeMarket) + "\n"
                + "    tradeMarketName: " + toIndentedString(tradeMarketName) + "\n"
                + "    buySell: " + toIndentedString(buySell) + "\n"
                + "    buySellName: " + toIndentedString(buySellName) + "\n"
                + "    price: " + toIndentedString(price) + "\n"
                + "    changePrice: " + toIndentedString(changePrice) + "\n"
                + "    changeRate: " + toIndentedString(changeRate) + "\n"
                + "    priceQuotation: " + toIndentedString(priceQuotation) + "\n"
                + "    holdNumber: " + toIndentedString(holdNumber) + "\n"
                + "    profitloss: " + toIndentedString(profitloss) + "\n"
                + "    profitlossRate: " + toIndentedString(profitlossRate) + "\n"
                + "    repaymentPeriod: " + toIndentedString(repaymentPeriod) + "\n"
                + "    repaymentPeriodName: " + toIndentedString(repaymentPeriodName) + "\n"
                + "}";
    }

    /**
     * 市場コードを指定します。
     */
    public Contract tradeMarket(String tradeMarket) {
        // Sets only the market code; tradeMarketName is a separate field and keeps its previous
        // value.
        this.tradeMarket = tradeMarket;
        return this;
    }

    /**
     * 市場(名)を指定します。
     */
    public Contract tradeMarketName(String tradeMarketName) {
        // Last fluent setter; like the others it accepts null and returns this.
        this.tradeMarketName = tradeMarketName;
        return this;
    }
}
