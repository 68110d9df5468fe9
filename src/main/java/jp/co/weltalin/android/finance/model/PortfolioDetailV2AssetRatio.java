/*
 * Holds three BigDecimal ratios as a mutable value object, which Gson maps to the JSON keys "car",
 * "items" and "otherAsset". Values go in through the fluent methods, which return this for
 * chaining, or through the void setters, and come out through the getters. equals, hashCode and
 * toString all read the same three fields in the order items, car, otherAsset.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class PortfolioDetailV2AssetRatio {
    /**
     * The annotation below repeats this literal instead of reading the constant, so renaming a
     * JSON key means editing both strings.
     */
    public static final String SERIALIZED_NAME_CAR = "car";
    @SerializedName("car")
    private BigDecimal car;

    public static final String SERIALIZED_NAME_ITEMS = "items";
    @SerializedName("items")
    private BigDecimal items;

    public static final String SERIALIZED_NAME_OTHER_ASSET = "otherAsset";
    @SerializedName("otherAsset")
    private BigDecimal otherAsset;

    public PortfolioDetailV2AssetRatio car(BigDecimal car) {
        this.car = car;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortfolioDetailV2AssetRatio portfolioDetailV2AssetRatio = (PortfolioDetailV2AssetRatio) o;
        // BigDecimal.equals also compares scale, so ratios of 0.5 and 0.50 make two objects
        // unequal. A field that is null on both sides counts as equal through Objects.equals.
        return Objects.equals(this.items, portfolioDetailV2AssetRatio.items) && Objects.equals(this.car, portfolioDetailV2AssetRatio.car) && Objects.equals(this.otherAsset, portfolioDetailV2AssetRatio.otherAsset);
    }

    public BigDecimal getCar() {
        return this.car;
    }

    public BigDecimal getItems() {
        return this.items;
    }

    public BigDecimal getOtherAsset() {
        return this.otherAsset;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and, for each field, multiplies the running value by 31 and
        // adds the field's hash, using 0 for null. An instance with all three fields null
        // therefore hashes to 31, then 961, then 29791.
        return Objects.hash(new Object[]{this.items, this.car, this.otherAsset});
    }

    public PortfolioDetailV2AssetRatio items(BigDecimal items) {
        this.items = items;
        return this;
    }

    public PortfolioDetailV2AssetRatio otherAsset(BigDecimal otherAsset) {
        this.otherAsset = otherAsset;
        return this;
    }

    public void setCar(BigDecimal car) {
        this.car = car;
    }

    public void setItems(BigDecimal items) {
        this.items = items;
    }

    public void setOtherAsset(BigDecimal otherAsset) {
        this.otherAsset = otherAsset;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortfolioDetailV2AssetRatio {\n");
        sb.append("    items: ").append(toIndentedString(this.items)).append("\n");
        sb.append("    car: ").append(toIndentedString(this.car)).append("\n");
        sb.append("    otherAsset: ").append(toIndentedString(this.otherAsset)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every newline in a nested value's text gets four spaces after it, so continuation lines
        // sit under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
