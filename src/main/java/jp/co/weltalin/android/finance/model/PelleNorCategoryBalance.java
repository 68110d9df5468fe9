/*
 * Holds the seven Boolean flags of the balance part of a category. Each flag maps to a JSON key of
 * the same name through @SerializedName and the constants at the end of the class. The flags are
 * boxed, so each one is true, false, or null when unset or absent from the JSON. Getters, void
 * setters and chaining setters all read or write the same fields. equals, hashCode and toString
 * each cover all seven in declaration order.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PelleNorCategoryBalance {
    /**
     * The key constant is declared below. Using it here before its declaration compiles because a
     * static final String literal is a compile-time constant.
     */
    @SerializedName(SERIALIZED_NAME_STABILITY)
    private Boolean stability;

    @SerializedName(SERIALIZED_NAME_STABLE_GROWTH)
    private Boolean stableGrowth;

    @SerializedName(SERIALIZED_NAME_BALANCE)
    private Boolean balance;

    @SerializedName(SERIALIZED_NAME_GROWTH)
    private Boolean growth;

    /**
     * The digits are part of both the field and the key, so targetYear2020 maps to exactly the key
     * targetYear2020. Adding another year takes a new field, constant, getter, both setters, and
     * entries in equals, hashCode and toString.
     */
    @SerializedName(SERIALIZED_NAME_TARGET_YEAR2020)
    private Boolean targetYear2020;

    @SerializedName(SERIALIZED_NAME_TARGET_YEAR2021)
    private Boolean targetYear2021;

    @SerializedName(SERIALIZED_NAME_TARGET_YEAR2031)
    private Boolean targetYear2031;

    /**
     * Get balance
     * @return balance
     **/
    public Boolean getBalance() {
        // Returns null when the flag was never set. Unboxing that directly throws
        // NullPointerException, so use Boolean.TRUE.equals(getBalance()) where null should count
        // as false.
        return balance;
    }

    /**
     * Get growth
     * @return growth
     **/
    public Boolean getGrowth() {
        return growth;
    }

    /**
     * Get stability
     * @return stability
     **/
    public Boolean getStability() {
        return stability;
    }

    /**
     * Get stableGrowth
     * @return stableGrowth
     **/
    public Boolean getStableGrowth() {
        return stableGrowth;
    }

    /**
     * Get targetYear2020
     * @return targetYear2020
     **/
    public Boolean getTargetYear2020() {
        return targetYear2020;
    }

    /**
     * Get targetYear2021
     * @return targetYear2021
     **/
    public Boolean getTargetYear2021() {
        return targetYear2021;
    }

    /**
     * Get targetYear2031
     * @return targetYear2031
     **/
    public Boolean getTargetYear2031() {
        return targetYear2031;
    }

    /**
     * Sets the flag and returns this instance so calls chain, e.g. new
     * PelleNorCategoryBalance().balance(true).growth(false). No copy is made.
     */
    public PelleNorCategoryBalance balance(Boolean balance) {

        // Replaces any earlier value, and passing null clears the flag.
        this.balance = balance;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal, even with the same
        // flags.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PelleNorCategoryBalance pelleNorCategoryBalance = (PelleNorCategoryBalance) o;
        // Objects.equals treats null as equal to null but not to false. So a flag absent in one
        // object and false in the other makes the two objects unequal.
        return Objects.equals(stability, pelleNorCategoryBalance.stability) &&
                Objects.equals(stableGrowth, pelleNorCategoryBalance.stableGrowth) &&
                Objects.equals(balance, pelleNorCategoryBalance.balance) &&
                Objects.equals(growth, pelleNorCategoryBalance.growth) &&
                Objects.equals(targetYear2020, pelleNorCategoryBalance.targetYear2020) &&
                Objects.equals(targetYear2021, pelleNorCategoryBalance.targetYear2021) &&
                Objects.equals(targetYear2031, pelleNorCategoryBalance.targetYear2031);
    }

    public PelleNorCategoryBalance growth(Boolean growth) {

        this.growth = growth;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
        // Changing a flag after adding the object to a hash-based collection changes its hash, and
        // the collection may then fail to find it.
        return Objects.hash(stability, stableGrowth, balance, growth, targetYear2020, targetYear2021, targetYear2031);
    }

    /**
     * Set balance
     * @param balance
     **/
    public void setBalance(Boolean balance) {
        this.balance = balance;
    }

    /**
     * Set growth
     * @param growth
     **/
    public void setGrowth(Boolean growth) {
        this.growth = growth;
    }

    /**
     * Set stability
     * @param stability
     **/
    public void setStability(Boolean stability) {
        this.stability = stability;
    }

    /**
     * Set stableGrowth
     * @param stableGrowth
     **/
    public void setStableGrowth(Boolean stableGrowth) {
        this.stableGrowth = stableGrowth;
    }

    /**
     * Set targetYear2020
     * @param targetYear2020
     **/
    public void setTargetYear2020(Boolean targetYear2020) {
        this.targetYear2020 = targetYear2020;
    }

    /**
     * Set targetYear2021
     * @param targetYear2021
     **/
    public void setTargetYear2021(Boolean targetYear2021) {
        this.targetYear2021 = targetYear2021;
    }

    /**
     * Set targetYear2031
     * @param targetYear2031
     **/
    public void setTargetYear2031(Boolean targetYear2031) {
        this.targetYear2031 = targetYear2031;
    }

    /**
     * Like the other chaining setters here, it assigns the value and returns this. So new
     * PelleNorCategoryBalance().stability(true).targetYear2031(true) leaves the other five flags
     * null.
     */
    public PelleNorCategoryBalance stability(Boolean stability) {

        this.stability = stability;
        return this;
    }

    public PelleNorCategoryBalance stableGrowth(Boolean stableGrowth) {

        this.stableGrowth = stableGrowth;
        return this;
    }

    public PelleNorCategoryBalance targetYear2020(Boolean targetYear2020) {

        this.targetYear2020 = targetYear2020;
        return this;
    }

    public PelleNorCategoryBalance targetYear2021(Boolean targetYear2021) {

        this.targetYear2021 = targetYear2021;
        return this;
    }

    public PelleNorCategoryBalance targetYear2031(Boolean targetYear2031) {

        this.targetYear2031 = targetYear2031;
        return this;
    }

    @Override
    public String toString() {

        // Lines follow declaration order, stability first. Each flag prints as true, false or
        // null.
        return "class PelleNorCategoryBalance {\n" +
                "    stability: " + toIndentedString(stability) + "\n" +
                "    stableGrowth: " + toIndentedString(stableGrowth) + "\n" +
                "    balance: " + toIndentedString(balance) + "\n" +
                "    growth: " + toIndentedString(growth) + "\n" +
                "    targetYear2020: " + toIndentedString(targetYear2020) + "\n" +
                "    targetYear2021: " + toIndentedString(targetYear2021) + "\n" +
                "    targetYear2031: " + toIndentedString(targetYear2031) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // The null check avoids calling toString on an unset flag.
        if (o == null) {
            return "null";
        }
        // A Boolean's text holds no newline, so for the values stored here the replace returns the
        // text unchanged. It only changes input that spans several lines.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * These are the JSON key names, each identical to its field name.
     */
    public static final String SERIALIZED_NAME_STABILITY = "stability";
    public static final String SERIALIZED_NAME_STABLE_GROWTH = "stableGrowth";
    public static final String SERIALIZED_NAME_BALANCE = "balance";
    public static final String SERIALIZED_NAME_GROWTH = "growth";
    public static final String SERIALIZED_NAME_TARGET_YEAR2020 = "targetYear2020";
    public static final String SERIALIZED_NAME_TARGET_YEAR2021 = "targetYear2021";
    public static final String SERIALIZED_NAME_TARGET_YEAR2031 = "targetYear2031";
}
