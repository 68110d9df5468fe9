/*
 * Carries one stock's company profile as a plain data object that Gson reads from and writes to
 * JSON, each field tied to its JSON key through a public string constant used in its
 * @SerializedName annotation. Values come in through fluent methods named after a field, which
 * return this for chaining, or through void setX methods. Both write the field directly with no
 * checks, so null and any other value are kept as given. equals and hashCode are built from the
 * same twenty fields, and toString prints those fields one per line, passing each value through
 * toIndentedString so nested multi-line text stays indented.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class StockProfile {

    /**
     * The annotation uses a constant declared a few lines further down; this compiles because a
     * static final String with a literal value is a compile-time constant. The stockCode key is
     * read as a nested object of type StockCode, not as a plain string.
     */
    @SerializedName(SERIALIZED_NAME_STOCK_CODE)
    private StockCode stockCode;

    public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
    /**
     * settlementDate, listingDate and establishedInDate are kept as raw String text and never
     * parsed. Two spellings of the same date therefore count as different in equals and hashCode.
     */
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_DATE)
    private String settlementDate;

    public static final String SERIALIZED_NAME_SETTLEMENT_DATE = "settlementDate";
    @SerializedName(SERIALIZED_NAME_LISTING_DATE)
    private String listingDate;

    public static final String SERIALIZED_NAME_LISTING_DATE = "listingDate";
    @SerializedName(SERIALIZED_NAME_COMPANY_SEG)
    private String companySeg;

    public static final String SERIALIZED_NAME_COMPANY_SEG = "companySeg";
    /**
     * BigDecimal keeps the decimal digits exactly as received. Objects.equals defers to
     * BigDecimal.equals, which also compares scale, so 500 and 500.0 make two profiles unequal.
     */
    @SerializedName(SERIALIZED_NAME_AVG_ANNUAL_INCOME)
    private BigDecimal avgAnnualIncome;

    public static final String SERIALIZED_NAME_AVG_ANNUAL_INCOME = "avgAnnualIncome";
    @SerializedName(SERIALIZED_NAME_AVG_AGE)
    private String avgAge;

    public static final String SERIALIZED_NAME_AVG_AGE = "avgAge";
    @SerializedName(SERIALIZED_NAME_NEAREST_STATION)
    private String nearestStation;

    public static final String SERIALIZED_NAME_NEAREST_STATION = "nearestStation";
    @SerializedName(SERIALIZED_NAME_POSTAL_CODE)
    private String postalCode;

    public static final String SERIALIZED_NAME_POSTAL_CODE = "postalCode";
    /**
     * shareUnit is a boxed Integer, so a value never set stays null. A caller that unboxes it into
     * an int gets a NullPointerException in that case.
     */
    @SerializedName(SERIALIZED_NAME_SHARE_UNIT)
    private Integer shareUnit;

    public static final String SERIALIZED_NAME_SHARE_UNIT = "shareUnit";
    @SerializedName(SERIALIZED_NAME_CHARACTERISTICS)
    private String characteristics;

    public static final String SERIALIZED_NAME_CHARACTERISTICS = "characteristics";
    @SerializedName(SERIALIZED_NAME_ADDRESS)
    private String address;

    public static final String SERIALIZED_NAME_ADDRESS = "address";
    @SerializedName(SERIALIZED_NAME_TEL)
    private String tel;

    public static final String SERIALIZED_NAME_TEL = "tel";
    @SerializedName(SERIALIZED_NAME_INDUSTRY_CODE)
    private String industryCode;

    public static final String SERIALIZED_NAME_INDUSTRY_CODE = "industryCode";
    @SerializedName(SERIALIZED_NAME_ENGLISH_COMPANY_NAME)
    private String englishCompanyName;

    public static final String SERIALIZED_NAME_ENGLISH_COMPANY_NAME = "englishCompanyName";
    @SerializedName(SERIALIZED_NAME_PRESIDENT_NAME)
    private String presidentName;

    public static final String SERIALIZED_NAME_PRESIDENT_NAME = "presidentName";
    @SerializedName(SERIALIZED_NAME_ESTABLISHED_IN_DATE)
    private String establishedInDate;

    public static final String SERIALIZED_NAME_ESTABLISHED_IN_DATE = "establishedInDate";
    @SerializedName(SERIALIZED_NAME_LISTING_MARKET_NAME)
    private String listingMarketName;

    public static final String SERIALIZED_NAME_LISTING_MARKET_NAME = "listingMarketName";
    /**
     * Employee counts use BigDecimal like avgAnnualIncome, so the same scale-sensitive equality
     * applies. For example, 120 and 120.00 are unequal.
     */
    @SerializedName(SERIALIZED_NAME_SINGLE_EMPLOYEES)
    private BigDecimal singleEmployees;

    public static final String SERIALIZED_NAME_SINGLE_EMPLOYEES = "singleEmployees";
    @SerializedName(SERIALIZED_NAME_CONSOLIDATED_EMPLOYEES)
    private BigDecimal consolidatedEmployees;

    public static final String SERIALIZED_NAME_CONSOLIDATED_EMPLOYEES = "consolidatedEmployees";
    @SerializedName(SERIALIZED_NAME_WEBSITE)
    private String website;

    public static final String SERIALIZED_NAME_WEBSITE = "website";

    /**
     * Each fluent method assigns its argument and returns this, so calls can be chained, as in new
     * StockProfile().address(a).tel(t). Passing null clears the field.
     */
    public StockProfile address(String address) {
        this.address = address;
        return this;
    }

    public StockProfile avgAge(String avgAge) {
        this.avgAge = avgAge;
        return this;
    }

    public StockProfile avgAnnualIncome(BigDecimal avgAnnualIncome) {
        this.avgAnnualIncome = avgAnnualIncome;
        return this;
    }

    public StockProfile characteristics(String characteristics) {
        this.characteristics = characteristics;
        return this;
    }

    public StockProfile companySeg(String companySeg) {
        this.companySeg = companySeg;
        return this;
    }

    public StockProfile consolidatedEmployees(BigDecimal consolidatedEmployees) {
        this.consolidatedEmployees = consolidatedEmployees;
        return this;
    }

    public StockProfile englishCompanyName(String englishCompanyName) {
        this.englishCompanyName = englishCompanyName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing against itself short-circuits to true before any field is read.
        if (this == o) {
            return true;
        }
        // Matching on getClass() rather than instanceof means an instance of a subclass is never
        // equal to a plain StockProfile, in either direction.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockProfile stockProfile = (StockProfile) o;
        // Objects.equals is null-safe: two null fields count as equal, and a null on only one side
        // makes the result false. The && chain stops at the first field that differs.
        return Objects.equals(this.stockCode, stockProfile.stockCode) &&
                Objects.equals(this.settlementDate, stockProfile.settlementDate) &&
                Objects.equals(this.listingDate, stockProfile.listingDate) &&
                Objects.equals(this.companySeg, stockProfile.companySeg) &&
                Objects.equals(this.avgAnnualIncome, stockProfile.avgAnnualIncome) &&
                Objects.equals(this.avgAge, stockProfile.avgAge) &&
                Objects.equals(this.nearestStation, stockProfile.nearestStation) &&
                Objects.equals(this.postalCode, stockProfile.postalCode) &&
                Objects.equals(this.shareUnit, stockProfile.shareUnit) &&
                Objects.equals(this.characteristics, stockProfile.characteristics) &&
                Objects.equals(this.address, stockProfile.address) &&
                Objects.equals(this.tel, stockProfile.tel) &&
                Objects.equals(this.industryCode, stockProfile.industryCode) &&
                Objects.equals(this.englishCompanyName, stockProfile.englishCompanyName) &&
                Objects.equals(this.presidentName, stockProfile.presidentName) &&
                Objects.equals(this.establishedInDate, stockProfile.establishedInDate) &&
                Objects.equals(this.listingMarketName, stockProfile.listingMarketName) &&
                Objects.equals(this.singleEmployees, stockProfile.singleEmployees) &&
                Objects.equals(this.consolidatedEmployees, stockProfile.consolidatedEmployees) &&
                Objects.equals(this.website, stockProfile.website);
    }

    /**
     * Getters hand back the stored reference unchanged, returning null for any field that was
     * never set.
     */
    public String getAddress() {
        return address;
    }

    public String getAvgAge() {
        return avgAge;
    }

    /**
     * 平均年収
     */
    public BigDecimal getAvgAnnualIncome() {
        return avgAnnualIncome;
    }

    /**
     * 特色
     */
    public String getCharacteristics() {
        return characteristics;
    }

    /**
     * セグメント
     */
    public String getCompanySeg() {
        return companySeg;
    }

    /**
     * 連結従業員数
     */
    public BigDecimal getConsolidatedEmployees() {
        return consolidatedEmployees;
    }

    public String getEnglishCompanyName() {
        return englishCompanyName;
    }

    public String getEstablishedInDate() {
        return establishedInDate;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public String getListingDate() {
        return listingDate;
    }

    public String getListingMarketName() {
        return listingMarketName;
    }

    /**
     * 最寄り駅
     */
    public String getNearestStation() {
        return nearestStation;
    }

    /**
     * 郵便番号
     */
    public String getPostalCode() {
        return postalCode;
    }

    public String getPresidentName() {
        return presidentName;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public Integer getShareUnit() {
        return shareUnit;
    }

    /**
     * 単独従業員数
     */
    public BigDecimal getSingleEmployees() {
        return singleEmployees;
    }

    public StockCode getStockCode() {
        return stockCode;
    }

    public String getTel() {
        return tel;
    }

    public String getWebsite() {
        return website;
    }

    @Override
    public int hashCode() {
        // The field list matches the one in equals, so equal profiles always produce the same
        // hash. Changing any field after the object is used as a HashMap key or HashSet element
        // changes its hash, and the entry can then no longer be found.
        return Objects.hash(stockCode, settlementDate, listingDate, companySeg, avgAnnualIncome, avgAge, nearestStation,
                postalCode, shareUnit, characteristics, address, tel, industryCode, englishCompanyName, presidentName,
                establishedInDate, listingMarketName, singleEmployees, consolidatedEmployees, website);
    }

    public StockProfile industryCode(String industryCode) {
        this.industryCode = industryCode;
        return this;
    }

    public StockProfile listingDate(String listingDate) {
        this.listingDate = listingDate;
        return this;
    }

    public StockProfile listingMarketName(String listingMarketName) {
        this.listingMarketName = listingMarketName;
        return this;
    }

    public StockProfile nearestStation(String nearestStation) {
        this.nearestStation = nearestStation;
        return this;
    }

    public StockProfile postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public StockProfile presidentName(String presidentName) {
        this.presidentName = presidentName;
        return this;
    }

    /**
     * A setter does the same assignment as the fluent method of the same field but returns
     * nothing, so it cannot be chained.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvgAge(String avgAge) {
        this.avgAge = avgAge;
    }

    public void setAvgAnnualIncome(BigDecimal avgAnnualIncome) {
        this.avgAnnualIncome = avgAnnualIncome;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public void setCompanySeg(String companySeg) {
        this.companySeg = companySeg;
    }

    public void setConsolidatedEmployees(BigDecimal consolidatedEmployees) {
        this.consolidatedEmployees = consolidatedEmployees;
    }

    public void setEnglishCompanyName(String englishCompanyName) {
        this.englishCompanyName = englishCompanyName;
    }

    public void setEstablishedInDate(String establishedInDate) {
        this.establishedInDate = establishedInDate;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public void setListingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    public void setListingMarketName(String listingMarketName) {
        this.listingMarketName = listingMarketName;
    }

    public void setNearestStation(String nearestStation) {
        this.nearestStation = nearestStation;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPresidentName(String presidentName) {
        this.presidentName = presidentName;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setShareUnit(Integer shareUnit) {
        this.shareUnit = shareUnit;
    }

    public void setSingleEmployees(BigDecimal singleEmployees) {
        this.singleEmployees = singleEmployees;
    }

    public void setStockCode(StockCode stockCode) {
        this.stockCode = stockCode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public StockProfile settlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
        return this;
    }

    public StockProfile shareUnit(Integer shareUnit) {
        this.shareUnit = shareUnit;
        return this;
    }

    public StockProfile singleEmployees(BigDecimal singleEmployees) {
        this.singleEmployees = singleEmployees;
        return this;
    }

    public StockProfile stockCode(StockCode stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    public StockProfile tel(String tel) {
        this.tel = tel;
        return this;
    }

    @Override
    public String toString() {
        // The output begins with "class StockProfile {", then one line per field in the form "
        // name: value", and closes with "}". An unset field prints as "    tel: null".
        StringBuilder sb = new StringBuilder();
        sb.append("class StockProfile {\n");
        sb.append("    stockCode: ").append(toIndentedString(stockCode)).append("\n");
        sb.append("    settlementDate: ").append(toIndentedString(settlementDate)).append("\n");
        sb.append("    listingDate: ").append(toIndentedString(listingDate)).append("\n");
        sb.append("    companySeg: ").append(toIndentedString(companySeg)).append("\n");
        sb.append("    avgAnnualIncome: ").append(toIndentedString(avgAnnualIncome)).append("\n");
        sb.append("    avgAge: ").append(toIndentedString(avgAge)).append("\n");
        sb.append("    nearestStation: ").append(toIndentedString(nearestStation)).append("\n");
        sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
        sb.append("    shareUnit: ").append(toIndentedString(shareUnit)).append("\n");
        sb.append("    characteristics: ").append(toIndentedString(characteristics)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    tel: ").append(toIndentedString(tel)).append("\n");
        sb.append("    industryCode: ").append(toIndentedString(industryCode)).append("\n");
        sb.append("    englishCompanyName: ").append(toIndentedString(englishCompanyName)).append("\n");
        sb.append("    presidentName: ").append(toIndentedString(presidentName)).append("\n");
        sb.append("    establishedInDate: ").append(toIndentedString(establishedInDate)).append("\n");
        sb.append("    listingMarketName: ").append(toIndentedString(listingMarketName)).append("\n");
        sb.append("    singleEmployees: ").append(toIndentedString(singleEmployees)).append("\n");
        sb.append("    consolidatedEmployees: ").append(toIndentedString(consolidatedEmployees)).append("\n");
        sb.append("    website: ").append(toIndentedString(website)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public StockProfile website(String website) {
        this.website = website;
        return this;
    }

    /**
     * Returns "null" for a null value. Otherwise every line break in the value's toString gets
     * four spaces after it, so a nested block lines up under its label. For example, "class X {\n
     * a: 1\n}" becomes "class X {\n        a: 1\n    }".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The first line gets no added indent because it follows the label on the same line, and
        // no newline is added at the end.
        return o.toString().replace("\n", "\n    ");
    }
}
