/*
 * Holds one fund's summary as a mutable set of nullable values. Gson fills it from JSON by
 * matching each field's @SerializedName key, or callers build it by chaining the fluent setters,
 * each of which assigns one field and returns the same instance. Plain get/set pairs read and
 * write the same fields, so both styles can be mixed on one object. The award lists are the only
 * fields with add methods, and awards is the only field that starts non-null. equals, hashCode and
 * toString all walk the same 32 fields in the same order, so a new field must be added to all
 * three to keep equal objects hashing alike.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A fresh instance from the implicit no-argument constructor has awards as an empty list,
 * latestAwards as null and every other field null. No setter checks its argument, so null,
 * negative or out-of-range values are stored as given and later appear unchanged in equals,
 * hashCode and toString.
 */
public class FundOverview {
    public static final String SERIALIZED_NAME_ASSET_MANAGEMENT_COMPANY_NAME_OFFICIAL = "assetManagementCompanyNameOfficial";
    public static final String SERIALIZED_NAME_AWARDS = "awards";
    public static final String SERIALIZED_NAME_CAN_BUY_AT_JNB = "canBuyAtJnb";
    public static final String SERIALIZED_NAME_DIVIDEND_YIELD = "dividendYield";
    public static final String SERIALIZED_NAME_FUND_CODE = "fundCode";
    public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
    public static final String SERIALIZED_NAME_HIGH_PRICE_DATE = "highPriceDate";
    public static final String SERIALIZED_NAME_INCEPTION_DATE = "inceptionDate";
    public static final String SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT = "inOutFlowAmount";
    public static final String SERIALIZED_NAME_IN_OUT_FLOW_AMOUNT_RANKING = "inOutFlowAmountRanking";
    public static final String SERIALIZED_NAME_LATEST_AWARDS = "latestAwards";
    public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
    public static final String SERIALIZED_NAME_LOW_PRICE_DATE = "lowPriceDate";
    public static final String SERIALIZED_NAME_MATURITY_DATE = "maturityDate";
    public static final String SERIALIZED_NAME_MORNINGSTAR_CATEGORY_DETAIL_NAME = "morningstarCategoryDetailName";
    public static final String SERIALIZED_NAME_MORNINGSTAR_RATING = "morningstarRating";
    public static final String SERIALIZED_NAME_MORNING_STAR_CATEGORY_NAME = "morningStarCategoryName";
    public static final String SERIALIZED_NAME_NET_ASSETS_BALANCE = "netAssetsBalance";
    public static final String SERIALIZED_NAME_NET_ASSETS_BALANCE_RANKING = "netAssetsBalanceRanking";
    public static final String SERIALIZED_NAME_PAY_RATE_TOTAL = "payRateTotal";
    public static final String SERIALIZED_NAME_PAY_RATE_TOTAL_RANKING = "payRateTotalRanking";
    public static final String SERIALIZED_NAME_RECENT_DIVIDEND = "recentDividend";
    public static final String SERIALIZED_NAME_RISK_MEASURE = "riskMeasure";
    public static final String SERIALIZED_NAME_SETTLEMENT_FREQUENCY = "settlementFrequency";
    public static final String SERIALIZED_NAME_SETTLEMENT_LATEST_DATE = "settlementLatestDate";
    public static final String SERIALIZED_NAME_SHARPE_RATIO = "sharpeRatio";
    public static final String SERIALIZED_NAME_STANDARD_DEVIATION = "standardDeviation";
    public static final String SERIALIZED_NAME_SUSPENSION_DIVISION = "suspensionDivision";
    public static final String SERIALIZED_NAME_SUSPENSION_FOR_BUY = "suspensionForBuy";
    public static final String SERIALIZED_NAME_SUSPENSION_FOR_SELL = "suspensionForSell";
    public static final String SERIALIZED_NAME_TOTAL_RETURN = "totalReturn";
    public static final String SERIALIZED_NAME_TOTAL_RETURN_RANKING = "totalReturnRanking";
    /**
     * Gson maps the JSON key in this annotation to the field by reflection and writes the field
     * directly rather than calling the setters, so any logic added to a setter is skipped during
     * deserialization.
     */
    @SerializedName("assetManagementCompanyNameOfficial")
    private String assetManagementCompanyNameOfficial;

