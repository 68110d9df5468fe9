/*
 * Holds one fund ranking row as a Gson-mapped bean. Each private field takes its JSON key from the
 * public constant declared after it, so keys such as "fundCode" or "priceChangeRate" fill the
 * matching field. Values are set either by chainable fluent methods that return this or by void
 * setters. Nothing checks ranges or presence, so any of the nine fields may be null. equals,
 * hashCode and toString each cover exactly those nine fields in the same order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * RankingFund
 */
public class RankingFund {
    /**
     * FundCode is a separate model object nested under the fundCode key. Equality and hashing here
     * rely on its own equals and hashCode.
     */
    @SerializedName(SERIALIZED_NAME_FUND_CODE)
    private FundCode fundCode;

    public static final String SERIALIZED_NAME_FUND_CODE = "fundCode";
    /**
     * Held as Integer, not int, so a missing ranking key leaves null rather than 0. Code that
     * unboxes getRanking() into an int throws NullPointerException for such a row.
     */
    @SerializedName(SERIALIZED_NAME_RANKING)
    private Integer ranking;

    public static final String SERIALIZED_NAME_RANKING = "ranking";
    /**
     * Text fields are stored exactly as received, with no trimming or length check.
     */
    @SerializedName(SERIALIZED_NAME_FUND_NAME)
    private String fundName;

    public static final String SERIALIZED_NAME_FUND_NAME = "fundName";
    @SerializedName(SERIALIZED_NAME_MORNINGSTAR_CATEGORY_NAME)
    private String morningstarCategoryName;

    public static final String SERIALIZED_NAME_MORNINGSTAR_CATEGORY_NAME = "morningstarCategoryName";
    /**
     * The 1y suffix belongs to the key totalReturn1y set by the constant below. BigDecimal keeps
     * the parsed decimal digits exactly.
     */
    @SerializedName(SERIALIZED_NAME_TOTAL_RETURN1Y)
    private BigDecimal totalReturn1y;

    public static final String SERIALIZED_NAME_TOTAL_RETURN1Y = "totalReturn1y";
    @SerializedName(SERIALIZED_NAME_NET_ASSETS_BALANCE)
    private BigDecimal netAssetsBalance;

    public static final String SERIALIZED_NAME_NET_ASSETS_BALANCE = "netAssetsBalance";
    @SerializedName(SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT)
    private BigDecimal inOutFlowAmount;

