/*
 * Holds six Boolean flags in bull and bear pairs for exchange, stocks and bonds. Each flag is
 * bound to the JSON key of the same name through @SerializedName and the constants at the end of
 * the class. Each flag is boxed, so null means unset and is distinct from false. Getters, void
 * setters and chaining setters all work on the same fields, and equals, hashCode and toString
 * cover all six.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PelleNorCategoryBullBear {
    /**
     * Nothing ties a bull flag to its bear partner: the two are stored and compared separately,
     * and either may be true, false or null regardless of the other.
     */
    @SerializedName(SERIALIZED_NAME_EXCHANGE_BULL)
    private Boolean exchangeBull;

    @SerializedName(SERIALIZED_NAME_EXCHANGE_BEAR)
    private Boolean exchangeBear;

    @SerializedName(SERIALIZED_NAME_STOCKS_BULL)
    private Boolean stocksBull;

    @SerializedName(SERIALIZED_NAME_STOCKS_BEAR)
    private Boolean stocksBear;

    @SerializedName(SERIALIZED_NAME_BOND_BULL)
    private Boolean bondBull;

    @SerializedName(SERIALIZED_NAME_BOND_BEAR)
    private Boolean bondBear;

    /**
     * Get bondBear
     * @return bondBear
     **/
    public Boolean getBondBear() {
        // Returns the stored Boolean, which is null if the flag was never set or was absent from
        // the JSON.
        return bondBear;
    }

    /**
     * Get bondBull
     * @return bondBull
     **/
    public Boolean getBondBull() {
        return bondBull;
    }

    /**
     * Get exchangeBear
     * @return exchangeBear
     **/
    public Boolean getExchangeBear() {
        return exchangeBear;
    }

    /**
     * Get exchangeBull
     * @return exchangeBull
     **/
    public Boolean getExchangeBull() {
        return exchangeBull;
    }

    /**
     * Get stocksBear
     * @return stocksBear
     **/
    public Boolean getStocksBear() {
        return stocksBear;
    }

    /**
     * Get stocksBull
     * @return stocksBull
     **/
    public Boolean getStocksBull() {
        return stocksBull;
    }

    /**
     * Fluent setters change this object and return it. For example, new
     * PelleNorCategoryBullBear().bondBull(true).bondBear(false) leaves the other four flags
     * null.
     */
    public PelleNorCategoryBullBear bondBear(Boolean bondBear) {

        this.bondBear = bondBear;
        return this;
    }

    public PelleNorCategoryBullBear bondBull(Boolean bondBull) {

        // Assigns without a check, so null clears the flag, and then returns this for chaining.
        this.bondBull = bondBull;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorCategoryBullBear pelleNorCategoryBullBear = (PelleNorCategoryBullBear) o;
        // Compares all six flags with Objects.equals. For example, an object with bondBull true
        // and everything else null equals another with the same settings. It does not equal one
        // whose bondBear is false instead of null.
        return Objects.equals(exchangeBull, pelleNorCategoryBullBear.exchangeBull) &&
                Objects.equals(exchangeBear, pelleNorCategoryBullBear.exchangeBear) &&
                Objects.equals(stocksBull, pelleNorCategoryBullBear.stocksBull) &&
                Objects.equals(stocksBear, pelleNorCategoryBullBear.stocksBear) &&
                Objects.equals(bondBull, pelleNorCategoryBullBear.bondBull) &&
                Objects.equals(bondBear, pelleNorCategoryBullBear.bondBear);
    }

    public PelleNorCategoryBullBear exchangeBear(Boolean exchangeBear) {

        this.exchangeBear = exchangeBear;
        return this;
    }

    public PelleNorCategoryBullBear exchangeBull(Boolean exchangeBull) {

        this.exchangeBull = exchangeBull;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so hash codes stay consistent with it.
        // Changing any flag changes the hash.
        return Objects.hash(exchangeBull, exchangeBear, stocksBull, stocksBear, bondBull, bondBear);
    }

    /**
     * Set bondBear
     * @param bondBear
     **/
    public void setBondBear(Boolean bondBear) {
        // Returns void, unlike the chaining bondBear method, but writes the same field.
        this.bondBear = bondBear;
    }

    /**
     * Set bondBull
     * @param bondBull
     **/
    public void setBondBull(Boolean bondBull) {
        this.bondBull = bondBull;
    }

    /**
     * Set exchangeBear
     * @param exchangeBear
     **/
    public void setExchangeBear(Boolean exchangeBear) {
        this.exchangeBear = exchangeBear;
    }

    /**
     * Set exchangeBull
     * @param exchangeBull
     **/
    public void setExchangeBull(Boolean exchangeBull) {
        this.exchangeBull = exchangeBull;
    }

    /**
     * Set stocksBear
     * @param stocksBear
     **/
    public void setStocksBear(Boolean stocksBear) {
        this.stocksBear = stocksBear;
    }

    /**
     * Set stocksBull
     * @param stocksBull
     **/
    public void setStocksBull(Boolean stocksBull) {
        this.stocksBull = stocksBull;
    }

    public PelleNorCategoryBullBear stocksBear(Boolean stocksBear) {

        this.stocksBear = stocksBear;
        return this;
    }

    public PelleNorCategoryBullBear stocksBull(Boolean stocksBull) {

        this.stocksBull = stocksBull;
        return this;
    }

    @Override
    public String toString() {

        // Output follows declaration order (exchange, stocks, bond pairs), not the alphabetical
        // order of the getters. Each line is indented four spaces.
        return "class PelleNorCategoryBullBear {\n" +
                "    exchangeBull: " + toIndentedString(exchangeBull) + "\n" +
                "    exchangeBear: " + toIndentedString(exchangeBear) + "\n" +
                "    stocksBull: " + toIndentedString(stocksBull) + "\n" +
                "    stocksBear: " + toIndentedString(stocksBear) + "\n" +
                "    bondBull: " + toIndentedString(bondBull) + "\n" +
                "    bondBear: " + toIndentedString(bondBear) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Maps null to the text null, so an unset flag still prints.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines by four spaces. A Boolean's text has no newline, so here the
        // result equals its plain toString.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * These are the JSON keys, each equal to its field name. Changing one renames the key on the
     * wire but not the Java field.
     */
    public static final String SERIALIZED_NAME_EXCHANGE_BULL = "exchangeBull";
    public static final String SERIALIZED_NAME_EXCHANGE_BEAR = "exchangeBear";
    public static final String SERIALIZED_NAME_STOCKS_BULL = "stocksBull";
    public static final String SERIALIZED_NAME_STOCKS_BEAR = "stocksBear";
    public static final String SERIALIZED_NAME_BOND_BULL = "bondBull";
    public static final String SERIALIZED_NAME_BOND_BEAR = "bondBear";
}