    /**
     * Starts as an empty list so addAwardsItem can append without a null check. latestAwards
     * starts null instead, and the difference matters for equals, since an empty list and null do
     * not compare equal.
     */
    @SerializedName("awards")
    private List<Award> awards = new ArrayList<>();

    /**
     * Boxed, so there are three states: true, false, and null when never set or absent from the
     * JSON. equals treats null and false as different.
     */
    @SerializedName("canBuyAtJnb")
    private Boolean canBuyAtJnb;

    /**
     * As with every BigDecimal field here, equals and hashCode take scale into account as well as
     * value, so 0.5 in one instance and 0.50 in another make the two unequal even though they
     * denote the same number.
     */
    @SerializedName("dividendYield")
    private BigDecimal dividendYield;

    /**
     * Compared and hashed through FundCode's own equals and hashCode, and printed through its
     * toString, which toIndentedString re-indents if it spans several lines.
     */
    @SerializedName("fundCode")
    private FundCode fundCode;

    @SerializedName("highPrice")
    private BigDecimal highPrice;

    /**
     * java.util.Date is mutable and the getter hands out this same object, so changing it through
     * a returned reference alters this instance and its hashCode; the same holds for every Date
     * field here.
     */
    @SerializedName("highPriceDate")
    private Date highPriceDate;

    @SerializedName("inceptionDate")
    private Date inceptionDate;

    @SerializedName("inOutFlowAmount")
    private BigDecimal inOutFlowAmount;

    /**
     * Rankings are boxed Integers, so a missing ranking is null rather than 0. Any code that
     * unboxes one to int must check for null first or it gets a NullPointerException.
     */
    @SerializedName("inOutFlowAmountRanking")
    private Integer inOutFlowAmountRanking;

    /**
     * Stays null until addLatestAwardsItem, a setter or deserialization supplies a list, so
     * readers of getLatestAwards must handle null, unlike getAwards on a fresh instance.
     */
    @SerializedName("latestAwards")
    private List<LatestAward> latestAwards = null;

    @SerializedName("lowPrice")
    private BigDecimal lowPrice;

    @SerializedName("lowPriceDate")
    private Date lowPriceDate;

    @SerializedName("maturityDate")
    private Date maturityDate;

    /**
     * This JSON key has a capital S in its middle, while the neighbouring detail-name and rating
     * keys use a lower-case s. Gson matches keys exactly, so each spelling must follow the
     * incoming JSON as it stands.
     */
    @SerializedName("morningStarCategoryName")
    private String morningStarCategoryName;

    @SerializedName("morningstarCategoryDetailName")
    private String morningstarCategoryDetailName;

    @SerializedName("morningstarRating")
    private Integer morningstarRating;

    @SerializedName("netAssetsBalance")
    private BigDecimal netAssetsBalance;

    @SerializedName("netAssetsBalanceRanking")
    private Integer netAssetsBalanceRanking;

    @SerializedName("payRateTotal")
    private BigDecimal payRateTotal;

    @SerializedName("payRateTotalRanking")
    private Integer payRateTotalRanking;

    @SerializedName("recentDividend")
    private BigDecimal recentDividend;

    @SerializedName("riskMeasure")
    private BigDecimal riskMeasure;

    @SerializedName("settlementFrequency")
    private Integer settlementFrequency;

    @SerializedName("settlementLatestDate")
    private Date settlementLatestDate;

    @SerializedName("sharpeRatio")
    private BigDecimal sharpeRatio;

    @SerializedName("standardDeviation")
    private BigDecimal standardDeviation;

    /**
     * This one is text, while the two suspension fields below are BigDecimal. The JSON for those
     * two must hold numeric values, or Gson fails to build the BigDecimal.
     */
    @SerializedName("suspensionDivision")
    private String suspensionDivision;

    @SerializedName("suspensionForBuy")
    private BigDecimal suspensionForBuy;

    @SerializedName("suspensionForSell")
    private BigDecimal suspensionForSell;

    @SerializedName("totalReturn")
    private BigDecimal totalReturn;

    @SerializedName("totalReturnRanking")
    private Integer totalReturnRanking;

