/*
 * Holds one fund record as a mutable bean that Gson fills from JSON or writes back to it, with
 * each field bound to its key by the @SerializedName on it. Every field can be set through a
 * fluent method that returns this, so calls chain, or through a plain setter, and read through a
 * getter; none of them validates or copies the value. All 23 fields start as null and stay null
 * for any key missing from the JSON. equals and hashCode compare and hash every one of those
 * fields, and toString prints them one per line through the private toIndentedString helper.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Every field is mutable and takes part in hashCode, so changing a field of an instance already
 * stored in a HashSet, or used as a HashMap key, leaves it in the wrong bucket and lookups for it
 * can fail.
 */
public class PelleNor {

    /**
     * Money and ratio values use BigDecimal so that Gson keeps the digits of the JSON number
     * exactly. BigDecimal.equals also compares scale, so a price read as 1.50 (scale 2) is not
     * equal to one set to 1.5 (scale 1). That makes two otherwise identical records unequal and
     * gives them different hash codes.
     */
    @SerializedName("price")
    private BigDecimal price;

    /**
     * Text fields are kept exactly as received; an empty string and null are distinct values here
     * and compare as different in equals.
     */
    @SerializedName("morningstarCategoryName")
    private String morningstarCategoryName;

    @SerializedName("morningstarCategoryDetailName")
    private String morningstarCategoryDetailName;

    @SerializedName("netAssetsBalance")
    private BigDecimal netAssetsBalance;

    @SerializedName("totalReturn1y")
    private BigDecimal totalReturn1y;

    @SerializedName("totalReturn3y")
    private BigDecimal totalReturn3y;

    @SerializedName("suspensionDivision")
    private String suspensionDivision;

    @SerializedName("suspensionForSell")
    private BigDecimal suspensionForSell;

    @SerializedName("payRateTotal")
    private BigDecimal payRateTotal;

    @SerializedName("recentDividend")
    private BigDecimal recentDividend;

    @SerializedName("dividendYield")
    private BigDecimal dividendYield;

    /**
     * Integer fields use the wrapper type rather than int, so an absent JSON key stays null
     * instead of becoming 0; callers that unbox these values must check for null first.
     */
    @SerializedName("settlementFrequency")
    private Integer settlementFrequency;

    @SerializedName("standardDeviation1y")
    private BigDecimal standardDeviation1y;

    @SerializedName("sharpeRatio1y")
    private BigDecimal sharpeRatio1y;

    @SerializedName("riskMeasure")
    private Integer riskMeasure;

    @SerializedName("inOutFlowAmount")
    private BigDecimal inOutFlowAmount;

    @SerializedName("morningstarRating")
    private Integer morningstarRating;

    @SerializedName("fundOfTheYearAwardType")
    private String fundOfTheYearAwardType;

    /**
     * This field is kept as a String rather than a number, so equals compares it as text.
     */
    @SerializedName("fundOfTheYearAwardYear")
    private String fundOfTheYearAwardYear;

    @SerializedName("operationPolicy")
    private String operationPolicy;

    @SerializedName("assetManagementCompanyName")
    private String assetManagementCompanyName;

    /**
     * equals, hashCode and toString here call FundCode's own equals, hashCode and toString, so
     * their behaviour for this field depends on that class.
     */
    @SerializedName("fundCode")
    private FundCode fundCode;

