/*
 * Holds one daily ranking entry as a Gson-mapped bean. Each private field carries a
 * @SerializedName whose JSON key comes from the public constant declared just after it, so keys
 * such as "savePrice" or "pbr" land in the matching field when Gson reads or writes the object.
 * Callers fill it either through the fluent methods, which assign a field and return the same
 * instance for chaining, or through plain getters and setters. No value is validated and any field
 * may stay null. equals, hashCode and toString each walk the same twenty-one fields in the same
 * order, so a new field has to be added to all three to keep them consistent.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Rankings of daily.
 */
public class RankingDaily {
    /**
     * Holds the nested shared block. The annotation may name a constant declared further down
     * because a compile-time String constant can be used in an annotation before its declaration.
     */
    @SerializedName(SERIALIZED_NAME_SHARED)
    private RankingSharedInfo shared;

    /**
     * Changing this string renames the JSON key used both to read and to write shared, so it must
     * match the key in the JSON being parsed.
     */
    public static final String SERIALIZED_NAME_SHARED = "shared";
    /**
     * Kept as BigDecimal, like the other price and rate fields, so decimal values from JSON keep
     * their exact digits instead of passing through a binary double.
     */
    @SerializedName(SERIALIZED_NAME_SAVE_PRICE)
    private BigDecimal savePrice;

    public static final String SERIALIZED_NAME_SAVE_PRICE = "savePrice";
    /**
     * Like every field here it starts as null and stays null unless Gson finds its key or a setter
     * assigns it, so code reading getChangePrice must allow for null.
     */
    @SerializedName(SERIALIZED_NAME_CHANGE_PRICE)
    private BigDecimal changePrice;

    public static final String SERIALIZED_NAME_CHANGE_PRICE = "changePrice";
    @SerializedName(SERIALIZED_NAME_CHANGE_PRICE_RATE)
    private BigDecimal changePriceRate;

    public static final String SERIALIZED_NAME_CHANGE_PRICE_RATE = "changePriceRate";
    @SerializedName(SERIALIZED_NAME_VOLUME)
    private BigDecimal volume;

    public static final String SERIALIZED_NAME_VOLUME = "volume";
    @SerializedName(SERIALIZED_NAME_PREVIOUS_VOLUME_RATE)
    private BigDecimal previousVolumeRate;

    public static final String SERIALIZED_NAME_PREVIOUS_VOLUME_RATE = "previousVolumeRate";
    /**
     * The annotation, not the Java field name, fixes the JSON key movingAverageVolume5Rate.
     * Renaming the field leaves the mapping alone, while editing the constant changes it.
     */
    @SerializedName(SERIALIZED_NAME_MOVING_AVERAGE_VOLUME5_RATE)
    private BigDecimal movingAverageVolume5Rate;

    public static final String SERIALIZED_NAME_MOVING_AVERAGE_VOLUME5_RATE = "movingAverageVolume5Rate";
    @SerializedName(SERIALIZED_NAME_MOVING_AVERAGE_VOLUME10_RATE)
    private BigDecimal movingAverageVolume10Rate;

    public static final String SERIALIZED_NAME_MOVING_AVERAGE_VOLUME10_RATE = "movingAverageVolume10Rate";
    @SerializedName(SERIALIZED_NAME_TOTAL_PRICE)
    private BigDecimal totalPrice;

    public static final String SERIALIZED_NAME_TOTAL_PRICE = "totalPrice";
    @SerializedName(SERIALIZED_NAME_MIN_PURCHASE_PRICE)
    private BigDecimal minPurchasePrice;

    public static final String SERIALIZED_NAME_MIN_PURCHASE_PRICE = "minPurchasePrice";
    @SerializedName(SERIALIZED_NAME_VOLUME_PER_SHARE_UNIT)
    private BigDecimal volumePerShareUnit;

    public static final String SERIALIZED_NAME_VOLUME_PER_SHARE_UNIT = "volumePerShareUnit";
    @SerializedName(SERIALIZED_NAME_SHARE_DIVIDEND_YIELD)
    private BigDecimal shareDividendYield;

