/*
 * Holds one company profile record for a ranking as twenty nullable values that Gson reads and
 * writes under the key in each @SerializedName. These are sixteen BigDecimal figures, two
 * java.util.Date values, a SettleType and a nested shared object. Each value can be filled by a
 * void setter or by a same-named fluent method returning this, so a profile can be assembled in
 * one chained expression. equals, hashCode and toString visit the same twenty fields in the same
 * order. A new field must be added to all three so that equal profiles keep equal hashes and print
 * in full. Nothing is defaulted or validated, so any getter can return null.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class RankingProfile {
    /**
     * The SERIALIZED_NAME_ constants mirror the annotation keys one for one, and only the
     * annotation affects Gson. Both strings must change together. For example, the key
     * netProfitbenefit, with its lower-case b, has to be spelled identically in its constant and
     * in its annotation.
     */
    public static final String SERIALIZED_NAME_AVERAGE_AGE = "averageAge";

    /**
     * Money amounts and ratios use BigDecimal, so they keep the exact decimal digits from the JSON
     * instead of being rounded to a double.
     */
    @SerializedName("averageAge")
    private BigDecimal averageAge;

    public static final String SERIALIZED_NAME_AVERAGE_ANNUAL_INCOME = "averageAnnualIncome";

    @SerializedName("averageAnnualIncome")
    private BigDecimal averageAnnualIncome;

    public static final String SERIALIZED_NAME_BORROWINGS = "borrowings";

    @SerializedName("borrowings")
    private BigDecimal borrowings;

    public static final String SERIALIZED_NAME_CAPITAL_STOCKS = "capitalStocks";

    @SerializedName("capitalStocks")
    private BigDecimal capitalStocks;

    /**
     * Employee counts are also BigDecimal, so a very large or fractional count is kept as sent
     * rather than narrowed to an int.
     */
    public static final String SERIALIZED_NAME_CONSOLIDATED_EMPLOYEES = "consolidatedEmployees";

    @SerializedName("consolidatedEmployees")
    private BigDecimal consolidatedEmployees;

    public static final String SERIALIZED_NAME_CURRENT_PROFIT = "currentProfit";

    @SerializedName("currentProfit")
    private BigDecimal currentProfit;

    public static final String SERIALIZED_NAME_DAILY_CHANGE_PRICE = "dailyChangePrice";

    @SerializedName("dailyChangePrice")
    private BigDecimal dailyChangePrice;

    public static final String SERIALIZED_NAME_DAILY_SAVE_PRICE = "dailySavePrice";

    @SerializedName("dailySavePrice")
    private BigDecimal dailySavePrice;

    public static final String SERIALIZED_NAME_DEPS = "deps";

    @SerializedName("deps")
    private BigDecimal deps;

    public static final String SERIALIZED_NAME_ESTABLISHED_IN_DATE = "establishedInDate";

    /**
     * Unlike the other fields, the two dates are java.util.Date, a mutable type. Their setters
     * keep the very instance passed in, and their getters hand that same instance back out.
     */
    @SerializedName("establishedInDate")
    private Date establishedInDate;

    public static final String SERIALIZED_NAME_LISTED_DATE = "listedDate";

    @SerializedName("listedDate")
    private Date listedDate;

    public static final String SERIALIZED_NAME_NET_PROFITBENEFIT = "netProfitbenefit";

    @SerializedName("netProfitbenefit")
    private BigDecimal netProfitbenefit;

    public static final String SERIALIZED_NAME_OPERATING_PROFIT = "operatingProfit";

    @SerializedName("operatingProfit")
    private BigDecimal operatingProfit;

    public static final String SERIALIZED_NAME_ROA = "roa";

    @SerializedName("roa")
    private BigDecimal roa;

    public static final String SERIALIZED_NAME_ROE = "roe";

    @SerializedName("roe")
    private BigDecimal roe;

    public static final String SERIALIZED_NAME_SALES = "sales";

    @SerializedName("sales")
    private BigDecimal sales;

    /**
     * May be null regardless of the figures it accompanies. It takes part in equals, hashCode and
     * toString like every other field.
     */
    public static final String SERIALIZED_NAME_SETTLE_TYPE_FOR_COMPANY_INFO =
            "settleTypeForCompanyInfo";

    @SerializedName("settleTypeForCompanyInfo")
    private SettleType settleTypeForCompanyInfo;

    public static final String SERIALIZED_NAME_SHARED = "shared";

    /**
     * Printed through toIndentedString, so its own multi-line text sits one level deeper in this
     * profile's toString output.
     */
    @SerializedName("shared")
    private RankingSharedInfo shared;

    public static final String SERIALIZED_NAME_SINGLE_EMPLOYEES = "singleEmployees";

    @SerializedName("singleEmployees")
    private BigDecimal singleEmployees;

    public static final String SERIALIZED_NAME_TOTAL_ASSETS = "totalAssets";

    @SerializedName("totalAssets")
    private BigDecimal totalAssets;

    /**
     * Formats one field for toString. A null field prints as null instead of throwing, and each
     * newline inside the value's text gains four spaces after it. A nested value printing as
     * "class A {", "    x: 1" and "}" therefore has its second and third lines shifted right by
     * four, aligning the block under its label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter: stores the argument and returns this same object, so calls chain, e.g. new
     * RankingProfile().averageAge(a).sales(s). Passing null clears the field.
     */
    public RankingProfile averageAge(BigDecimal averageAge) {
        this.averageAge = averageAge;
        return this;
    }

    public RankingProfile averageAnnualIncome(BigDecimal averageAnnualIncome) {
        this.averageAnnualIncome = averageAnnualIncome;
        return this;
    }

    public RankingProfile borrowings(BigDecimal borrowings) {
        this.borrowings = borrowings;
        return this;
    }

    public RankingProfile capitalStocks(BigDecimal capitalStocks) {
        this.capitalStocks = capitalStocks;
        return this;
    }

    public RankingProfile consolidatedEmployees(BigDecimal consolidatedEmployees) {
        this.consolidatedEmployees = consolidatedEmployees;
        return this;
    }

    public RankingProfile currentProfit(BigDecimal currentProfit) {
        this.currentProfit = currentProfit;
        return this;
    }

    public RankingProfile dailyChangePrice(BigDecimal dailyChangePrice) {
        this.dailyChangePrice = dailyChangePrice;
        return this;
    }

    public RankingProfile dailySavePrice(BigDecimal dailySavePrice) {
        this.dailySavePrice = dailySavePrice;
        return this;
    }

    public RankingProfile deps(BigDecimal deps) {
        this.deps = deps;
        return this;
    }

    /**
     * Equal only for the same runtime class with all twenty fields equal under Objects.equals,
     * where null matches only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a RankingProfile, which keeps
        // equals symmetric.
        if (obj != null && getClass() == obj.getClass()) {
            RankingProfile rankingProfile = (RankingProfile) obj;
            // The negation of an OR of negations is an AND of all twenty comparisons, stopping at
            // the first mismatch. BigDecimal.equals counts scale, so roe 8.5 and 8.50 differ.
            // Date.equals compares milliseconds, so two listed dates on the same day but at
            // different times also differ.
            return !(!Objects.equals(this.shared, rankingProfile.shared) ||
                    !Objects.equals(this.dailySavePrice, rankingProfile.dailySavePrice) ||
                    !Objects.equals(this.dailyChangePrice, rankingProfile.dailyChangePrice) ||
                    !Objects.equals(this.establishedInDate, rankingProfile.establishedInDate) ||
                    !Objects.equals(this.listedDate, rankingProfile.listedDate) ||
                    !Objects.equals(this.consolidatedEmployees,
                            rankingProfile.consolidatedEmployees) ||
                    !Objects.equals(this.singleEmployees, rankingProfile.singleEmployees) ||
                    !Objects.equals(this.averageAge, rankingProfile.averageAge) ||
                    !Objects.equals(this.averageAnnualIncome, rankingProfile.averageAnnualIncome) ||
                    !Objects.equals(this.sales, rankingProfile.sales) ||
                    !Objects.equals(this.operatingProfit, rankingProfile.operatingProfit) ||
                    !Objects.equals(this.currentProfit, rankingProfile.currentProfit) ||
                    !Objects.equals(this.netProfitbenefit, rankingProfile.netProfitbenefit) ||
                    !Objects.equals(this.deps, rankingProfile.deps) ||
                    !Objects.equals(this.totalAssets, rankingProfile.totalAssets) ||
                    !Objects.equals(this.borrowings, rankingProfile.borrowings) ||
                    !Objects.equals(this.capitalStocks, rankingProfile.capitalStocks) ||
                    !Objects.equals(this.roa, rankingProfile.roa) ||
                    !Objects.equals(this.roe, rankingProfile.roe) ||
                    !Objects.equals(this.settleTypeForCompanyInfo,
                            rankingProfile.settleTypeForCompanyInfo));
        }
        return false;
    }

    /**
     * The Date passed is stored by reference, so the caller and this profile hold one shared
     * object from here on.
     */
    public RankingProfile establishedInDate(Date establishedInDate) {
        this.establishedInDate = establishedInDate;
        return this;
    }

    /**
     * Getters return stored references directly. A null means the key was missing from the JSON or
     * was never set.
     */
    public BigDecimal getAverageAge() {
        return this.averageAge;
    }

    public BigDecimal getAverageAnnualIncome() {
        return this.averageAnnualIncome;
    }

    public BigDecimal getBorrowings() {
        return this.borrowings;
    }

    public BigDecimal getCapitalStocks() {
        return this.capitalStocks;
    }

    public BigDecimal getConsolidatedEmployees() {
        return this.consolidatedEmployees;
    }

    public BigDecimal getCurrentProfit() {
        return this.currentProfit;
    }

    public BigDecimal getDailyChangePrice() {
        return this.dailyChangePrice;
    }

    public BigDecimal getDailySavePrice() {
        return this.dailySavePrice;
    }

    public BigDecimal getDeps() {
        return this.deps;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this profile's
     * equals and hashCode results.
     */
    public Date getEstablishedInDate() {
        return this.establishedInDate;
    }

    public Date getListedDate() {
        return this.listedDate;
    }

    public BigDecimal getNetProfitbenefit() {
        return this.netProfitbenefit;
    }

    public BigDecimal getOperatingProfit() {
        return this.operatingProfit;
    }

    public BigDecimal getRoa() {
        return this.roa;
    }

    public BigDecimal getRoe() {
        return this.roe;
    }

    public BigDecimal getSales() {
        return this.sales;
    }

    public SettleType getSettleTypeForCompanyInfo() {
        return this.settleTypeForCompanyInfo;
    }

    public RankingSharedInfo getShared() {
        return this.shared;
    }

    public BigDecimal getSingleEmployees() {
        return this.singleEmployees;
    }

    public BigDecimal getTotalAssets() {
        return this.totalAssets;
    }

    /**
     * Hashes exactly the twenty fields equals compares, so equal profiles hash alike, and
     * Objects.hash accepts null fields. A profile must not be changed, including through a shared
     * Date, while it is a HashMap key or a HashSet element, or lookups will no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.shared, this.dailySavePrice, this.dailyChangePrice,
                this.establishedInDate, this.listedDate, this.consolidatedEmployees,
                this.singleEmployees, this.averageAge, this.averageAnnualIncome, this.sales,
                this.operatingProfit, this.currentProfit, this.netProfitbenefit, this.deps,
                this.totalAssets, this.borrowings, this.capitalStocks, this.roa, this.roe,
                this.settleTypeForCompanyInfo);
    }

    /**
     * Follows the same rule as establishedInDate: the Date is kept by reference, not copied.
     */
    public RankingProfile listedDate(Date listedDate) {
        this.listedDate = listedDate;
        return this;
    }

    public RankingProfile netProfitbenefit(BigDecimal netProfitbenefit) {
        this.netProfitbenefit = netProfitbenefit;
        return this;
    }

    public RankingProfile operatingProfit(BigDecimal operatingProfit) {
        this.operatingProfit = operatingProfit;
        return this;
    }

    public RankingProfile roa(BigDecimal roa) {
        this.roa = roa;
        return this;
    }

    public RankingProfile roe(BigDecimal roe) {
        this.roe = roe;
        return this;
    }

    public RankingProfile sales(BigDecimal sales) {
        this.sales = sales;
        return this;
    }

    /**
     * Void setters mirror the fluent methods and write the same field, so calling both for one
     * field leaves whichever value was set last.
     */
    public void setAverageAge(BigDecimal averageAge) {
        this.averageAge = averageAge;
    }

    public void setAverageAnnualIncome(BigDecimal averageAnnualIncome) {
        this.averageAnnualIncome = averageAnnualIncome;
    }

    public void setBorrowings(BigDecimal borrowings) {
        this.borrowings = borrowings;
    }

    public void setCapitalStocks(BigDecimal capitalStocks) {
        this.capitalStocks = capitalStocks;
    }

    public void setConsolidatedEmployees(BigDecimal consolidatedEmployees) {
        this.consolidatedEmployees = consolidatedEmployees;
    }

    public void setCurrentProfit(BigDecimal currentProfit) {
        this.currentProfit = currentProfit;
    }

    public void setDailyChangePrice(BigDecimal dailyChangePrice) {
        this.dailyChangePrice = dailyChangePrice;
    }

    public void setDailySavePrice(BigDecimal dailySavePrice) {
        this.dailySavePrice = dailySavePrice;
    }

    public void setDeps(BigDecimal deps) {
        this.deps = deps;
    }

    /**
     * Stores the given Date reference. A null clears the field, and toString then prints it as
     * null.
     */
    public void setEstablishedInDate(Date establishedInDate) {
        this.establishedInDate = establishedInDate;
    }

    public void setListedDate(Date listedDate) {
        this.listedDate = listedDate;
    }

    public void setNetProfitbenefit(BigDecimal netProfitbenefit) {
        this.netProfitbenefit = netProfitbenefit;
    }

    public void setOperatingProfit(BigDecimal operatingProfit) {
        this.operatingProfit = operatingProfit;
    }

    public void setRoa(BigDecimal roa) {
        this.roa = roa;
    }

    public void setRoe(BigDecimal roe) {
        this.roe = roe;
    }

    public void setSales(BigDecimal sales) {
        this.sales = sales;
    }

    public void setSettleTypeForCompanyInfo(SettleType settleTypeForCompanyInfo) {
        this.settleTypeForCompanyInfo = settleTypeForCompanyInfo;
    }

    public void setShared(RankingSharedInfo shared) {
        this.shared = shared;
    }

    public void setSingleEmployees(BigDecimal singleEmployees) {
        this.singleEmployees = singleEmployees;
    }

    public void setTotalAssets(BigDecimal totalAssets) {
        this.totalAssets = totalAssets;
    }

    /**
     * Fluent setter for the settle type. It is independent of the numeric fields, so the two can
     * be set in any order.
     */
    public RankingProfile settleTypeForCompanyInfo(SettleType settleTypeForCompanyInfo) {
        this.settleTypeForCompanyInfo = settleTypeForCompanyInfo;
        return this;
    }

    public RankingProfile shared(RankingSharedInfo shared) {
        this.shared = shared;
        return this;
    }

    public RankingProfile singleEmployees(BigDecimal singleEmployees) {
        this.singleEmployees = singleEmployees;
        return this;
    }

    /**
     * Builds a multi-line dump: a header, one four-space-indented "label: value" line per field in
     * the same order as equals, then a closing brace. Dates print through Date.toString, which
     * uses the JVM's default time zone, so the same profile can print differently on machines set
     * to different zones.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class RankingProfile {\n");
        builder.append("    shared: ").append(toIndentedString(this.shared)).append("\n");
        builder.append("    dailySavePrice: ").append(toIndentedString(this.dailySavePrice)).append("\n");
        builder.append("    dailyChangePrice: ").append(toIndentedString(this.dailyChangePrice)).append("\n");
        builder.append("    establishedInDate: ").append(toIndentedString(this.establishedInDate)).append("\n");
        builder.append("    listedDate: ").append(toIndentedString(this.listedDate)).append("\n");
        builder.append("    consolidatedEmployees: ").append(toIndentedString(this.consolidatedEmployees)).append("\n");
        builder.append("    singleEmployees: ").append(toIndentedString(this.singleEmployees)).append("\n");
        builder.append("    averageAge: ").append(toIndentedString(this.averageAge)).append("\n");
        builder.append("    averageAnnualIncome: ").append(toIndentedString(this.averageAnnualIncome)).append("\n");
        builder.append("    sales: ").append(toIndentedString(this.sales)).append("\n");
        builder.append("    operatingProfit: ").append(toIndentedString(this.operatingProfit)).append("\n");
        builder.append("    currentProfit: ").append(toIndentedString(this.currentProfit)).append("\n");
        builder.append("    netProfitbenefit: ").append(toIndentedString(this.netProfitbenefit)).append("\n");
        builder.append("    deps: ").append(toIndentedString(this.deps)).append("\n");
        builder.append("    totalAssets: ").append(toIndentedString(this.totalAssets)).append("\n");
        builder.append("    borrowings: ").append(toIndentedString(this.borrowings)).append("\n");
        builder.append("    capitalStocks: ").append(toIndentedString(this.capitalStocks)).append("\n");
        builder.append("    roa: ").append(toIndentedString(this.roa)).append("\n");
        builder.append("    roe: ").append(toIndentedString(this.roe)).append("\n");
        builder.append("    settleTypeForCompanyInfo: ")
                .append(toIndentedString(this.settleTypeForCompanyInfo)).append("\n");
        // No newline follows the brace, so when this text is nested through toIndentedString it
        // leaves no trailing line of bare spaces.
        builder.append("}");
        return builder.toString();
    }

    /**
     * Final fluent setter. Like the rest it does no checking, so a zero, negative or null total is
     * stored exactly as given.
     */
    public RankingProfile totalAssets(BigDecimal totalAssets) {
        this.totalAssets = totalAssets;
        return this;
    }
}