    public static final String SERIALIZED_NAME_PRICE = "price";
    public static final String SERIALIZED_NAME_MORNINGSTAR_CATEGORY_NAME = "morningstarCategoryName";
    public static final String SERIALIZED_NAME_MORNINGSTAR_CATEGORY_DETAIL_NAME = "morningstarCategoryDetailName";
    public static final String SERIALIZED_NAME_NET_ASSETS_BALANCE = "netAssetsBalance";
    public static final String SERIALIZED_NAME_TOTAL_RETURN1Y = "totalReturn1y";
    public static final String SERIALIZED_NAME_TOTAL_RETURN3Y = "totalReturn3y";
    public static final String SERIALIZED_NAME_SUSPENSION_DIVISION = "suspensionDivision";
    public static final String SERIALIZED_NAME_SUSPENSION_FOR_SELL = "suspensionForSell";
    public static final String SERIALIZED_NAME_PAY_RATE_TOTAL = "payRateTotal";
    public static final String SERIALIZED_NAME_RECENT_DIVIDEND = "recentDividend";
    public static final String SERIALIZED_NAME_DIVIDEND_YIELD = "dividendYield";
    public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY = "settlementFrequency";
    public static final String SERIALIZED_NAME_STANDARD_DEVIATION1Y = "standardDeviation1y";
    public static final String SERIALIZED_NAME_SHARPE_RATIO1Y = "sharpeRatio1y";
    public static final String SERIALIZED_NAME_RISK_MEASURE = "riskMeasure";
    public static final String SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT = "inOutFlowAmount";
    public static final String SERIALIZED_NAME_MORNINGSTAR_RATING = "morningstarRating";
    public static final String SERIALIZED_NAME_FUND_OF_THE_YEAR_AWARD_TYPE = "fundOfTheYearAwardType";
    public static final String SERIALIZED_NAME_FUND_OF_THE_YEAR_AWARD_YEAR = "fundOfTheYearAwardYear";
    public static final String SERIALIZED_NAME_OPERATION_POLICY = "operationPolicy";
    public static final String SERIALIZED_NAME_ASSET_MANAGEMENT_COMPANY_NAME = "assetManagementCompanyName";
    public static final String SERIALIZED_NAME_FUND_CODE = "fundCode";
    public static final String SERIALIZED_NAME_FUND_NAME = "fundName";

    /**
     * This field is declared after the constants but is mapped and compared like every other
     * field; where a field sits in the source has no effect on how Gson matches it to a key.
     */
    @SerializedName("fundName")
    private String fundName;

    /**
     * The no-argument constructor leaves every field null; Gson can use it to create an instance
     * before filling the fields from JSON.
     */
    public PelleNor() {
    }

    /**
     * Stores the value as given, null included, and returns this, so a record can be built in one
     * expression such as new PelleNor().fundName("A").price(new BigDecimal("100")).
     */
    public PelleNor price(BigDecimal price) {
        this.price = price;
        return this;
    }