    public static final String SERIALIZED_NAME_SHARE_DIVIDEND_YIELD = "shareDividendYield";
    /**
     * pbr and per each sit beside a SettleType field. Each pair is two separate fields with
     * separate keys, and nothing in this class requires both halves of a pair to be set together.
     */
    @SerializedName(SERIALIZED_NAME_PBR)
    private BigDecimal pbr;

    public static final String SERIALIZED_NAME_PBR = "pbr";
    @SerializedName(SERIALIZED_NAME_SETTLE_TYPE_FOR_PBR)
    private SettleType settleTypeForPbr;

    public static final String SERIALIZED_NAME_SETTLE_TYPE_FOR_PBR = "settleTypeForPbr";
    @SerializedName(SERIALIZED_NAME_PER)
    private BigDecimal per;

    public static final String SERIALIZED_NAME_PER = "per";
    @SerializedName(SERIALIZED_NAME_SETTLE_TYPE_FOR_PER)
    private SettleType settleTypeForPer;

    public static final String SERIALIZED_NAME_SETTLE_TYPE_FOR_PER = "settleTypeForPer";
    @SerializedName(SERIALIZED_NAME_MOVING_AVERAGE_DEVIATION_RATE25)
    private BigDecimal movingAverageDeviationRate25;

    public static final String SERIALIZED_NAME_MOVING_AVERAGE_DEVIATION_RATE25 = "movingAverageDeviationRate25";
    @SerializedName(SERIALIZED_NAME_MOVING_AVERAGE_DEVIATION_RATE75)
    private BigDecimal movingAverageDeviationRate75;

    public static final String SERIALIZED_NAME_MOVING_AVERAGE_DEVIATION_RATE75 = "movingAverageDeviationRate75";
    @SerializedName(SERIALIZED_NAME_HIGH_PRICE)
    private BigDecimal highPrice;

    public static final String SERIALIZED_NAME_HIGH_PRICE = "highPrice";
    @SerializedName(SERIALIZED_NAME_LOW_PRICE)
    private BigDecimal lowPrice;

    public static final String SERIALIZED_NAME_LOW_PRICE = "lowPrice";
    @SerializedName(SERIALIZED_NAME_TRADING_VALUE)
    private BigDecimal tradingValue;

    public static final String SERIALIZED_NAME_TRADING_VALUE = "tradingValue";


    /**
     * Assigns the argument and returns this, so calls chain, e.g. new
     * RankingDaily().savePrice(p).volume(v). The field holds the very reference passed in, and
     * passing null clears it.
     */
    public RankingDaily shared(RankingSharedInfo shared) {

        this.shared = shared;
        return this;
    }

    /**
     * Returns the same reference the field holds; no copy is made here.
     */
    public RankingSharedInfo getShared() {
        return shared;
    }


    /**
     * Does the same assignment as shared(...) but returns void, so it cannot be chained.
     */
    public void setShared(RankingSharedInfo shared) {
        this.shared = shared;
    }


    public RankingDaily savePrice(BigDecimal savePrice) {

        this.savePrice = savePrice;
        return this;
    }

    public BigDecimal getSavePrice() {
        return savePrice;
    }


    public void setSavePrice(BigDecimal savePrice) {
        this.savePrice = savePrice;
    }


    public RankingDaily changePrice(BigDecimal changePrice) {

        this.changePrice = changePrice;
        return this;
    }

    public BigDecimal getChangePrice() {
        return changePrice;
    }


    public void setChangePrice(BigDecimal changePrice) {
        this.changePrice = changePrice;
    }


    public RankingDaily changePriceRate(BigDecimal changePriceRate) {

        this.changePriceRate = changePriceRate;
        return this;
    }

    public BigDecimal getChangePriceRate() {
        return changePriceRate;
    }


    public void setChangePriceRate(BigDecimal changePriceRate) {
        this.changePriceRate = changePriceRate;
    }