    /**
     * Turns a field value into text for toString. Null becomes the word null, and every line break
     * in the value's own toString is followed by four spaces, so a multi-line nested value lines
     * up under its label. For example, "A {\n  x: 1\n}" becomes "A {\n      x: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current awards list and returns this for chaining. The call requires that
     * list to be non-null and mutable, which holds for a fresh instance but not after
     * awards(null), setAwards(null) or passing an unmodifiable list. A list handed in from outside
     * is modified in place, so the caller's list grows too.
     */
    public FundOverview addAwardsItem(Award award) {
        this.awards.add(award);
        return this;
    }

    /**
     * Creates the list on first use, so starting from null, one call leaves a one-element list and
     * later calls append to that same list. Duplicates and null elements are added without checks.
     */
    public FundOverview addLatestAwardsItem(LatestAward latestAward) {
        if (this.latestAwards == null) {
            this.latestAwards = new ArrayList<>();
        }
        this.latestAwards.add(latestAward);
        return this;
    }

    /**
     * The fluent setters each assign one field and return this, so an instance can be built in one
     * expression. They write the same fields as the matching void setters.
     */
    public FundOverview assetManagementCompanyNameOfficial(String assetManagementCompanyNameOfficial) {
        this.assetManagementCompanyNameOfficial = assetManagementCompanyNameOfficial;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this object and in its equals and hashCode.
     */
    public FundOverview awards(List<Award> awards) {
        this.awards = awards;
        return this;
    }

    public FundOverview canBuyAtJnb(Boolean canBuyAtJnb) {
        this.canBuyAtJnb = canBuyAtJnb;
        return this;
    }

    public FundOverview dividendYield(BigDecimal dividendYield) {
        this.dividendYield = dividendYield;
        return this;
    }

    /**
     * Two instances are equal only when they have exactly the same runtime class and all 32 fields
     * match under Objects.equals. Because of the getClass check, a subclass instance never equals
     * a FundOverview, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FundOverview fundOverview = (FundOverview) o;
        // Each comparison is null-safe: two nulls match, and null against any value does not.
        // List.equals compares elements in order, so awards [a, b] and [b, a] are unequal. A fresh
        // instance, with latestAwards null, is also unequal to one whose latestAwards was set to
        // an empty list.
        return Objects.equals(this.fundCode, fundOverview.fundCode) &&
                Objects.equals(this.payRateTotal, fundOverview.payRateTotal) &&
                Objects.equals(this.inOutFlowAmount, fundOverview.inOutFlowAmount) &&
                Objects.equals(this.recentDividend, fundOverview.recentDividend) &&
                Objects.equals(this.morningstarRating, fundOverview.morningstarRating) &&
                Objects.equals(this.settlementFrequency, fundOverview.settlementFrequency) &&
                Objects.equals(this.settlementLatestDate, fundOverview.settlementLatestDate) &&
                Objects.equals(this.morningStarCategoryName, fundOverview.morningStarCategoryName) &&
                Objects.equals(this.morningstarCategoryDetailName, fundOverview.morningstarCategoryDetailName) &&
                Objects.equals(this.assetManagementCompanyNameOfficial, fundOverview.assetManagementCompanyNameOfficial) &&
                Objects.equals(this.inceptionDate, fundOverview.inceptionDate) &&
                Objects.equals(this.maturityDate, fundOverview.maturityDate) &&
                Objects.equals(this.dividendYield, fundOverview.dividendYield) &&
                Objects.equals(this.suspensionDivision, fundOverview.suspensionDivision) &&
                Objects.equals(this.suspensionForBuy, fundOverview.suspensionForBuy) &&
                Objects.equals(this.suspensionForSell, fundOverview.suspensionForSell) &&
                Objects.equals(this.awards, fundOverview.awards) &&
                Objects.equals(this.latestAwards, fundOverview.latestAwards) &&
                Objects.equals(this.highPrice, fundOverview.highPrice) &&
                Objects.equals(this.highPriceDate, fundOverview.highPriceDate) &&
                Objects.equals(this.lowPrice, fundOverview.lowPrice) &&
                Objects.equals(this.lowPriceDate, fundOverview.lowPriceDate) &&
                Objects.equals(this.totalReturnRanking, fundOverview.totalReturnRanking) &&
                Objects.equals(this.netAssetsBalance, fundOverview.netAssetsBalance) &&
                Objects.equals(this.netAssetsBalanceRanking, fundOverview.netAssetsBalanceRanking) &&
                Objects.equals(this.payRateTotalRanking, fundOverview.payRateTotalRanking) &&
                Objects.equals(this.inOutFlowAmountRanking, fundOverview.inOutFlowAmountRanking) &&
                Objects.equals(this.totalReturn, fundOverview.totalReturn) &&
                Objects.equals(this.standardDeviation, fundOverview.standardDeviation) &&
                Objects.equals(this.sharpeRatio, fundOverview.sharpeRatio) &&
                Objects.equals(this.riskMeasure, fundOverview.riskMeasure) &&
                Objects.equals(this.canBuyAtJnb, fundOverview.canBuyAtJnb);
    }

    public FundOverview fundCode(FundCode fundCode) {
        this.fundCode = fundCode;
        return this;
    }

    /**
     * The getters return fields as stored, without copies or defaults, so any of them may return
     * null except getAwards on an instance whose list was never replaced.
     */
    public String getAssetManagementCompanyNameOfficial() {
        return this.assetManagementCompanyNameOfficial;
    }

    /**
     * Returns the live list, so adding to or clearing the result changes this instance directly,
     * just as addAwardsItem does.
     */
    public List<Award> getAwards() {
        return this.awards;
    }

    public Boolean getCanBuyAtJnb() {
        return this.canBuyAtJnb;
    }

    public BigDecimal getDividendYield() {
        return this.dividendYield;
    }

    public FundCode getFundCode() {
        return this.fundCode;
    }

    public BigDecimal getHighPrice() {
        return this.highPrice;
    }

    public Date getHighPriceDate() {
        return this.highPriceDate;
    }

    public BigDecimal getInOutFlowAmount() {
        return this.inOutFlowAmount;
    }

    public Integer getInOutFlowAmountRanking() {
        return this.inOutFlowAmountRanking;
    }

    public Date getInceptionDate() {
        return this.inceptionDate;
    }

    /**
     * Returns null on a fresh instance, and only becomes non-null after addLatestAwardsItem,
     * latestAwards, setLatestAwards or deserialization supplies a list.
     */
    public List<LatestAward> getLatestAwards() {
        return this.latestAwards;
    }

    public BigDecimal getLowPrice() {
        return this.lowPrice;
    }

    public Date getLowPriceDate() {
        return this.lowPriceDate;
    }

    public Date getMaturityDate() {
        return this.maturityDate;
    }

    public String getMorningStarCategoryName() {
        return this.morningStarCategoryName;
    }

    public String getMorningstarCategoryDetailName() {
        return this.morningstarCategoryDetailName;
    }

    public Integer getMorningstarRating() {
        return this.morningstarRating;
    }

    public BigDecimal getNetAssetsBalance() {
        return this.netAssetsBalance;
    }

    public Integer getNetAssetsBalanceRanking() {
        return this.netAssetsBalanceRanking;
    }

    public BigDecimal getPayRateTotal() {
        return this.payRateTotal;
    }

    public Integer getPayRateTotalRanking() {
        return this.payRateTotalRanking;
    }

    public BigDecimal getRecentDividend() {
        return this.recentDividend;
    }

    public BigDecimal getRiskMeasure() {
        return this.riskMeasure;
    }

    public Integer getSettlementFrequency() {
        return this.settlementFrequency;
    }

    public Date getSettlementLatestDate() {
        return this.settlementLatestDate;
    }

    public BigDecimal getSharpeRatio() {
        return this.sharpeRatio;
    }

    public BigDecimal getStandardDeviation() {
        return this.standardDeviation;
    }

    public String getSuspensionDivision() {
        return this.suspensionDivision;
    }

    public BigDecimal getSuspensionForBuy() {
        return this.suspensionForBuy;
    }

    public BigDecimal getSuspensionForSell() {
        return this.suspensionForSell;
    }

    public BigDecimal getTotalReturn() {
        return this.totalReturn;
    }

    public Integer getTotalReturnRanking() {
        return this.totalReturnRanking;
    }

    /**
     * Hashes the same 32 fields in the same order that equals compares them, which keeps equal
     * instances hashing alike. Every field is mutable, so changing one after the object is stored
     * in a HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash wraps the fields in an array and applies Arrays.hashCode, so the result
        // depends on argument order and each null field contributes 0.
        return Objects.hash(this.fundCode, this.payRateTotal, this.inOutFlowAmount, this.recentDividend, this.morningstarRating, this.settlementFrequency, this.settlementLatestDate, this.morningStarCategoryName, this.morningstarCategoryDetailName, this.assetManagementCompanyNameOfficial, this.inceptionDate, this.maturityDate, this.dividendYield, this.suspensionDivision, this.suspensionForBuy, this.suspensionForSell, this.awards, this.latestAwards, this.highPrice, this.highPriceDate, this.lowPrice, this.lowPriceDate, this.totalReturnRanking, this.netAssetsBalance, this.netAssetsBalanceRanking, this.payRateTotalRanking, this.inOutFlowAmountRanking, this.totalReturn, this.standardDeviation, this.sharpeRatio, this.riskMeasure, this.canBuyAtJnb);
    }

    public FundOverview highPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
        return this;
    }

    public FundOverview highPriceDate(Date highPriceDate) {
        this.highPriceDate = highPriceDate;
        return this;
    }

    public FundOverview inOutFlowAmount(BigDecimal inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
        return this;
    }

    public FundOverview inOutFlowAmountRanking(Integer inOutFlowAmountRanking) {
        this.inOutFlowAmountRanking = inOutFlowAmountRanking;
        return this;
    }

    public FundOverview inceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
        return this;
    }

    /**
     * Replaces rather than merges: a list given here discards items added earlier with
     * addLatestAwardsItem. Passing null returns the field to its starting state, so the next
     * addLatestAwardsItem call begins a new list.
     */
    public FundOverview latestAwards(List<LatestAward> latestAwards) {
        this.latestAwards = latestAwards;
        return this;
    }

    public FundOverview lowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
        return this;
    }