    /**
     * Returns the stored reference itself; BigDecimal is immutable, so handing it out cannot
     * change this record.
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Has the same effect as price(BigDecimal) but returns nothing, for code that follows the
     * get/set naming pattern.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public PelleNor morningstarCategoryName(String morningstarCategoryName) {
        this.morningstarCategoryName = morningstarCategoryName;
        return this;
    }

    public String getMorningstarCategoryName() {
        return morningstarCategoryName;
    }

    public void setMorningstarCategoryName(String morningstarCategoryName) {
        this.morningstarCategoryName = morningstarCategoryName;
    }

    public PelleNor morningstarCategoryDetailName(String morningstarCategoryDetailName) {
        this.morningstarCategoryDetailName = morningstarCategoryDetailName;
        return this;
    }

    public String getMorningstarCategoryDetailName() {
        return morningstarCategoryDetailName;
    }

    public void setMorningstarCategoryDetailName(String morningstarCategoryDetailName) {
        this.morningstarCategoryDetailName = morningstarCategoryDetailName;
    }

    public PelleNor netAssetsBalance(BigDecimal netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
        return this;
    }

    public BigDecimal getNetAssetsBalance() {
        return netAssetsBalance;
    }

    public void setNetAssetsBalance(BigDecimal netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
    }

    public PelleNor totalReturn1y(BigDecimal totalReturn1y) {
        this.totalReturn1y = totalReturn1y;
        return this;
    }

    public BigDecimal getTotalReturn1y() {
        return totalReturn1y;
    }

    public void setTotalReturn1y(BigDecimal totalReturn1y) {
        this.totalReturn1y = totalReturn1y;
    }

    public PelleNor totalReturn3y(BigDecimal totalReturn3y) {
        this.totalReturn3y = totalReturn3y;
        return this;
    }

    public BigDecimal getTotalReturn3y() {
        return totalReturn3y;
    }

    public void setTotalReturn3y(BigDecimal totalReturn3y) {
        this.totalReturn3y = totalReturn3y;
    }

    public PelleNor suspensionDivision(String suspensionDivision) {
        this.suspensionDivision = suspensionDivision;
        return this;
    }

    public String getSuspensionDivision() {
        return suspensionDivision;
    }

    public void setSuspensionDivision(String suspensionDivision) {
        this.suspensionDivision = suspensionDivision;
    }

    public PelleNor suspensionForSell(BigDecimal suspensionForSell) {
        this.suspensionForSell = suspensionForSell;
        return this;
    }

    public BigDecimal getSuspensionForSell() {
        return suspensionForSell;
    }

    public void setSuspensionForSell(BigDecimal suspensionForSell) {
        this.suspensionForSell = suspensionForSell;
    }

    public PelleNor payRateTotal(BigDecimal payRateTotal) {
        this.payRateTotal = payRateTotal;
        return this;
    }

    public BigDecimal getPayRateTotal() {
        return payRateTotal;
    }

    public void setPayRateTotal(BigDecimal payRateTotal) {
        this.payRateTotal = payRateTotal;
    }

    public PelleNor recentDividend(BigDecimal recentDividend) {
        this.recentDividend = recentDividend;
        return this;
    }

    public BigDecimal getRecentDividend() {
        return recentDividend;
    }

    public void setRecentDividend(BigDecimal recentDividend) {
        this.recentDividend = recentDividend;
    }

    public PelleNor dividendYield(BigDecimal dividendYield) {
        this.dividendYield = dividendYield;
        return this;
    }

    public BigDecimal getDividendYield() {
        return dividendYield;
    }

    public void setDividendYield(BigDecimal dividendYield) {
        this.dividendYield = dividendYield;
    }

    public PelleNor settlementFrequency(Integer settlementFrequency) {
        this.settlementFrequency = settlementFrequency;
        return this;
    }

    public Integer getSettlementFrequency() {
        return settlementFrequency;
    }

    public void setSettlementFrequency(Integer settlementFrequency) {
        this.settlementFrequency = settlementFrequency;
    }

    public PelleNor standardDeviation1y(BigDecimal standardDeviation1y) {
        this.standardDeviation1y = standardDeviation1y;
        return this;
    }

    public BigDecimal getStandardDeviation1y() {
        return standardDeviation1y;
    }

    public void setStandardDeviation1y(BigDecimal standardDeviation1y) {
        this.standardDeviation1y = standardDeviation1y;
    }

    public PelleNor sharpeRatio1y(BigDecimal sharpeRatio1y) {
        this.sharpeRatio1y = sharpeRatio1y;
        return this;
    }

    public BigDecimal getSharpeRatio1y() {
        return sharpeRatio1y;
    }

    public void setSharpeRatio1y(BigDecimal sharpeRatio1y) {
        this.sharpeRatio1y = sharpeRatio1y;
    }

    public PelleNor riskMeasure(Integer riskMeasure) {
        this.riskMeasure = riskMeasure;
        return this;
    }

    public Integer getRiskMeasure() {
        return riskMeasure;
    }

    public void setRiskMeasure(Integer riskMeasure) {
        this.riskMeasure = riskMeasure;
    }

    public PelleNor inOutFlowAmount(BigDecimal inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
        return this;
    }

    public BigDecimal getInOutFlowAmount() {
        return inOutFlowAmount;
    }

    public void setInOutFlowAmount(BigDecimal inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
    }

    public PelleNor morningstarRating(Integer morningstarRating) {
        this.morningstarRating = morningstarRating;
        return this;
    }

    public Integer getMorningstarRating() {
        return morningstarRating;
    }

    public void setMorningstarRating(Integer morningstarRating) {
        this.morningstarRating = morningstarRating;
    }

    public PelleNor fundOfTheYearAwardType(String fundOfTheYearAwardType) {
        this.fundOfTheYearAwardType = fundOfTheYearAwardType;
        return this;
    }

    public String getFundOfTheYearAwardType() {
        return fundOfTheYearAwardType;
    }

    public void setFundOfTheYearAwardType(String fundOfTheYearAwardType) {
        this.fundOfTheYearAwardType = fundOfTheYearAwardType;
    }

    public PelleNor fundOfTheYearAwardYear(String fundOfTheYearAwardYear) {
        this.fundOfTheYearAwardYear = fundOfTheYearAwardYear;
        return this;
    }

    public String getFundOfTheYearAwardYear() {
        return fundOfTheYearAwardYear;
    }

    public void setFundOfTheYearAwardYear(String fundOfTheYearAwardYear) {
        this.fundOfTheYearAwardYear = fundOfTheYearAwardYear;
    }

    public PelleNor operationPolicy(String operationPolicy) {
        this.operationPolicy = operationPolicy;
        return this;
    }

    public String getOperationPolicy() {
        return operationPolicy;
    }

    public void setOperationPolicy(String operationPolicy) {
        this.operationPolicy = operationPolicy;
    }

    public PelleNor assetManagementCompanyName(String assetManagementCompanyName) {
        this.assetManagementCompanyName = assetManagementCompanyName;
        return this;
    }

    public String getAssetManagementCompanyName() {
        return assetManagementCompanyName;
    }

    public void setAssetManagementCompanyName(String assetManagementCompanyName) {
        this.assetManagementCompanyName = assetManagementCompanyName;
    }

    /**
     * Stores the FundCode reference without copying it, so if FundCode is mutable, later changes
     * made through that object show up in this record and in its hashCode.
     */
    public PelleNor fundCode(FundCode fundCode) {
        this.fundCode = fundCode;
        return this;
    }