    public static final String SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT = "inOutFlowAmount";
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE)
    private BigDecimal priceChange;

    public static final String SERIALIZED_NAME_PRICE_CHANGE = "priceChange";
    @SerializedName(SERIALIZED_NAME_PRICE_CHANGE_RATE)
    private BigDecimal priceChangeRate;

    public static final String SERIALIZED_NAME_PRICE_CHANGE_RATE = "priceChangeRate";


    /**
     * Assigns the argument and returns this, so calls chain, e.g. new
     * RankingFund().ranking(1).fundName(n). Null is accepted and clears the field.
     */
    public RankingFund fundCode(FundCode fundCode) {

        this.fundCode = fundCode;
        return this;
    }

    public FundCode getFundCode() {
        return fundCode;
    }


    public void setFundCode(FundCode fundCode) {
        this.fundCode = fundCode;
    }


    public RankingFund ranking(Integer ranking) {

        this.ranking = ranking;
        return this;
    }

    public Integer getRanking() {
        return ranking;
    }


    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }


    public RankingFund fundName(String fundName) {

        this.fundName = fundName;
        return this;
    }

    public String getFundName() {
        return fundName;
    }


    public void setFundName(String fundName) {
        this.fundName = fundName;
    }


    public RankingFund morningstarCategoryName(String morningstarCategoryName) {

        this.morningstarCategoryName = morningstarCategoryName;
        return this;
    }

    public String getMorningstarCategoryName() {
        return morningstarCategoryName;
    }


    public void setMorningstarCategoryName(String morningstarCategoryName) {
        this.morningstarCategoryName = morningstarCategoryName;
    }


    public RankingFund totalReturn1y(BigDecimal totalReturn1y) {

        this.totalReturn1y = totalReturn1y;
        return this;
    }

    public BigDecimal getTotalReturn1y() {
        return totalReturn1y;
    }


    public void setTotalReturn1y(BigDecimal totalReturn1y) {
        this.totalReturn1y = totalReturn1y;
    }


    public RankingFund netAssetsBalance(BigDecimal netAssetsBalance) {

        this.netAssetsBalance = netAssetsBalance;
        return this;
    }

    public BigDecimal getNetAssetsBalance() {
        return netAssetsBalance;
    }


    public void setNetAssetsBalance(BigDecimal netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
    }


    public RankingFund inOutFlowAmount(BigDecimal inOutFlowAmount) {

        this.inOutFlowAmount = inOutFlowAmount;
        return this;
    }

    public BigDecimal getInOutFlowAmount() {
        return inOutFlowAmount;
    }


    public void setInOutFlowAmount(BigDecimal inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
    }


    public RankingFund priceChange(BigDecimal priceChange) {

        this.priceChange = priceChange;
        return this;
    }

    public BigDecimal getPriceChange() {
        return priceChange;
    }


    public void setPriceChange(BigDecimal priceChange) {
        this.priceChange = priceChange;
    }


    public RankingFund priceChangeRate(BigDecimal priceChangeRate) {

        this.priceChangeRate = priceChangeRate;
        return this;
    }

    public BigDecimal getPriceChangeRate() {
        return priceChangeRate;
    }


    public void setPriceChangeRate(BigDecimal priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }


    /**
     * The getClass test means a subclass instance never equals a RankingFund, and null yields
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RankingFund rankingFund = (RankingFund) o;
        // Compares the nine fields in order and stops at the first mismatch. For example, two rows
        // that differ only in priceChangeRate 0.5 versus 0.50 are unequal, because
        // BigDecimal.equals checks scale.
        return Objects.equals(this.fundCode, rankingFund.fundCode) &&
                Objects.equals(this.ranking, rankingFund.ranking) &&
                Objects.equals(this.fundName, rankingFund.fundName) &&
                Objects.equals(this.morningstarCategoryName, rankingFund.morningstarCategoryName) &&
                Objects.equals(this.totalReturn1y, rankingFund.totalReturn1y) &&
                Objects.equals(this.netAssetsBalance, rankingFund.netAssetsBalance) &&
                Objects.equals(this.inOutFlowAmount, rankingFund.inOutFlowAmount) &&
                Objects.equals(this.priceChange, rankingFund.priceChange) &&
                Objects.equals(this.priceChangeRate, rankingFund.priceChangeRate);
    }

    /**
     * Uses the same nine fields as equals, so equal rows hash alike. A null field contributes 0 to
     * Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fundCode, ranking, fundName, morningstarCategoryName, totalReturn1y, netAssetsBalance, inOutFlowAmount, priceChange, priceChangeRate);
    }


    /**
     * Prints one "    name: value" line per field. A null value shows as null, and a nested
     * fundCode dump is indented one level further.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RankingFund {\n");
        sb.append("    fundCode: ").append(toIndentedString(fundCode)).append("\n");
        sb.append("    ranking: ").append(toIndentedString(ranking)).append("\n");
        sb.append("    fundName: ").append(toIndentedString(fundName)).append("\n");
        sb.append("    morningstarCategoryName: ").append(toIndentedString(morningstarCategoryName)).append("\n");
        sb.append("    totalReturn1y: ").append(toIndentedString(totalReturn1y)).append("\n");
        sb.append("    netAssetsBalance: ").append(toIndentedString(netAssetsBalance)).append("\n");
        sb.append("    inOutFlowAmount: ").append(toIndentedString(inOutFlowAmount)).append("\n");
        sb.append("    priceChange: ").append(toIndentedString(priceChange)).append("\n");
        sb.append("    priceChangeRate: ").append(toIndentedString(priceChangeRate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the word null instead of calling toString on a null reference.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so a nested object's later lines align under
        // its field label while its first line stays beside the label.
        return o.toString().replace("\n", "\n    ");
    }


}
