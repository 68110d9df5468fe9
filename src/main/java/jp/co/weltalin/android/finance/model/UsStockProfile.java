/*
 * Holds a US stock's company profile as a mutable bean that Gson fills from JSON. Each of the
 * fourteen fields is bound by @SerializedName to the JSON key of the same name. Values can be
 * assigned through void setters, or through fluent methods named after each field that return
 * this, so a profile can be built in one chained expression. equals, hashCode and toString walk
 * the fourteen fields in one shared order, which differs from declaration order. Every field is
 * left null when the JSON omits its key.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class UsStockProfile {
    /**
     * The annotations on the fields repeat these strings as literals rather than using the
     * constants, so a key rename needs both places changed.
     */
    public static final String SERIALIZED_NAME_ADDRESS = "address";
    public static final String SERIALIZED_NAME_CHARACTERISTICS = "characteristics";
    public static final String SERIALIZED_NAME_CONSOLIDATED_EMPLOYEES = "consolidatedEmployees";
    public static final String SERIALIZED_NAME_ENGLISH_COMPANY_NAME = "englishCompanyName";
    public static final String SERIALIZED_NAME_ESTABLISHED_IN_DATE = "establishedInDate";
    public static final String SERIALIZED_NAME_INDUSTRY_NAME = "industryName";
    public static final String SERIALIZED_NAME_LISTING_MARKET_NAME = "listingMarketName";
    public static final String SERIALIZED_NAME_POSTAL_CODE = "postalCode";
    public static final String SERIALIZED_NAME_PRESIDENT_NAME = "presidentName";
    public static final String SERIALIZED_NAME_SINGLE_EMPLOYEES = "singleEmployees";
    public static final String SERIALIZED_NAME_TEL = "tel";
    public static final String SERIALIZED_NAME_US_INDUSTRY_NAME = "usIndustryName";
    public static final String SERIALIZED_NAME_US_STOCK_CODE = "usStockCode";
    public static final String SERIALIZED_NAME_WEBSITE = "website";
    @SerializedName("address")
    private String address;
    @SerializedName("characteristics")
    private String characteristics;
    @SerializedName("englishCompanyName")
    private String englishCompanyName;
    /**
     * Kept as the JSON's own text with no date parsing. Comparing or sorting it therefore follows
     * string rules, not calendar order.
     */
    @SerializedName("establishedInDate")
    private String establishedInDate;
    @SerializedName("industryName")
    private String industryName;
    @SerializedName("listingMarketName")
    private String listingMarketName;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("presidentName")
    private String presidentName;
    @SerializedName("tel")
    private String tel;
    @SerializedName("usIndustryName")
    private String usIndustryName;
    @SerializedName("usStockCode")
    private UsStockCode usStockCode;
    @SerializedName("website")
    private String website;
    /**
     * Both employee counts are BigDecimal. As a result, 1200 and 1200.0 both load, but they carry
     * different scales, and equals then reports the two profiles unequal.
     */
    @SerializedName("consolidatedEmployees")
    private BigDecimal consolidatedEmployees;
    @SerializedName("singleEmployees")
    private BigDecimal singleEmployees;

    /**
     * Leaves all fourteen fields null. Two profiles built this way are equal, because
     * Objects.equals treats paired nulls as equal.
     */
    public UsStockProfile() {
    }

    /**
     * Same formatting as toString needs. null prints as null, and each newline in a value's text
     * gains four spaces after it. For example, a value printing as lines P and Q appears as P,
     * then an indented Q under its field.
     */
    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter; it stores the argument as given, including null, and returns this for
     * chaining.
     */
    public UsStockProfile address(String address) {
        this.address = address;
        return this;
    }

    public UsStockProfile characteristics(String characteristics) {
        this.characteristics = characteristics;
        return this;
    }

    public UsStockProfile consolidatedEmployees(BigDecimal consolidatedEmployees) {
        this.consolidatedEmployees = consolidatedEmployees;
        return this;
    }

    public UsStockProfile englishCompanyName(String englishCompanyName) {
        this.englishCompanyName = englishCompanyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance is never equal to a
        // UsStockProfile, keeping equality symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UsStockProfile usStockProfile = (UsStockProfile) obj;
        // The && chain stops at the first mismatching field, starting with usStockCode. Strings
        // compare by content with case mattering, so Tel values "03" and "03 " make the profiles
        // unequal.
        return Objects.equals(this.usStockCode, usStockProfile.usStockCode) && Objects.equals(this.characteristics, usStockProfile.characteristics) && Objects.equals(this.postalCode, usStockProfile.postalCode) && Objects.equals(this.address, usStockProfile.address) && Objects.equals(this.tel, usStockProfile.tel) && Objects.equals(this.industryName, usStockProfile.industryName) && Objects.equals(this.usIndustryName, usStockProfile.usIndustryName) && Objects.equals(this.englishCompanyName, usStockProfile.englishCompanyName) && Objects.equals(this.presidentName, usStockProfile.presidentName) && Objects.equals(this.establishedInDate, usStockProfile.establishedInDate) && Objects.equals(this.listingMarketName, usStockProfile.listingMarketName) && Objects.equals(this.singleEmployees, usStockProfile.singleEmployees) && Objects.equals(this.consolidatedEmployees, usStockProfile.consolidatedEmployees) && Objects.equals(this.website, usStockProfile.website);
    }

    public UsStockProfile establishedInDate(String establishedInDate) {
        this.establishedInDate = establishedInDate;
        return this;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCharacteristics() {
        return this.characteristics;
    }

    /**
     * May be null when the key was absent. Calling BigDecimal arithmetic on the result without a
     * null check throws NullPointerException.
     */
    public BigDecimal getConsolidatedEmployees() {
        return this.consolidatedEmployees;
    }

    public String getEnglishCompanyName() {
        return this.englishCompanyName;
    }

    public String getEstablishedInDate() {
        return this.establishedInDate;
    }

    public String getIndustryName() {
        return this.industryName;
    }

    public String getListingMarketName() {
        return this.listingMarketName;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getPresidentName() {
        return this.presidentName;
    }

    public BigDecimal getSingleEmployees() {
        return this.singleEmployees;
    }

    public String getTel() {
        return this.tel;
    }

    public String getUsIndustryName() {
        return this.usIndustryName;
    }

    public UsStockCode getUsStockCode() {
        return this.usStockCode;
    }

    public String getWebsite() {
        return this.website;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order that equals compares, so equal profiles hash
        // alike. Changing any field after storing the profile in a hash-based collection changes
        // its hash, and lookups then miss it.
        return Objects.hash(this.usStockCode, this.characteristics, this.postalCode, this.address, this.tel, this.industryName, this.usIndustryName, this.englishCompanyName, this.presidentName, this.establishedInDate, this.listingMarketName, this.singleEmployees, this.consolidatedEmployees, this.website);
    }

    public UsStockProfile industryName(String industryName) {
        this.industryName = industryName;
        return this;
    }

    public UsStockProfile listingMarketName(String listingMarketName) {
        this.listingMarketName = listingMarketName;
        return this;
    }

    public UsStockProfile postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public UsStockProfile presidentName(String presidentName) {
        this.presidentName = presidentName;
        return this;
    }

    /**
     * Void bean setters write the same fields as the fluent methods. Neither style validates, so
     * empty or null text is stored unchanged.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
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

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setListingMarketName(String listingMarketName) {
        this.listingMarketName = listingMarketName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPresidentName(String presidentName) {
        this.presidentName = presidentName;
    }

    public void setSingleEmployees(BigDecimal singleEmployees) {
        this.singleEmployees = singleEmployees;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUsIndustryName(String usIndustryName) {
        this.usIndustryName = usIndustryName;
    }

    public void setUsStockCode(UsStockCode usStockCode) {
        this.usStockCode = usStockCode;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public UsStockProfile singleEmployees(BigDecimal singleEmployees) {
        this.singleEmployees = singleEmployees;
        return this;
    }

    public UsStockProfile tel(String tel) {
        this.tel = tel;
        return this;
    }

    @Override
    public String toString() {
        // Prints one field per line in the order equals uses, not declaration order. Each value
        // passes through toIndentedString, so nulls print as null and multi-line values stay
        // indented.
        return "class UsStockProfile {\n" + "    usStockCode: " + toIndentedString(this.usStockCode) + "\n" + "    characteristics: " + toIndentedString(this.characteristics) + "\n" + "    postalCode: " + toIndentedString(this.postalCode) + "\n" + "    address: " + toIndentedString(this.address) + "\n" + "    tel: " + toIndentedString(this.tel) + "\n" + "    industryName: " + toIndentedString(this.industryName) + "\n" + "    usIndustryName: " + toIndentedString(this.usIndustryName) + "\n" + "    englishCompanyName: " + toIndentedString(this.englishCompanyName) + "\n" + "    presidentName: " + toIndentedString(this.presidentName) + "\n" + "    establishedInDate: " + toIndentedString(this.establishedInDate) + "\n" + "    listingMarketName: " + toIndentedString(this.listingMarketName) + "\n" + "    singleEmployees: " + toIndentedString(this.singleEmployees) + "\n" + "    consolidatedEmployees: " + toIndentedString(this.consolidatedEmployees) + "\n" + "    website: " + toIndentedString(this.website) + "\n" + "}";
    }

    public UsStockProfile usIndustryName(String usIndustryName) {
        this.usIndustryName = usIndustryName;
        return this;
    }

    /**
     * The UsStockCode reference is stored as passed, so this profile and the caller share the same
     * object.
     */
    public UsStockProfile usStockCode(UsStockCode usStockCode) {
        this.usStockCode = usStockCode;
        return this;
    }

    /**
     * Last fluent setter. Like the others, it assigns without checks and returns this.
     */
    public UsStockProfile website(String website) {
        this.website = website;
        return this;
    }
}