    public FundCode getFundCode() {
        return fundCode;
    }

    public void setFundCode(FundCode fundCode) {
        this.fundCode = fundCode;
    }

    public PelleNor fundName(String fundName) {
        this.fundName = fundName;
        return this;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * Two records are equal only when all 23 fields match pairwise under Objects.equals, where two
     * nulls count as equal and a null never equals a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        // The same-reference shortcut skips comparing all the fields when an object is compared
        // with itself.
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain PelleNor, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already passed.
        PelleNor pelleNor = (PelleNor) o;
        // The order of this chain only decides which mismatch stops the comparison first; the
        // result does not depend on it. Any field added to the class has to be added here and in
        // hashCode, or records that differ only in that field would compare as equal.
        return Objects.equals(this.fundCode, pelleNor.fundCode) && Objects.equals(this.fundName, pelleNor.fundName) && Objects.equals(this.morningstarCategoryName, pelleNor.morningstarCategoryName) && Objects.equals(this.morningstarCategoryDetailName, pelleNor.morningstarCategoryDetailName) && Objects.equals(this.price, pelleNor.price) && Objects.equals(this.netAssetsBalance, pelleNor.netAssetsBalance) && Objects.equals(this.totalReturn1y, pelleNor.totalReturn1y) && Objects.equals(this.totalReturn3y, pelleNor.totalReturn3y) && Objects.equals(this.payRateTotal, pelleNor.payRateTotal) && Objects.equals(this.suspensionDivision, pelleNor.suspensionDivision) && Objects.equals(this.suspensionForSell, pelleNor.suspensionForSell) && Objects.equals(this.recentDividend, pelleNor.recentDividend) && Objects.equals(this.dividendYield, pelleNor.dividendYield) && Objects.equals(this.settlementFrequency, pelleNor.settlementFrequency) && Objects.equals(this.standardDeviation1y, pelleNor.standardDeviation1y) && Objects.equals(this.sharpeRatio1y, pelleNor.sharpeRatio1y) && Objects.equals(this.riskMeasure, pelleNor.riskMeasure) && Objects.equals(this.inOutFlowAmount, pelleNor.inOutFlowAmount) && Objects.equals(this.morningstarRating, pelleNor.morningstarRating) && Objects.equals(this.fundOfTheYearAwardType, pelleNor.fundOfTheYearAwardType) && Objects.equals(this.fundOfTheYearAwardYear, pelleNor.fundOfTheYearAwardYear) && Objects.equals(this.operationPolicy, pelleNor.operationPolicy) && Objects.equals(this.assetManagementCompanyName, pelleNor.assetManagementCompanyName);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields as equals, so equal records always get equal hash codes.
        // Objects.hash counts a null field as 0 and folds the fields in the listed order as 31 * h
        // + fieldHash, starting from 1. For two fields a and b that gives 31 * (31 + a.hashCode())
        // + b.hashCode(), and int overflow simply wraps around.
        return Objects.hash(this.fundCode, this.fundName, this.morningstarCategoryName, this.morningstarCategoryDetailName, this.price, this.netAssetsBalance, this.totalReturn1y, this.totalReturn3y, this.payRateTotal, this.suspensionDivision, this.suspensionForSell, this.recentDividend, this.dividendYield, this.settlementFrequency, this.standardDeviation1y, this.sharpeRatio1y, this.riskMeasure, this.inOutFlowAmount, this.morningstarRating, this.fundOfTheYearAwardType, this.fundOfTheYearAwardYear, this.operationPolicy, this.assetManagementCompanyName);
    }