    /**
     * Volume is held as BigDecimal rather than a whole-number type, so whatever value the JSON
     * carries, fractional or very large, is kept as sent.
     */
    public RankingDaily volume(BigDecimal volume) {

        this.volume = volume;
        return this;
    }

    public BigDecimal getVolume() {
        return volume;
    }


    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }


    public RankingDaily previousVolumeRate(BigDecimal previousVolumeRate) {

        this.previousVolumeRate = previousVolumeRate;
        return this;
    }

    public BigDecimal getPreviousVolumeRate() {
        return previousVolumeRate;
    }


    public void setPreviousVolumeRate(BigDecimal previousVolumeRate) {
        this.previousVolumeRate = previousVolumeRate;
    }


    public RankingDaily movingAverageVolume5Rate(BigDecimal movingAverageVolume5Rate) {

        this.movingAverageVolume5Rate = movingAverageVolume5Rate;
        return this;
    }

    public BigDecimal getMovingAverageVolume5Rate() {
        return movingAverageVolume5Rate;
    }


    public void setMovingAverageVolume5Rate(BigDecimal movingAverageVolume5Rate) {
        this.movingAverageVolume5Rate = movingAverageVolume5Rate;
    }


    public RankingDaily movingAverageVolume10Rate(BigDecimal movingAverageVolume10Rate) {

        this.movingAverageVolume10Rate = movingAverageVolume10Rate;
        return this;
    }

    public BigDecimal getMovingAverageVolume10Rate() {
        return movingAverageVolume10Rate;
    }


    public void setMovingAverageVolume10Rate(BigDecimal movingAverageVolume10Rate) {
        this.movingAverageVolume10Rate = movingAverageVolume10Rate;
    }


    public RankingDaily totalPrice(BigDecimal totalPrice) {

        this.totalPrice = totalPrice;
        return this;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }


    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }


    public RankingDaily minPurchasePrice(BigDecimal minPurchasePrice) {

        this.minPurchasePrice = minPurchasePrice;
        return this;
    }

    public BigDecimal getMinPurchasePrice() {
        return minPurchasePrice;
    }


    public void setMinPurchasePrice(BigDecimal minPurchasePrice) {
        this.minPurchasePrice = minPurchasePrice;
    }


    public RankingDaily volumePerShareUnit(BigDecimal volumePerShareUnit) {

        this.volumePerShareUnit = volumePerShareUnit;
        return this;
    }

    public BigDecimal getVolumePerShareUnit() {
        return volumePerShareUnit;
    }


    public void setVolumePerShareUnit(BigDecimal volumePerShareUnit) {
        this.volumePerShareUnit = volumePerShareUnit;
    }


    public RankingDaily shareDividendYield(BigDecimal shareDividendYield) {

        this.shareDividendYield = shareDividendYield;
        return this;
    }

    public BigDecimal getShareDividendYield() {
        return shareDividendYield;
    }


    public void setShareDividendYield(BigDecimal shareDividendYield) {
        this.shareDividendYield = shareDividendYield;
    }


    public RankingDaily pbr(BigDecimal pbr) {

        this.pbr = pbr;
        return this;
    }

    public BigDecimal getPbr() {
        return pbr;
    }


    public void setPbr(BigDecimal pbr) {
        this.pbr = pbr;
    }


    /**
     * Takes the SettleType value as given. Null is accepted and is later compared and printed like
     * any other field.
     */
    public RankingDaily settleTypeForPbr(SettleType settleTypeForPbr) {

        this.settleTypeForPbr = settleTypeForPbr;
        return this;
    }

    public SettleType getSettleTypeForPbr() {
        return settleTypeForPbr;
    }


    public void setSettleTypeForPbr(SettleType settleTypeForPbr) {
        this.settleTypeForPbr = settleTypeForPbr;
    }


    public RankingDaily per(BigDecimal per) {

        this.per = per;
        return this;
    }

    public BigDecimal getPer() {
        return per;
    }


    public void setPer(BigDecimal per) {
        this.per = per;
    }


    public RankingDaily settleTypeForPer(SettleType settleTypeForPer) {

        this.settleTypeForPer = settleTypeForPer;
        return this;
    }

    public SettleType getSettleTypeForPer() {
        return settleTypeForPer;
    }


    public void setSettleTypeForPer(SettleType settleTypeForPer) {
        this.settleTypeForPer = settleTypeForPer;
    }


    public RankingDaily movingAverageDeviationRate25(BigDecimal movingAverageDeviationRate25) {

        this.movingAverageDeviationRate25 = movingAverageDeviationRate25;
        return this;
    }

    public BigDecimal getMovingAverageDeviationRate25() {
        return movingAverageDeviationRate25;
    }


    public void setMovingAverageDeviationRate25(BigDecimal movingAverageDeviationRate25) {
        this.movingAverageDeviationRate25 = movingAverageDeviationRate25;
    }


    public RankingDaily movingAverageDeviationRate75(BigDecimal movingAverageDeviationRate75) {

        this.movingAverageDeviationRate75 = movingAverageDeviationRate75;
        return this;
    }

    public BigDecimal getMovingAverageDeviationRate75() {
        return movingAverageDeviationRate75;
    }


    public void setMovingAverageDeviationRate75(BigDecimal movingAverageDeviationRate75) {
        this.movingAverageDeviationRate75 = movingAverageDeviationRate75;
    }


    public RankingDaily highPrice(BigDecimal highPrice) {

        this.highPrice = highPrice;
        return this;
    }

    public BigDecimal getHighPrice() {
        return highPrice;
    }


    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }


    public RankingDaily lowPrice(BigDecimal lowPrice) {

        this.lowPrice = lowPrice;
        return this;
    }

    public BigDecimal getLowPrice() {
        return lowPrice;
    }


    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }


    public RankingDaily tradingValue(BigDecimal tradingValue) {

        this.tradingValue = tradingValue;
        return this;
    }

    public BigDecimal getTradingValue() {
        return tradingValue;
    }


    public void setTradingValue(BigDecimal tradingValue) {
        this.tradingValue = tradingValue;
    }


    /**
     * The identity check short-cuts comparing an object with itself. The getClass test, rather
     * than instanceof, means an instance of a subclass never equals a plain RankingDaily, and null
     * yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RankingDaily rankingDaily = (RankingDaily) o;
        // Objects.equals treats two nulls as equal and otherwise calls the left value's equals.
        // BigDecimal.equals also compares scale, so savePrice 1.0 and 1.00 make two entries
        // unequal even though compareTo would rank them the same.
        return Objects.equals(this.shared, rankingDaily.shared) &&
                Objects.equals(this.savePrice, rankingDaily.savePrice) &&
                Objects.equals(this.changePrice, rankingDaily.changePrice) &&
                Objects.equals(this.changePriceRate, rankingDaily.changePriceRate) &&
                Objects.equals(this.volume, rankingDaily.volume) &&
                Objects.equals(this.previousVolumeRate, rankingDaily.previousVolumeRate) &&
                Objects.equals(this.movingAverageVolume5Rate, rankingDaily.movingAverageVolume5Rate) &&
                Objects.equals(this.movingAverageVolume10Rate, rankingDaily.movingAverageVolume10Rate) &&
                Objects.equals(this.totalPrice, rankingDaily.totalPrice) &&
                Objects.equals(this.minPurchasePrice, rankingDaily.minPurchasePrice) &&
                Objects.equals(this.volumePerShareUnit, rankingDaily.volumePerShareUnit) &&
                Objects.equals(this.shareDividendYield, rankingDaily.shareDividendYield) &&
                Objects.equals(this.pbr, rankingDaily.pbr) &&
                Objects.equals(this.settleTypeForPbr, rankingDaily.settleTypeForPbr) &&
                Objects.equals(this.per, rankingDaily.per) &&
                Objects.equals(this.settleTypeForPer, rankingDaily.settleTypeForPer) &&
                Objects.equals(this.movingAverageDeviationRate25, rankingDaily.movingAverageDeviationRate25) &&
                Objects.equals(this.movingAverageDeviationRate75, rankingDaily.movingAverageDeviationRate75) &&
                Objects.equals(this.highPrice, rankingDaily.highPrice) &&
                Objects.equals(this.lowPrice, rankingDaily.lowPrice) &&
                Objects.equals(this.tradingValue, rankingDaily.tradingValue);
    }

    /**
     * Hashes the same fields as equals, so equal entries get equal hashes; BigDecimal's hash is
     * scale-sensitive just as its equals is. Objects.hash counts a null field as 0 and combines
     * the fields in argument order, so reordering them changes hash values but not correctness.
     */
    @Override
    public int hashCode() {
        return Objects.hash(shared, savePrice, changePrice, changePriceRate, volume, previousVolumeRate, movingAverageVolume5Rate, movingAverageVolume10Rate, totalPrice, minPurchasePrice, volumePerShareUnit, shareDividendYield, pbr, settleTypeForPbr, per, settleTypeForPer, movingAverageDeviationRate25, movingAverageDeviationRate75, highPrice, lowPrice, tradingValue);
    }


    /**
     * Builds a multi-line dump with one "    name: value" line per field between "class
     * RankingDaily {" and "}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RankingDaily {\n");
        // Each value goes through toIndentedString, so a null prints as null and the lines of a
        // nested shared object are pushed in by four spaces.
        sb.append("    shared: ").append(toIndentedString(shared)).append("\n");
        sb.append("    savePrice: ").append(toIndentedString(savePrice)).append("\n");
        sb.append("    changePrice: ").append(toIndentedString(changePrice)).append("\n");
        sb.append("    changePriceRate: ").append(toIndentedString(changePriceRate)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("    previousVolumeRate: ").append(toIndentedString(previousVolumeRate)).append("\n");
        sb.append("    movingAverageVolume5Rate: ").append(toIndentedString(movingAverageVolume5Rate)).append("\n");
        sb.append("    movingAverageVolume10Rate: ").append(toIndentedString(movingAverageVolume10Rate)).append("\n");
        sb.append("    totalPrice: ").append(toIndentedString(totalPrice)).append("\n");
        sb.append("    minPurchasePrice: ").append(toIndentedString(minPurchasePrice)).append("\n");
        sb.append("    volumePerShareUnit: ").append(toIndentedString(volumePerShareUnit)).append("\n");
        sb.append("    shareDividendYield: ").append(toIndentedString(shareDividendYield)).append("\n");
        sb.append("    pbr: ").append(toIndentedString(pbr)).append("\n");
        sb.append("    settleTypeForPbr: ").append(toIndentedString(settleTypeForPbr)).append("\n");
        sb.append("    per: ").append(toIndentedString(per)).append("\n");
        sb.append("    settleTypeForPer: ").append(toIndentedString(settleTypeForPer)).append("\n");
        sb.append("    movingAverageDeviationRate25: ").append(toIndentedString(movingAverageDeviationRate25)).append("\n");
        sb.append("    movingAverageDeviationRate75: ").append(toIndentedString(movingAverageDeviationRate75)).append("\n");
        sb.append("    highPrice: ").append(toIndentedString(highPrice)).append("\n");
        sb.append("    lowPrice: ").append(toIndentedString(lowPrice)).append("\n");
        sb.append("    tradingValue: ").append(toIndentedString(tradingValue)).append("\n");
        // The closing brace has no trailing newline. When this dump is nested inside another
        // object's dump, that object's indenter puts four spaces before this brace.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null; without this check the o.toString() call below
        // would throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Only the line breaks are rewritten, so the first line is left alone. For example "class
        // X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines a nested block
        // up under its field label.
        return o.toString().replace("\n", "\n    ");
    }


}
