/*
 * Holds one row of a daily US stock ranking: the stock's shared identity in UsRankingSharedInfo
 * and four BigDecimal figures. UsRankingMarketDailyResponse carries these rows in its rankings
 * list. Gson fills the fields from the key constants at the end. Every field stays null until it
 * is set or present in the JSON, so readers must allow for missing figures. The setters and the
 * fluent methods assign the same fields, and the fluent ones return this for chaining.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class UsRankingDaily {
    @SerializedName(SERIALIZED_NAME_SHARED)
    private UsRankingSharedInfo shared;
    @SerializedName(SERIALIZED_NAME_SAVE_PRICE)
    private BigDecimal savePrice;
    @SerializedName(SERIALIZED_NAME_CHANGE_PRICE)
    private BigDecimal changePrice;
    @SerializedName(SERIALIZED_NAME_CHANGE_PRICE_RATE)
    private BigDecimal changePriceRate;
    @SerializedName(SERIALIZED_NAME_VOLUME)
    private BigDecimal volume;

    /**
     * 米国株ランキングデータ 共通データ
     *
     * @return shared
     **/
    public UsRankingSharedInfo getShared() {
        return shared;
    }

    public void setShared(UsRankingSharedInfo shared) {
        this.shared = shared;
    }

    public UsRankingDaily shared(UsRankingSharedInfo shared) {
        this.shared = shared;
        return this;
    }

    /**
     * 現値
     *
     * @return savePrice
     **/
    public BigDecimal getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(BigDecimal savePrice) {
        this.savePrice = savePrice;
    }

    public UsRankingDaily savePrice(BigDecimal savePrice) {
        this.savePrice = savePrice;
        return this;
    }

    /**
     * 前日比
     *
     * @return changePrice
     **/
    public BigDecimal getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(BigDecimal changePrice) {
        this.changePrice = changePrice;
    }

    /**
     * Fluent form of setChangePrice. It returns this, e.g.
     * row.savePrice(p).changePrice(c).volume(v).
     */
    public UsRankingDaily changePrice(BigDecimal changePrice) {
        this.changePrice = changePrice;
        return this;
    }

    /**
     * 前日比(%)
     *
     * @return changePriceRate
     **/
    public BigDecimal getChangePriceRate() {
        return changePriceRate;
    }

    public void setChangePriceRate(BigDecimal changePriceRate) {
        this.changePriceRate = changePriceRate;
    }

    public UsRankingDaily changePriceRate(BigDecimal changePriceRate) {
        this.changePriceRate = changePriceRate;
        return this;
    }

    /**
     * 出来高
     *
     * @return volume
     **/
    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public UsRankingDaily volume(BigDecimal volume) {
        this.volume = volume;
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
        UsRankingDaily usRankingDaily = (UsRankingDaily) o;
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal, and two rows
        // differing only that way are not equal.
        return Objects.equals(this.shared, usRankingDaily.shared)
                && Objects.equals(this.savePrice, usRankingDaily.savePrice)
                && Objects.equals(this.changePrice, usRankingDaily.changePrice)
                && Objects.equals(this.changePriceRate, usRankingDaily.changePriceRate)
                && Objects.equals(this.volume, usRankingDaily.volume);
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode depends on scale too, matching equals, so 1.0 and 1.00 usually hash
        // differently.
        return Objects.hash(shared, savePrice, changePrice, changePriceRate, volume);
    }

    @Override
    public String toString() {
        // The figures print through BigDecimal.toString, so a value such as new BigDecimal("1E+3")
        // appears as 1E+3, not 1000.
        StringBuilder builder = new StringBuilder("class UsRankingDaily {\n").append("    shared: ");
        builder.append(toIndentedString(shared)).append("\n").append("    savePrice: ");
        builder.append(toIndentedString(savePrice)).append("\n").append("    changePrice: ");
        builder.append(toIndentedString(changePrice)).append("\n").append("    changePriceRate: ");
        builder.append(toIndentedString(changePriceRate)).append("\n").append("    volume: ");
        // The last line closes the block with a bare "}", which the caller's indenting places
        // under the field label.
        return builder.append(toIndentedString(volume)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the shared object's nested lines by four spaces, and a null field prints as the
        // word null.
        return o.toString().replace("\n", "\n    ");
    }

    public final static String SERIALIZED_NAME_SHARED = "shared";
    public final static String SERIALIZED_NAME_SAVE_PRICE = "savePrice";
    public final static String SERIALIZED_NAME_CHANGE_PRICE = "changePrice";
    public final static String SERIALIZED_NAME_CHANGE_PRICE_RATE = "changePriceRate";
    public final static String SERIALIZED_NAME_VOLUME = "volume";
}