    public FundOverview lowPriceDate(Date lowPriceDate) {
        this.lowPriceDate = lowPriceDate;
        return this;
    }

    public FundOverview maturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
        return this;
    }

    public FundOverview morningStarCategoryName(String morningStarCategoryName) {
        this.morningStarCategoryName = morningStarCategoryName;
        return this;
    }

    public FundOverview morningstarCategoryDetailName(String morningstarCategoryDetailName) {
        this.morningstarCategoryDetailName = morningstarCategoryDetailName;
        return this;
    }

    public FundOverview morningstarRating(Integer morningstarRating) {
        this.morningstarRating = morningstarRating;
        return this;
    }

    public FundOverview netAssetsBalance(BigDecimal netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
        return this;
    }

    public FundOverview netAssetsBalanceRanking(Integer netAssetsBalanceRanking) {
        this.netAssetsBalanceRanking = netAssetsBalanceRanking;
        return this;
    }

    public FundOverview payRateTotal(BigDecimal payRateTotal) {
        this.payRateTotal = payRateTotal;
        return this;
    }

    public FundOverview payRateTotalRanking(Integer payRateTotalRanking) {
        this.payRateTotalRanking = payRateTotalRanking;
        return this;
    }

    public FundOverview recentDividend(BigDecimal recentDividend) {
        this.recentDividend = recentDividend;
        return this;
    }

    public FundOverview riskMeasure(BigDecimal riskMeasure) {
        this.riskMeasure = riskMeasure;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent ones but return nothing, giving each
     * field a get/set pair in JavaBean naming.
     */
    public void setAssetManagementCompanyNameOfficial(String assetManagementCompanyNameOfficial) {
        this.assetManagementCompanyNameOfficial = assetManagementCompanyNameOfficial;
    }

    /**
     * Same effect as awards(List): the list is stored as given, and after a null argument
     * addAwardsItem has no list to append to.
     */
    public void setAwards(List<Award> awards) {
        this.awards = awards;
    }

    public void setCanBuyAtJnb(Boolean canBuyAtJnb) {
        this.canBuyAtJnb = canBuyAtJnb;
    }

    public void setDividendYield(BigDecimal dividendYield) {
        this.dividendYield = dividendYield;
    }

    public void setFundCode(FundCode fundCode) {
        this.fundCode = fundCode;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setHighPriceDate(Date highPriceDate) {
        this.highPriceDate = highPriceDate;
    }

    public void setInOutFlowAmount(BigDecimal inOutFlowAmount) {
        this.inOutFlowAmount = inOutFlowAmount;
    }

    public void setInOutFlowAmountRanking(Integer inOutFlowAmountRanking) {
        this.inOutFlowAmountRanking = inOutFlowAmountRanking;
    }

    public void setInceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    /**
     * Unlike awards, null is the normal starting value here, and addLatestAwardsItem handles it by
     * creating a new list.
     */
    public void setLatestAwards(List<LatestAward> latestAwards) {
        this.latestAwards = latestAwards;
    }

    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setLowPriceDate(Date lowPriceDate) {
        this.lowPriceDate = lowPriceDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMorningStarCategoryName(String morningStarCategoryName) {
        this.morningStarCategoryName = morningStarCategoryName;
    }

    public void setMorningstarCategoryDetailName(String morningstarCategoryDetailName) {
        this.morningstarCategoryDetailName = morningstarCategoryDetailName;
    }

    public void setMorningstarRating(Integer morningstarRating) {
        this.morningstarRating = morningstarRating;
    }

    public void setNetAssetsBalance(BigDecimal netAssetsBalance) {
        this.netAssetsBalance = netAssetsBalance;
    }

    public void setNetAssetsBalanceRanking(Integer netAssetsBalanceRanking) {
        this.netAssetsBalanceRanking = netAssetsBalanceRanking;
    }

    public void setPayRateTotal(BigDecimal payRateTotal) {
        this.payRateTotal = payRateTotal;
    }

    public void setPayRateTotalRanking(Integer payRateTotalRanking) {
        this.payRateTotalRanking = payRateTotalRanking;
    }

    public void setRecentDividend(BigDecimal recentDividend) {
        this.recentDividend = recentDividend;
    }

    public void setRiskMeasure(BigDecimal riskMeasure) {
        this.riskMeasure = riskMeasure;
    }

    public void setSettlementFrequency(Integer settlementFrequency) {
        this.settlementFrequency = settlementFrequency;
    }

    public void setSettlementLatestDate(Date settlementLatestDate) {
        this.settlementLatestDate = settlementLatestDate;
    }

    public void setSharpeRatio(BigDecimal sharpeRatio) {
        this.sharpeRatio = sharpeRatio;
    }

    public void setStandardDeviation(BigDecimal standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    public void setSuspensionDivision(String suspensionDivision) {
        this.suspensionDivision = suspensionDivision;
    }

    public void setSuspensionForBuy(BigDecimal suspensionForBuy) {
        this.suspensionForBuy = suspensionForBuy;
    }

    public void setSuspensionForSell(BigDecimal suspensionForSell) {
        this.suspensionForSell = suspensionForSell;
    }

    public void setTotalReturn(BigDecimal totalReturn) {
        this.totalReturn = totalReturn;
    }

    public void setTotalReturnRanking(Integer totalReturnRanking) {
        this.totalReturnRanking = totalReturnRanking;
    }

    /**
     * As with the other Integer fields, null is kept distinct from 0 in equals and in toString
     * output.
     */
    public FundOverview settlementFrequency(Integer settlementFrequency) {
        this.settlementFrequency = settlementFrequency;
        return this;
    }

    public FundOverview settlementLatestDate(Date settlementLatestDate) {
        this.settlementLatestDate = settlementLatestDate;
        return this;
    }

    public FundOverview sharpeRatio(BigDecimal sharpeRatio) {
        this.sharpeRatio = sharpeRatio;
        return this;
    }

    public FundOverview standardDeviation(BigDecimal standardDeviation) {
        this.standardDeviation = standardDeviation;
        return this;
    }

    public FundOverview suspensionDivision(String suspensionDivision) {
        this.suspensionDivision = suspensionDivision;
        return this;
    }

    public FundOverview suspensionForBuy(BigDecimal suspensionForBuy) {
        this.suspensionForBuy = suspensionForBuy;
        return this;
    }

    public FundOverview suspensionForSell(BigDecimal suspensionForSell) {
        this.suspensionForSell = suspensionForSell;
        return this;
    }

    @Override
    public String toString() {
        // Builds one line per field in the form "    name: value", between "class FundOverview {"
        // and a closing brace, in the same field order as equals. Null fields print as null, so a
        // fresh instance prints awards as [] and latestAwards as null.
        return new StringBuilder("class FundOverview {\n")
                .append("    fundCode: ").append(toIndentedString(this.fundCode)).append("\n")
                .append("    payRateTotal: ").append(toIndentedString(this.payRateTotal)).append("\n")
                .append("    inOutFlowAmount: ").append(toIndentedString(this.inOutFlowAmount)).append("\n")
                .append("    recentDividend: ").append(toIndentedString(this.recentDividend)).append("\n")
                .append("    morningstarRating: ").append(toIndentedString(this.morningstarRating)).append("\n")
                .append("    settlementFrequency: ").append(toIndentedString(this.settlementFrequency)).append("\n")
                .append("    settlementLatestDate: ").append(toIndentedString(this.settlementLatestDate)).append("\n")
                .append("    morningStarCategoryName: ").append(toIndentedString(this.morningStarCategoryName)).append("\n")
                .append("    morningstarCategoryDetailName: ").append(toIndentedString(this.morningstarCategoryDetailName)).append("\n")
                .append("    assetManagementCompanyNameOfficial: ").append(toIndentedString(this.assetManagementCompanyNameOfficial)).append("\n")
                .append("    inceptionDate: ").append(toIndentedString(this.inceptionDate)).append("\n")
                .append("    maturityDate: ").append(toIndentedString(this.maturityDate)).append("\n")
                .append("    dividendYield: ").append(toIndentedString(this.dividendYield)).append("\n")
                .append("    suspensionDivision: ").append(toIndentedString(this.suspensionDivision)).append("\n")
                .append("    suspensionForBuy: ").append(toIndentedString(this.suspensionForBuy)).append("\n")
                .append("    suspensionForSell: ").append(toIndentedString(this.suspensionForSell)).append("\n")
                .append("    awards: ").append(toIndentedString(this.awards)).append("\n")
                .append("    latestAwards: ").append(toIndentedString(this.latestAwards)).append("\n")
                .append("    highPrice: ").append(toIndentedString(this.highPrice)).append("\n")
                .append("    highPriceDate: ").append(toIndentedString(this.highPriceDate)).append("\n")
                .append("    lowPrice: ").append(toIndentedString(this.lowPrice)).append("\n")
                .append("    lowPriceDate: ").append(toIndentedString(this.lowPriceDate)).append("\n")
                .append("    totalReturnRanking: ").append(toIndentedString(this.totalReturnRanking)).append("\n")
                .append("    netAssetsBalance: ").append(toIndentedString(this.netAssetsBalance)).append("\n")
                .append("    netAssetsBalanceRanking: ").append(toIndentedString(this.netAssetsBalanceRanking)).append("\n")
                .append("    payRateTotalRanking: ").append(toIndentedString(this.payRateTotalRanking)).append("\n")
                .append("    inOutFlowAmountRanking: ").append(toIndentedString(this.inOutFlowAmountRanking)).append("\n")
                .append("    totalReturn: ").append(toIndentedString(this.totalReturn)).append("\n")
                .append("    standardDeviation: ").append(toIndentedString(this.standardDeviation)).append("\n")
                .append("    sharpeRatio: ").append(toIndentedString(this.sharpeRatio)).append("\n")
                .append("    riskMeasure: ").append(toIndentedString(this.riskMeasure)).append("\n")
                .append("    canBuyAtJnb: ").append(toIndentedString(this.canBuyAtJnb)).append("\n")
                .append("}").toString();
    }

    /**
     * The last fluent setters follow the same pattern of assigning and then returning this, so
     * calls chain, for example new FundOverview().totalReturn(x).totalReturnRanking(1).
     */
    public FundOverview totalReturn(BigDecimal totalReturn) {
        this.totalReturn = totalReturn;
        return this;
    }

    /**
     * Nothing links this ranking to totalReturn: either may be set without the other, and each
     * enters equals and hashCode on its own.
     */
    public FundOverview totalReturnRanking(Integer totalReturnRanking) {
        this.totalReturnRanking = totalReturnRanking;
        return this;
    }
}
