/*
 * Holds one category record that Gson maps to and from JSON. It has ten fields: three boxed
 * Boolean flags and seven nested objects, each bound to a JSON key by @SerializedName through the
 * string constants at the end of the class. Each field has a getter, a void setter and a fluent
 * method that returns this instance, and all three styles read or write the same state. equals and
 * hashCode cover the same ten fields. toString prints them one per line and passes nested objects
 * through toIndentedString, so their own multi-line output stays indented under the field name.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PelleNorCategory {
    /**
     * The annotation takes the JSON key from a constant declared at the bottom of the class. Java
     * allows this because annotation values only need to be compile-time constants. Renaming the
     * field leaves the JSON key unchanged; changing the constant changes the key.
     */
    @SerializedName(SERIALIZED_NAME_DOMESTIC_STOCK)
    private PelleNorCategoryDomesticStock domesticStock;

    @SerializedName(SERIALIZED_NAME_DOMESTIC_BOND)
    private PelleNorCategoryDomesticBond domesticBond;

    /**
     * This is a boxed Boolean, not boolean, so a key missing from the JSON leaves null rather than
     * false. Code that unboxes it directly, as in if (getDomesticReit()), throws
     * NullPointerException in that case.
     */
    @SerializedName(SERIALIZED_NAME_DOMESTIC_REIT)
    private Boolean domesticReit;

    @SerializedName(SERIALIZED_NAME_GLOBAL_STOCK)
    private PelleNorCategoryGlobalStock globalStock;

    @SerializedName(SERIALIZED_NAME_GLOBAL_BOND)
    private PelleNorCategoryGlobalBond globalBond;

    @SerializedName(SERIALIZED_NAME_GLOBAL_REIT)
    private PelleNorCategoryGlobalReit globalReit;

    @SerializedName(SERIALIZED_NAME_BALANCE)
    private PelleNorCategoryBalance balance;

    @SerializedName(SERIALIZED_NAME_COMMODITY)
    private Boolean commodity;

    @SerializedName(SERIALIZED_NAME_HEDGE_FUND)
    private Boolean hedgeFund;

    @SerializedName(SERIALIZED_NAME_BULL_BEAR)
    private PelleNorCategoryBullBear bullBear;

    /**
     * Get balance
     * @return balance
     **/
    public PelleNorCategoryBalance getBalance() {
        // Returns the stored nested object itself, not a copy. Changes made through it show up in
        // this category and in its equals and hashCode.
        return balance;
    }

    /**
     * Get bullBear
     * @return bullBear
     **/
    public PelleNorCategoryBullBear getBullBear() {
        return bullBear;
    }

    /**
     * Get commodity
     * @return commodity
     **/
    public Boolean getCommodity() {
        return commodity;
    }

    /**
     * Get domesticBond
     * @return domesticBond
     **/
    public PelleNorCategoryDomesticBond getDomesticBond() {
        return domesticBond;
    }

    /**
     * Get domesticReit
     * @return domesticReit
     **/
    public Boolean getDomesticReit() {
        return domesticReit;
    }

    /**
     * Get domesticStock
     * @return domesticStock
     **/
    public PelleNorCategoryDomesticStock getDomesticStock() {
        return domesticStock;
    }

    /**
     * Get globalBond
     * @return globalBond
     **/
    public PelleNorCategoryGlobalBond getGlobalBond() {
        return globalBond;
    }

    /**
     * Get globalReit
     * @return globalReit
     **/
    public PelleNorCategoryGlobalReit getGlobalReit() {
        return globalReit;
    }

    /**
     * Get globalStock
     * @return globalStock
     **/
    public PelleNorCategoryGlobalStock getGlobalStock() {
        return globalStock;
    }

    /**
     * Get hedgeFund
     * @return hedgeFund
     **/
    public Boolean getHedgeFund() {
        return hedgeFund;
    }

    /**
     * Fluent setters change this instance and return it so calls chain. For example, new
     * PelleNorCategory().commodity(true).hedgeFund(false) leaves the other eight fields null.
     * No copy is made.
     */
    public PelleNorCategory balance(PelleNorCategoryBalance balance) {

        this.balance = balance;
        return this;
    }

    /**
     * Assigns without any check, so passing null clears the nested object.
     */
    public PelleNorCategory bullBear(PelleNorCategoryBullBear bullBear) {

        this.bullBear = bullBear;
        return this;
    }

    public PelleNorCategory commodity(Boolean commodity) {

        this.commodity = commodity;
        return this;
    }

    public PelleNorCategory domesticBond(PelleNorCategoryDomesticBond domesticBond) {

        this.domesticBond = domesticBond;
        return this;
    }

    public PelleNorCategory domesticReit(Boolean domesticReit) {

        this.domesticReit = domesticReit;
        return this;
    }

    public PelleNorCategory domesticStock(PelleNorCategoryDomesticStock domesticStock) {

        this.domesticStock = domesticStock;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference is equal at once, before any field is compared.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of any subclass never equals a
        // PelleNorCategory, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorCategory pelleNorCategory = (PelleNorCategory) o;
        // Objects.equals counts two nulls as equal, so two fresh instances with all ten fields
        // null are equal. Nested values are compared by their own equals methods, so equality is
        // by content rather than by reference.
        return Objects.equals(domesticStock, pelleNorCategory.domesticStock) &&
                Objects.equals(domesticBond, pelleNorCategory.domesticBond) &&
                Objects.equals(domesticReit, pelleNorCategory.domesticReit) &&
                Objects.equals(globalStock, pelleNorCategory.globalStock) &&
                Objects.equals(globalBond, pelleNorCategory.globalBond) &&
                Objects.equals(globalReit, pelleNorCategory.globalReit) &&
                Objects.equals(balance, pelleNorCategory.balance) &&
                Objects.equals(commodity, pelleNorCategory.commodity) &&
                Objects.equals(hedgeFund, pelleNorCategory.hedgeFund) &&
                Objects.equals(bullBear, pelleNorCategory.bullBear);
    }

    public PelleNorCategory globalBond(PelleNorCategoryGlobalBond globalBond) {

        this.globalBond = globalBond;
        return this;
    }

    public PelleNorCategory globalReit(PelleNorCategoryGlobalReit globalReit) {

        this.globalReit = globalReit;
        return this;
    }

    public PelleNorCategory globalStock(PelleNorCategoryGlobalStock globalStock) {

        this.globalStock = globalStock;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields that equals compares, so equal objects get equal hashes. A
        // null field adds no error, and an all-null instance hashes normally. Changing any field
        // changes the hash, so an instance must not be modified while it sits as a HashMap key or
        // HashSet member.
        return Objects.hash(domesticStock, domesticBond, domesticReit, globalStock, globalBond, globalReit, balance, commodity, hedgeFund, bullBear);
    }

    public PelleNorCategory hedgeFund(Boolean hedgeFund) {

        this.hedgeFund = hedgeFund;
        return this;
    }

    /**
     * Set balance
     * @param balance
     **/
    public void setBalance(PelleNorCategoryBalance balance) {
        // Makes the same assignment as the fluent balance method but returns nothing.
        this.balance = balance;
    }

    /**
     * Set bullBear
     * @param bullBear
     **/
    public void setBullBear(PelleNorCategoryBullBear bullBear) {
        this.bullBear = bullBear;
    }

    /**
     * Set commodity
     * @param commodity
     **/
    public void setCommodity(Boolean commodity) {
        this.commodity = commodity;
    }

    /**
     * Set domesticBond
     * @param domesticBond
     **/
    public void setDomesticBond(PelleNorCategoryDomesticBond domesticBond) {
        this.domesticBond = domesticBond;
    }

    /**
     * Set domesticReit
     * @param domesticReit
     **/
    public void setDomesticReit(Boolean domesticReit) {
        this.domesticReit = domesticReit;
    }

    /**
     * Set domesticStock
     * @param domesticStock
     **/
    public void setDomesticStock(PelleNorCategoryDomesticStock domesticStock) {
        this.domesticStock = domesticStock;
    }

    /**
     * Set globalBond
     * @param globalBond
     **/
    public void setGlobalBond(PelleNorCategoryGlobalBond globalBond) {
        this.globalBond = globalBond;
    }

    /**
     * Set globalReit
     * @param globalReit
     **/
    public void setGlobalReit(PelleNorCategoryGlobalReit globalReit) {
        this.globalReit = globalReit;
    }

    /**
     * Set globalStock
     * @param globalStock
     **/
    public void setGlobalStock(PelleNorCategoryGlobalStock globalStock) {
        this.globalStock = globalStock;
    }

    /**
     * Set hedgeFund
     * @param hedgeFund
     **/
    public void setHedgeFund(Boolean hedgeFund) {
        this.hedgeFund = hedgeFund;
    }

    @Override
    public String toString() {

        // Prints each field on its own line after four spaces, in declaration order rather than
        // the alphabetical order of the getters. For example, with only commodity set to true,
        // that line reads "    commodity: true" and the other nine end in null.
        return "class PelleNorCategory {\n" +
                "    domesticStock: " + toIndentedString(domesticStock) + "\n" +
                "    domesticBond: " + toIndentedString(domesticBond) + "\n" +
                "    domesticReit: " + toIndentedString(domesticReit) + "\n" +
                "    globalStock: " + toIndentedString(globalStock) + "\n" +
                "    globalBond: " + toIndentedString(globalBond) + "\n" +
                "    globalReit: " + toIndentedString(globalReit) + "\n" +
                "    balance: " + toIndentedString(balance) + "\n" +
                "    commodity: " + toIndentedString(commodity) + "\n" +
                "    hedgeFund: " + toIndentedString(hedgeFund) + "\n" +
                "    bullBear: " + toIndentedString(bullBear) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text null instead of calling o.toString(), which would throw on a null
        // field.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline in a nested object's text. For example, "class X
        // {\n    a: true\n}" becomes "class X {\n        a: true\n    }" and lines up under its
        // field. The first line needs no shift because it follows the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * These constants are the JSON keys, each spelled the same as its field. Other code can name a
     * key through them instead of repeating the literal.
     */
    public static final String SERIALIZED_NAME_DOMESTIC_STOCK = "domesticStock";
    public static final String SERIALIZED_NAME_DOMESTIC_BOND = "domesticBond";
    public static final String SERIALIZED_NAME_DOMESTIC_REIT = "domesticReit";
    public static final String SERIALIZED_NAME_GLOBAL_STOCK = "globalStock";
    public static final String SERIALIZED_NAME_GLOBAL_BOND = "globalBond";
    public static final String SERIALIZED_NAME_GLOBAL_REIT = "globalReit";
    public static final String SERIALIZED_NAME_BALANCE = "balance";
    public static final String SERIALIZED_NAME_COMMODITY = "commodity";
    public static final String SERIALIZED_NAME_HEDGE_FUND = "hedgeFund";
    public static final String SERIALIZED_NAME_BULL_BEAR = "bullBear";
}
