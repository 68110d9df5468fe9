/*
 * Holds the screening criteria as nineteen independent fields, each with a JSON key constant, a
 * fluent setter, a getter and a plain setter. A caller builds an instance by chaining the fluent
 * methods and places it in PelleNorRequestBody. Gson then reads the annotated fields to write the
 * JSON. No method checks or changes a value: whatever object or string is passed is stored and
 * serialized as is. equals, hashCode and toString each walk all nineteen fields, so all three must
 * be edited together when a criterion is added or removed.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Filter criteria for a fund screening query, sent as the "screening" object of
 * PelleNorRequestBody. Every field starts null and stays null unless set. With Gson's default
 * settings a null field is left out of the JSON, so an unset criterion is not sent at all.
 * Instances are mutable and have no synchronization.
 */
public class PelleNorRequest {
    public static final String SERIALIZED_NAME_AWARD = "award";
    @SerializedName(SERIALIZED_NAME_AWARD)
    private ScreeningAward award;
    public static final String SERIALIZED_NAME_FUND_CATEGORY = "fundCategory";
    @SerializedName(SERIALIZED_NAME_FUND_CATEGORY)
    private PelleNorCategory fundCategory;
    public static final String SERIALIZED_NAME_INVESTMENT_REGION = "investmentRegion";
    @SerializedName(SERIALIZED_NAME_INVESTMENT_REGION)
    private ScreeningInvestmentRegion investmentRegion;
    public static final String SERIALIZED_NAME_MORNINGSTAR_RATING = "morningstarRating";
    @SerializedName(SERIALIZED_NAME_MORNINGSTAR_RATING)
    private ScreeningMorningstarRating morningstarRating;
    public static final String SERIALIZED_NAME_OPERATION_STYLE = "operationStyle";
    @SerializedName(SERIALIZED_NAME_OPERATION_STYLE)
    private ScreeningOperationStyle operationStyle;
    public static final String SERIALIZED_NAME_PAY_RATE_TOTAL = "payRateTotal";
    @SerializedName(SERIALIZED_NAME_PAY_RATE_TOTAL)
    private ScreeningPayRateTotal payRateTotal;
    public static final String SERIALIZED_NAME_RISK_MEASURE = "riskMeasure";
    @SerializedName(SERIALIZED_NAME_RISK_MEASURE)
    private ScreeningRiskMeasure riskMeasure;
    public static final String SERIALIZED_NAME_SHARPE_RATIO1Y = "sharpeRatio1y";
    @SerializedName(SERIALIZED_NAME_SHARPE_RATIO1Y)
    private ScreeningSharpeRatio sharpeRatio1y;
    public static final String SERIALIZED_NAME_STANDARD_DEVIATION1Y = "standardDeviation1y";
    @SerializedName(SERIALIZED_NAME_STANDARD_DEVIATION1Y)
    private ScreeningStandardDeviation standardDeviation1y;
    /**
     * The one-year and three-year total return criteria share the ScreeningTotalReturn type, and
     * only the key, totalReturn1y or totalReturn3y, tells them apart in the JSON. Passing the same
     * object to both setters makes both fields refer to it, so a later change to that object shows
     * up under both keys.
     */
    public static final String SERIALIZED_NAME_TOTAL_RETURN1Y = "totalReturn1y";
    @SerializedName(SERIALIZED_NAME_TOTAL_RETURN1Y)
    private ScreeningTotalReturn totalReturn1y;
    public static final String SERIALIZED_NAME_TOTAL_RETURN3Y = "totalReturn3y";
    @SerializedName(SERIALIZED_NAME_TOTAL_RETURN3Y)
    private ScreeningTotalReturn totalReturn3y;
    /**
     * From here on, every criterion except settlementFrequency is a plain string with no parsing,
     * trimming or range check. The text is written exactly as given, and an empty string is kept
     * and sent rather than treated as unset, since only null is left out.
     */
    public static final String SERIALIZED_NAME_ASSET_MANAGEMENT_COMPANY = "assetManagementCompany";
    @SerializedName(SERIALIZED_NAME_ASSET_MANAGEMENT_COMPANY)
    private String assetManagementCompany;
    public static final String SERIALIZED_NAME_DIVIDEND_YIELD = "dividendYield";
    @SerializedName(SERIALIZED_NAME_DIVIDEND_YIELD)
    private String dividendYield;
    public static final String SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT = "inOutFlowAmount";
    @SerializedName(SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT)
    private String inOutFlowAmount;
    public static final String SERIALIZED_NAME_NET_ASSETS_BALANCE = "netAssetsBalance";
    @SerializedName(SERIALIZED_NAME_NET_ASSETS_BALANCE)
    private String netAssetsBalance;
    public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY = "settlementFrequency";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_FREQUENCY)
    private ScreeningSettlementFrequency settlementFrequency;
    public static final String SERIALIZED_NAME_SUSPENSION_DIVISION = "suspensionDivision";
    @SerializedName(SERIALIZED_NAME_SUSPENSION_DIVISION)
    private String suspensionDivision;
    public static final String SERIALIZED_NAME_YEARS_OF_OPERATION = "yearsOfOperation";
    @SerializedName(SERIALIZED_NAME_YEARS_OF_OPERATION)
    private String yearsOfOperation;
    public static final String SERIALIZED_NAME_YEARS_TO_MATURITY = "yearsToMaturity";
    @SerializedName(SERIALIZED_NAME_YEARS_TO_MATURITY)
    private String yearsToMaturity;

    /**
     * The fluent methods return this so criteria can be chained, e.g. new
     * PelleNorRequest().award(a).fundCategory(c). Passing null clears a criterion, just as
     * the matching setter does.
     */
    public PelleNorRequest award(ScreeningAward award) {
        this.award = award;
        return this;
    }

    /**
     * Getters hand back the stored reference itself, not a copy. Changing a returned criterion
     * object therefore changes this request too, including its equals and hashCode results.
     */
    public ScreeningAward getAward() {
        return this.award;
    }

    /**
     * Plain setters make the same assignment as the fluent method but return nothing. Gson does
     * not call them when reading JSON, because by default it writes the annotated fields directly
     * through reflection.
     */
    public void setAward(ScreeningAward award) {
        this.award = award;
    }

    public PelleNorRequest fundCategory(PelleNorCategory fundCategory) {
        this.fundCategory = fundCategory;
        return this;
    }

    public PelleNorCategory getFundCategory() {
        return this.fundCategory;
    }

    public void setFundCategory(PelleNorCategory fundCategory) {
        this.fundCategory = fundCategory;
    }

    public PelleNorRequest investmentRegion(ScreeningInvestmentRegion investmentRegion) {
        this.investmentRegion = investmentRegion;
        return this;
    }

    public ScreeningInvestmentRegion getInvestmentRegion() {
        return this.investmentRegion;
    }

    public void setInvestmentRegion(ScreeningInvestmentRegion investmentRegion) {
        this.investmentRegion = investmentRegion;
    }

    public PelleNorRequest morningstarRating(ScreeningMorningstarRating morningstarRating) {
        this.morningstarRating = morningstarRating;
        return this;
    }

    public ScreeningMorningstarRating getMorningstarRating() {
        return this.morningstarRating;
    }

    public void setMorningstarRating(ScreeningMorningstarRating morningstarRating) {
        this.morningstarRating = morningstarRating;
    }

    public PelleNorRequest operationStyle(ScreeningOperationStyle operationStyle) {
        this.operationStyle = operationStyle;
        return this;
    }

    public ScreeningOperationStyle getOperationStyle() {
        return this.operationStyle;
    }

    public void setOperationStyle(ScreeningOperationStyle operationStyle) {
        this.operationStyle = operationStyle;
    }

    public PelleNorRequest payRateTotal(ScreeningPayRateTotal payRateTotal) {
        this.payRateTotal = payRateTotal;
        return this;
    }

    public ScreeningPayRateTotal getPayRateTotal() {
        return this.payRateTotal;
    }

    public void setPayRateTotal(ScreeningPayRateTotal payRateTotal) {
        this.payRateTotal = payRateTotal;
    }

    public PelleNorRequest riskMeasure(ScreeningRiskMeasure riskMeasure) {
        this.riskMeasure = riskMeasure;
        return this;
    }

    public ScreeningRiskMeasure getRiskMeasure() {
        return this.riskMeasure;
    }

    public void setRiskMeasure(ScreeningRiskMeasure riskMeasure) {
        this.riskMeasure = riskMeasure;
    }

    public PelleNorRequest sharpeRatio1y(ScreeningSharpeRatio sharpeRatio1y) {
        this.sharpeRatio1y = sharpeRatio1y;
        return this;
    }

    public ScreeningSharpeRatio getSharpeRatio1y() {
        return this.sharpeRatio1y;
    }

    public void setSharpeRatio1y(ScreeningSharpeRatio sharpeRatio1y) {
        this.sharpeRatio1y = sharpeRatio1y;
    }

    public PelleNorRequest standardDeviation1y(ScreeningStandardDeviation standardDeviation1y) {
        this.standardDeviation1y = standardDeviation1y;
        return this;
    }

    public ScreeningStandardDeviation getStandardDeviation1y() {
        return this.standardDeviation1y;
    }

    public void setStandardDeviation1y(ScreeningStandardDeviation standardDeviation1y) {
        this.standardDeviation1y = standardDeviation1y;
    }

    public PelleNorRequest totalReturn1y(ScreeningTotalReturn totalReturn1y) {
        this.totalReturn1y = totalReturn1y;
        return this;
    }

    public ScreeningTotalReturn getTotalReturn1y() {
        return this.totalReturn1y;
    }

    public void setTotalReturn1y(ScreeningTotalReturn totalReturn1y) {
        this.totalReturn1y = totalReturn1y;
    }

    public PelleNorRequest totalReturn3y(ScreeningTotalReturn totalReturn3y) {
        this.totalReturn3y = totalReturn3y;
        return this;
    }

    public ScreeningTotalReturn getTotalReturn3y() {
        return this.totalReturn3y;
    }

    public void setTotalReturn3y(ScreeningTotalReturn totalReturn3y) {
        this.totalReturn3y = totalReturn3y;
    }

    public PelleNorRequest assetManagementCompany(String assetManagementCompany) {
        this.assetManagementCompany = assetManagementCompany;
        return this;
    }

    public String getAssetManagementCompany() {
        return this.assetManagementCompany;
    }

    public void setAssetManagementCompany(String assetManagementCompany) {
        this.assetManagementCompany = assetManagementCompany;
    }

    public PelleNorRequest dividendYield(String dividendYield) {
        this.dividendYield = dividendYield;
        return this;
    }

    public String getDividendYield() {
        return this.dividendYield;
    }

    public void setDividendYield(String dividendYield) {
        this.dividendYield = dividendYield;
    }

    public PelleNorRequest inOutFlowAmount(String inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
        return this;
    }

    public String getInOutFlowAmount() {
        return this.inOutFlowAmount;
    }

    public void setInOutFlowAmount(String inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
    }

    public PelleNorRequest netAssetsBalance(String netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
        return this;
    }

    public String getNetAssetsBalance() {
        return this.netAssetsBalance;
    }

    public void setNetAssetsBalance(String netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
    }

    /**
     * Unlike the string criteria around it, settlementFrequency is a nested object, so it is
     * serialized as a JSON object and compared through its own equals.
     */
    public PelleNorRequest settlementFrequency(ScreeningSettlementFrequency settlementFrequency) {
        this.settlementFrequency = settlementFrequency;
        return this;
    }

    public ScreeningSettlementFrequency getSettlementFrequency() {
        return this.settlementFrequency;
    }

    public void setSettlementFrequency(ScreeningSettlementFrequency settlementFrequency) {
        this.settlementFrequency = settlementFrequency;
    }

    public PelleNorRequest suspensionDivision(String suspensionDivision) {
        this.suspensionDivision = suspensionDivision;
        return this;
    }

    public String getSuspensionDivision() {
        return this.suspensionDivision;
    }

    public void setSuspensionDivision(String suspensionDivision) {
        this.suspensionDivision = suspensionDivision;
    }

    public PelleNorRequest yearsOfOperation(String yearsOfOperation) {
        this.yearsOfOperation = yearsOfOperation;
        return this;
    }

    public String getYearsOfOperation() {
        return this.yearsOfOperation;
    }

    public void setYearsOfOperation(String yearsOfOperation) {
        this.yearsOfOperation = yearsOfOperation;
    }

    public PelleNorRequest yearsToMaturity(String yearsToMaturity) {
        this.yearsToMaturity = yearsToMaturity;
        return this;
    }

    public String getYearsToMaturity() {
        return this.yearsToMaturity;
    }

    public void setYearsToMaturity(String yearsToMaturity) {
        this.yearsToMaturity = yearsToMaturity;
    }

    /**
     * Two requests are equal only when they are of exactly the same class and all nineteen
     * criteria match. The getClass test, unlike instanceof, keeps a subclass instance from ever
     * equaling a plain PelleNorRequest.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument returns false here, before the cast below, so the cast cannot throw.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorRequest pelleNorRequest = (PelleNorRequest) o;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
        // two fresh requests with nothing set compare equal. For the nested criterion objects, the
        // result depends on those types' own equals, and evaluation stops at the first field that
        // differs.
        return Objects.equals(this.award, pelleNorRequest.award) && Objects.equals(this.fundCategory, pelleNorRequest.fundCategory) && Objects.equals(this.investmentRegion, pelleNorRequest.investmentRegion) && Objects.equals(this.morningstarRating, pelleNorRequest.morningstarRating) && Objects.equals(this.operationStyle, pelleNorRequest.operationStyle) && Objects.equals(this.payRateTotal, pelleNorRequest.payRateTotal) && Objects.equals(this.riskMeasure, pelleNorRequest.riskMeasure) && Objects.equals(this.sharpeRatio1y, pelleNorRequest.sharpeRatio1y) && Objects.equals(this.standardDeviation1y, pelleNorRequest.standardDeviation1y) && Objects.equals(this.totalReturn1y, pelleNorRequest.totalReturn1y) && Objects.equals(this.totalReturn3y, pelleNorRequest.totalReturn3y) && Objects.equals(this.assetManagementCompany, pelleNorRequest.assetManagementCompany) && Objects.equals(this.dividendYield, pelleNorRequest.dividendYield) && Objects.equals(this.inOutFlowAmount, pelleNorRequest.inOutFlowAmount) && Objects.equals(this.netAssetsBalance, pelleNorRequest.netAssetsBalance) && Objects.equals(this.settlementFrequency, pelleNorRequest.settlementFrequency) && Objects.equals(this.suspensionDivision, pelleNorRequest.suspensionDivision) && Objects.equals(this.yearsOfOperation, pelleNorRequest.yearsOfOperation) && Objects.equals(this.yearsToMaturity, pelleNorRequest.yearsToMaturity);
    }

    /**
     * Hashes the same nineteen fields that equals compares, in a different order; only the set of
     * fields matters, not the order. Equal requests hash alike as long as each nested type's
     * hashCode agrees with its equals. Every field is mutable, so setting a criterion on a request
     * already used as a HashMap key or HashSet element changes its hash and leaves it unreachable
     * in that collection.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.morningstarRating, this.award, this.fundCategory, this.investmentRegion, this.totalReturn1y, this.totalReturn3y, this.standardDeviation1y, this.sharpeRatio1y, this.riskMeasure, this.operationStyle, this.payRateTotal, this.netAssetsBalance, this.inOutFlowAmount, this.dividendYield, this.settlementFrequency, this.yearsOfOperation, this.yearsToMaturity, this.suspensionDivision, this.assetManagementCompany});
    }

    /**
     * Builds a multi-line debug view that lists every criterion in the hashCode order rather than
     * declaration order, with unset criteria shown as null. Because unset criteria are printed
     * here, this text can list fields that the JSON leaves out.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class PelleNorRequest {\n");
        // Each value passes through toIndentedString so that a nested object's own multi-line
        // toString sits one level deeper inside this block.
        stringBuilder.append("    morningstarRating: " + toIndentedString(this.morningstarRating) + "\n");
        stringBuilder.append("    award: " + toIndentedString(this.award) + "\n");
        stringBuilder.append("    fundCategory: " + toIndentedString(this.fundCategory) + "\n");
        stringBuilder.append("    investmentRegion: " + toIndentedString(this.investmentRegion) + "\n");
        stringBuilder.append("    totalReturn1y: " + toIndentedString(this.totalReturn1y) + "\n");
        stringBuilder.append("    totalReturn3y: " + toIndentedString(this.totalReturn3y) + "\n");
        stringBuilder.append("    standardDeviation1y: " + toIndentedString(this.standardDeviation1y) + "\n");
        stringBuilder.append("    sharpeRatio1y: " + toIndentedString(this.sharpeRatio1y) + "\n");
        stringBuilder.append("    riskMeasure: " + toIndentedString(this.riskMeasure) + "\n");
        stringBuilder.append("    operationStyle: " + toIndentedString(this.operationStyle) + "\n");
        stringBuilder.append("    payRateTotal: " + toIndentedString(this.payRateTotal) + "\n");
        stringBuilder.append("    netAssetsBalance: " + toIndentedString(this.netAssetsBalance) + "\n");
        stringBuilder.append("    inOutFlowAmount: " + toIndentedString(this.inOutFlowAmount) + "\n");
        stringBuilder.append("    dividendYield: " + toIndentedString(this.dividendYield) + "\n");
        stringBuilder.append("    settlementFrequency: " + toIndentedString(this.settlementFrequency) + "\n");
        stringBuilder.append("    yearsOfOperation: " + toIndentedString(this.yearsOfOperation) + "\n");
        stringBuilder.append("    yearsToMaturity: " + toIndentedString(this.yearsToMaturity) + "\n");
        stringBuilder.append("    suspensionDivision: " + toIndentedString(this.suspensionDivision) + "\n");
        stringBuilder.append("    assetManagementCompany: " + toIndentedString(this.assetManagementCompany) + "\n");
        // The closing brace carries no trailing newline, so when this object is itself nested,
        // toIndentedString adds no stray indentation after it.
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Null becomes the literal text null instead of causing a NullPointerException from calling
     * toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break. A nested value printed as "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", which puts its body and closing brace
        // under the field label. A single-line string, such as any of the string criteria without
        // line breaks, passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
