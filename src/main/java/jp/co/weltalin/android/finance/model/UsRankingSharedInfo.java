/*
 * Identifies the stock a ranking row refers to: its UsStockCode, full name, short name and market
 * name. UsRankingDaily holds one of these under its shared key. All four fields start null. Gson
 * fills them from the key constants at the end, or callers fill them through setters or fluent
 * methods that return this for chaining. Equality, hashing and the text dump cover all four
 * fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UsRankingSharedInfo {
    @SerializedName(SERIALIZED_NAME_US_STOCK_CODE)
    private UsStockCode usStockCode;
    @SerializedName(SERIALIZED_NAME_US_STOCK_NAME)
    private String usStockName;
    @SerializedName(SERIALIZED_NAME_SHORT_NAME)
    private String shortName;
    @SerializedName(SERIALIZED_NAME_MARKET_NAME)
    private String marketName;

    /**
     * 米国株銘柄コード
     *
     * @return usStockCode
     **/
    public UsStockCode getUsStockCode() {
        return usStockCode;
    }

    public void setUsStockCode(UsStockCode usStockCode) {
        this.usStockCode = usStockCode;
    }

    /**
     * Fluent form of setUsStockCode. It returns this, e.g. new
     * UsRankingSharedInfo().usStockCode(c).usStockName(n).
     */
    public UsRankingSharedInfo usStockCode(UsStockCode usStockCode) {
        this.usStockCode = usStockCode;
        return this;
    }

    /**
     * 銘柄名
     *
     * @return usStockName
     **/
    public String getUsStockName() {
        return usStockName;
    }

    public void setUsStockName(String usStockName) {
        this.usStockName = usStockName;
    }

    public UsRankingSharedInfo usStockName(String usStockName) {
        this.usStockName = usStockName;
        return this;
    }

    /**
     * 銘柄短縮名
     *
     * @return shortName
     **/
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public UsRankingSharedInfo shortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    /**
     * market名
     *
     * @return marketName
     **/
    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public UsRankingSharedInfo marketName(String marketName) {
        this.marketName = marketName;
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
        UsRankingSharedInfo usRankingSharedInfo = (UsRankingSharedInfo) o;
        // Requires exactly the same class. The strings compare case-sensitively, so market names
        // "NYSE" and "nyse" make two objects unequal. The stock codes compare through
        // UsStockCode.equals.
        return Objects.equals(this.usStockCode, usRankingSharedInfo.usStockCode)
                && Objects.equals(this.usStockName, usRankingSharedInfo.usStockName)
                && Objects.equals(this.shortName, usRankingSharedInfo.shortName)
                && Objects.equals(this.marketName, usRankingSharedInfo.marketName);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so objects that compare equal always share a hash.
        return Objects.hash(usStockCode, usStockName, shortName, marketName);
    }

    @Override
    public String toString() {
        // With only usStockName set to "Foo", the dump reads "class UsRankingSharedInfo {", then "
        // usStockCode: null", "    usStockName: Foo", "    shortName: null", "    marketName:
        // null", then "}".
        StringBuilder builder = new StringBuilder("class UsRankingSharedInfo {\n").append("    usStockCode: ");
        builder.append(toIndentedString(usStockCode)).append("\n").append("    usStockName: ");
        builder.append(toIndentedString(usStockName)).append("\n").append("    shortName: ");
        builder.append(toIndentedString(shortName)).append("\n").append("    marketName: ");
        return builder.append(toIndentedString(marketName)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so a nested multi-line value lines up under its
        // label. A null value prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

    public final static String SERIALIZED_NAME_US_STOCK_CODE = "usStockCode";
    public final static String SERIALIZED_NAME_US_STOCK_NAME = "usStockName";
    public final static String SERIALIZED_NAME_SHORT_NAME = "shortName";
    public final static String SERIALIZED_NAME_MARKET_NAME = "marketName";
}
