/*
 * Carries five BigDecimal ratios, from a very-buy share through neither to a very-sell share. Gson
 * binds each to the JSON key in its SERIALIZED_NAME_ constant. Nothing here checks their range or
 * that they add up to any total; values are stored exactly as given. Fluent methods and void
 * setters assign the same fields, and equals, hashCode and toString all use all five.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class Feels {
    public static final String SERIALIZED_NAME_VERY_BUY_RATIO = "veryBuyRatio";

    @SerializedName(SERIALIZED_NAME_VERY_BUY_RATIO)
    private BigDecimal veryBuyRatio;

    public static final String SERIALIZED_NAME_BUY_RATIO = "buyRatio";

    @SerializedName(SERIALIZED_NAME_BUY_RATIO)
    private BigDecimal buyRatio;

    public static final String SERIALIZED_NAME_NEITHER = "neither";

    @SerializedName(SERIALIZED_NAME_NEITHER)
    private BigDecimal neither;

    public static final String SERIALIZED_NAME_SELL_RATIO = "sellRatio";

    @SerializedName(SERIALIZED_NAME_SELL_RATIO)
    private BigDecimal sellRatio;

    public static final String SERIALIZED_NAME_VERY_SELL_RATIO = "verySellRatio";

    @SerializedName(SERIALIZED_NAME_VERY_SELL_RATIO)
    private BigDecimal verySellRatio;

    /**
     * Fluent form of setBuyRatio, returning this for chaining. Each fluent method below follows
     * the same pattern.
     */
    public Feels buyRatio(BigDecimal buyRatio) {
        this.buyRatio = buyRatio;
        return this;
    }

    /**
     * このインスタンスを他のオブジェクトと比較します。
     * @param o 比較するオブジェクト
     * @return true：オブジェクトが等しい場合、false：オブジェクトが等しくない場合
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a Feels.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        Feels feels = (Feels) o;
        // BigDecimal.equals counts scale, so a buyRatio of 0.5 and one of 0.50 make two Feels
        // unequal. compareTo would treat them as equal, but it is not used here.
        return Objects.equals(this.veryBuyRatio, feels.veryBuyRatio)
                && Objects.equals(this.buyRatio, feels.buyRatio)
                && Objects.equals(this.neither, feels.neither)
                && Objects.equals(this.sellRatio, feels.sellRatio)
                && Objects.equals(this.verySellRatio, feels.verySellRatio);
    }

    /**
     * 買いの割合を返します。
     * @return buyRatio
     */
    public BigDecimal getBuyRatio() {
        return buyRatio;
    }

    /**
     * どちらでもないの割合を返します。
     * @return neither
     */
    public BigDecimal getNeither() {
        return neither;
    }

    /**
     * 売りの割合を返します。
     * @return sellRatio
     */
    public BigDecimal getSellRatio() {
        return sellRatio;
    }

    /**
     * とても買いの割合を返します。
     * @return veryBuyRatio
     */
    public BigDecimal getVeryBuyRatio() {
        return veryBuyRatio;
    }

    /**
     * とても売りの割合を返します。
     * @return verySellRatio
     */
    public BigDecimal getVerySellRatio() {
        return verySellRatio;
    }

    /**
     * このインスタンスのハッシュコードを作成します。
     * @return このインスタンスのハッシュコード
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. BigDecimal.hashCode also depends on scale, so 0.5
        // and 0.50 stay apart here as well, consistent with equals.
        return Objects.hash(
                veryBuyRatio, buyRatio, neither, sellRatio, verySellRatio);
    }

    public Feels neither(BigDecimal neither) {
        this.neither = neither;
        return this;
    }

    public Feels sellRatio(BigDecimal sellRatio) {
        this.sellRatio = sellRatio;
        return this;
    }

    /**
     * 買いの割合を設定します。
     * @param buyRatio buyRatio
     */
    public void setBuyRatio(BigDecimal buyRatio) {
        this.buyRatio = buyRatio;
    }

    /**
     * どちらでもないの割合を設定します。
     * @param neither neither
     */
    public void setNeither(BigDecimal neither) {
        this.neither = neither;
    }

    /**
     * 売りの割合を設定します。
     * @param sellRatio sellRatio
     */
    public void setSellRatio(BigDecimal sellRatio) {
        this.sellRatio = sellRatio;
    }

    /**
     * とても買いの割合を設定します。
     * @param veryBuyRatio veryBuyRatio
     */
    public void setVeryBuyRatio(BigDecimal veryBuyRatio) {
        this.veryBuyRatio = veryBuyRatio;
    }

    /**
     * とても売りの割合を設定します。
     * @param verySellRatio verySellRatio
     */
    public void setVerySellRatio(BigDecimal verySellRatio) {
        this.verySellRatio = verySellRatio;
    }

    /**
     * このインスタンスにおける文字列表現を返します。
     * @return このインスタンスにおける文字列表現
     */
    @Override
    public String toString() {
        // One line per ratio in declaration order, each passed through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class Feels {\n");
        sb.append("    veryBuyRatio: ").append(toIndentedString(veryBuyRatio)).append("\n");
        sb.append("    buyRatio: ").append(toIndentedString(buyRatio)).append("\n");
        sb.append("    neither: ").append(toIndentedString(neither)).append("\n");
        sb.append("    sellRatio: ").append(toIndentedString(sellRatio)).append("\n");
        sb.append("    verySellRatio: ").append(toIndentedString(verySellRatio)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 指定されたオブジェクトのインデントされた文字列表現を返します。
     * @param o オブジェクト
     * @return オブジェクトのインデントされた文字列表現
     */
    private String toIndentedString(Object o) {
        // A null ratio prints as the literal text null.
        if (o == null) {
            return "null";
        }
        // BigDecimal text contains no newline, so for these fields the replace leaves the text
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setVeryBuyRatio. It assigns the field and returns this.
     */
    public Feels veryBuyRatio(BigDecimal veryBuyRatio) {
        this.veryBuyRatio = veryBuyRatio;
        return this;
    }

    public Feels verySellRatio(BigDecimal verySellRatio) {
        this.verySellRatio = verySellRatio;
        return this;
    }
}
