/*
 * Wraps a list of WelnoVanLimit entries under the JSON key "prices" for Gson. The list starts
 * empty, so addPricesItem works on a new instance, while prices and setPrices replace the list
 * with the caller's own. equals, hashCode and toString all go through that one list.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WelnoVanLimitListResponse {
    public static final String SERIALIZED_NAME_PRICES = "prices";
    @SerializedName(SERIALIZED_NAME_PRICES)
    private List<WelnoVanLimit> prices = new ArrayList<>();

    /**
     * Appends to the current list and returns this, e.g. new
     * WelnoVanLimitListResponse().addPricesItem(a).addPricesItem(b) holds [a, b]; a list passed
     * earlier through prices is changed in place.
     */
    public WelnoVanLimitListResponse addPricesItem(WelnoVanLimit pricesItem) {
        this.prices.add(pricesItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WelnoVanLimitListResponse welnoVanLimitListResponse = (WelnoVanLimitListResponse) o;
        // List.equals compares element by element in order, so the same entries in a different
        // order make the responses unequal.
        return Objects.equals(this.prices, welnoVanLimitListResponse.prices);
    }

    /**
     * Get prices
     *
     * @return prices
     */
    public List<WelnoVanLimit> getPrices() {
        // Returns the live list, not a copy, so callers that modify it change this response.
        return prices;
    }

    @Override
    public int hashCode() {
        return Objects.hash(prices);
    }

    public WelnoVanLimitListResponse prices(List<WelnoVanLimit> prices) {
        this.prices = prices;
        return this;
    }

    public void setPrices(List<WelnoVanLimit> prices) {
        this.prices = prices;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WelnoVanLimitListResponse {\n");
        // The list's toString is passed through toIndentedString, so multi-line entries are
        // indented four spaces beneath the prices label.
        sb.append("    prices: ").append(toIndentedString(prices)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