    /**
     * Builds a multi-line dump inside "class PelleNor {" and "}", with one "name: value" line per
     * field indented by four spaces. The fields appear in the same order as in equals, not in
     * declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PelleNor {\n");
        // Each value goes through toIndentedString, so a nested object whose own text spans
        // several lines keeps its later lines indented under this block instead of starting at
        // column zero.
        sb.append("    fundCode: ").append(toIndentedString(this.fundCode)).append("\n");
        sb.append("    fundName: ").append(toIndentedString(this.fundName)).append("\n");
        sb.append("    morningstarCategoryName: ").append(toIndentedString(this.morningstarCategoryName)).append("\n");
        sb.append("    morningstarCategoryDetailName: ").append(toIndentedString(this.morningstarCategoryDetailName)).append("\n");
        sb.append("    price: ").append(toIndentedString(this.price)).append("\n");
        sb.append("    netAssetsBalance: ").append(toIndentedString(this.netAssetsBalance)).append("\n");
        sb.append("    totalReturn1y: ").append(toIndentedString(this.totalReturn1y)).append("\n");
        sb.append("    totalReturn3y: ").append(toIndentedString(this.totalReturn3y)).append("\n");
        sb.append("    payRateTotal: ").append(toIndentedString(this.payRateTotal)).append("\n");
        sb.append("    suspensionDivision: ").append(toIndentedString(this.suspensionDivision)).append("\n");
        sb.append("    suspensionForSell: ").append(toIndentedString(this.suspensionForSell)).append("\n");
        sb.append("    recentDividend: ").append(toIndentedString(this.recentDividend)).append("\n");
        sb.append("    dividendYield: ").append(toIndentedString(this.dividendYield)).append("\n");
        sb.append("    settlementFrequency: ").append(toIndentedString(this.settlementFrequency)).append("\n");
        sb.append("    standardDeviation1y: ").append(toIndentedString(this.standardDeviation1y)).append("\n");
        sb.append("    sharpeRatio1y: ").append(toIndentedString(this.sharpeRatio1y)).append("\n");
        sb.append("    riskMeasure: ").append(toIndentedString(this.riskMeasure)).append("\n");
        sb.append("    inOutFlowAmount: ").append(toIndentedString(this.inOutFlowAmount)).append("\n");
        sb.append("    morningstarRating: ").append(toIndentedString(this.morningstarRating)).append("\n");
        sb.append("    fundOfTheYearAwardType: ").append(toIndentedString(this.fundOfTheYearAwardType)).append("\n");
        sb.append("    fundOfTheYearAwardYear: ").append(toIndentedString(this.fundOfTheYearAwardYear)).append("\n");
        sb.append("    operationPolicy: ").append(toIndentedString(this.operationPolicy)).append("\n");
        sb.append("    assetManagementCompanyName: ").append(toIndentedString(this.assetManagementCompanyName)).append("\n");
        // The closing brace has no trailing newline, so when this text is nested inside another
        // object's output, that caller decides what follows it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns any field value into text for toString: null becomes the word null, and each newline
     * inside a non-null value's text is followed by four added spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a value whose text is x, a newline, then y comes back as x, a newline, four
        // spaces, then y, so its second line lines up with the surrounding field lines; a
        // single-line value is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
