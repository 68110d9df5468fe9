/*
 * Holds one monthly ranking record as thirteen nullable values that Gson reads from and writes to
 * JSON under the key in each @SerializedName. Every field can be set two ways: through a void
 * setter or through a same-named fluent method that returns this, so a record can be built in one
 * chained expression. Both ways write the same field. equals, hashCode and toString all walk the
 * same thirteen fields, so a new field has to be added to all three. Otherwise equal records may
 * hash differently or print incompletely. No field has a default, so any getter returns null until
 * its value is parsed or set.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public class RankingMonthly {
    public static final String SERIALIZED_NAME_CHANGE_PRICE_RATE = "changePriceRate";

    /**
     * BigDecimal keeps the number exactly as it appears in the JSON, including its scale, and that
     * scale matters to equals below.
     */
    @SerializedName("changePriceRate")
    private BigDecimal changePriceRate;

    public static final String SERIALIZED_NAME_CLOSE_PRICE = "closePrice";

    @SerializedName("closePrice")
    private BigDecimal closePrice;

    public static final String SERIALIZED_NAME_MIN_PURCHASE_PRICE = "minPurchasePrice";

    @SerializedName("minPurchasePrice")
    private BigDecimal minPurchasePrice;

    public static final String SERIALIZED_NAME_MOVING_AVERAGE_DEVIATION_RATE25 =
            "movingAverageDeviationRate25";

    @SerializedName("movingAverageDeviationRate25")
    private BigDecimal movingAverageDeviationRate25;

    public static final String SERIALIZED_NAME_MOVING_AVERAGE_DEVIATION_RATE75 =
            "movingAverageDeviationRate75";

    @SerializedName("movingAverageDeviationRate75")
    private BigDecimal movingAverageDeviationRate75;

    public static final String SERIALIZED_NAME_PBR = "pbr";

    @SerializedName("pbr")
    private BigDecimal pbr;

    public static final String SERIALIZED_NAME_PER = "per";

    @SerializedName("per")
    private BigDecimal per;

    public static final String SERIALIZED_NAME_SETTLE_TYPE_FOR_PBR = "settleTypeForPbr";

    /**
     * Each settle type sits beside the matching number and is compared, hashed and printed with
     * it, but either may be null independently of that number.
     */
    @SerializedName("settleTypeForPbr")
    private SettleType settleTypeForPbr;

    public static final String SERIALIZED_NAME_SETTLE_TYPE_FOR_PER = "settleTypeForPer";

    @SerializedName("settleTypeForPer")
    private SettleType settleTypeForPer;

    public static final String SERIALIZED_NAME_SHARE_DIVIDEND_YIELD = "shareDividendYield";

    @SerializedName("shareDividendYield")
    private BigDecimal shareDividendYield;

    public static final String SERIALIZED_NAME_SHARED = "shared";

    /**
     * A nested object whose own multi-line toString output is pushed one level deeper by
     * toIndentedString when this record is printed.
     */
    @SerializedName("shared")
    private RankingSharedInfo shared;

    public static final String SERIALIZED_NAME_TOTAL_PRICE = "totalPrice";

    @SerializedName("totalPrice")
    private BigDecimal totalPrice;

    public static final String SERIALIZED_NAME_VOLUME_TOTAL = "volumeTotal";

    @SerializedName("volumeTotal")
    private BigDecimal volumeTotal;

    /**
     * Formats one field for toString. A null field prints as the word null instead of throwing.
     * Each newline inside the value's own text is followed by four extra spaces. For a nested
     * value printing as the three lines "class A {", "    x: 1" and "}", the second and third
     * lines gain four spaces, so the whole block lines up under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Fluent setter: stores the argument and returns this same instance, not a copy, so calls
     * chain, e.g. new RankingMonthly().changePriceRate(a).closePrice(b). Passing null clears the
     * field.
     */
    public RankingMonthly changePriceRate(BigDecimal changePriceRate) {
        this.changePriceRate = changePriceRate;
        return this;
    }

    public RankingMonthly closePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
        return this;
    }

    /**
     * Two records are equal only when they have the same runtime class and all thirteen fields
     * match under Objects.equals, where two nulls match and a null never matches a value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // RankingMonthly, which keeps equals symmetric.
        if (obj != null && getClass() == obj.getClass()) {
            RankingMonthly rankingMonthly = (RankingMonthly) obj;
            // Negating an OR of negations is a plain AND of every field comparison, so the first
            // differing field ends the check. BigDecimal.equals also compares scale, so closePrice
            // 1500 against 1500.0 makes two records unequal even though compareTo would call the
            // numbers the same.
            return !(!Objects.equals(this.shared, rankingMonthly.shared) ||
                    !Objects.equals(this.closePrice, rankingMonthly.closePrice) ||
                    !Objects.equals(this.changePriceRate, rankingMonthly.changePriceRate) ||
                    !Objects.equals(this.volumeTotal, rankingMonthly.volumeTotal) ||
                    !Objects.equals(this.totalPrice, rankingMonthly.totalPrice) ||
                    !Objects.equals(this.minPurchasePrice, rankingMonthly.minPurchasePrice) ||
                    !Objects.equals(this.shareDividendYield, rankingMonthly.shareDividendYield) ||
                    !Objects.equals(this.pbr, rankingMonthly.pbr) ||
                    !Objects.equals(this.settleTypeForPbr, rankingMonthly.settleTypeForPbr) ||
                    !Objects.equals(this.per, rankingMonthly.per) ||
                    !Objects.equals(this.settleTypeForPer, rankingMonthly.settleTypeForPer) ||
                    !Objects.equals(this.movingAverageDeviationRate25,
                            rankingMonthly.movingAverageDeviationRate25) ||
                    !Objects.equals(this.movingAverageDeviationRate75,
                            rankingMonthly.movingAverageDeviationRate75));
        }
        return false;
    }

    /**
     * Getters return the stored reference directly. A null means the key was absent from the JSON
     * or was never set.
     */
    public BigDecimal getChangePriceRate() {
        return this.changePriceRate;
    }

    public BigDecimal getClosePrice() {
        return this.closePrice;
    }

    public BigDecimal getMinPurchasePrice() {
        return this.minPurchasePrice;
    }

    public BigDecimal getMovingAverageDeviationRate25() {
        return this.movingAverageDeviationRate25;
    }

    public BigDecimal getMovingAverageDeviationRate75() {
        return this.movingAverageDeviationRate75;
    }

    public BigDecimal getPbr() {
        return this.pbr;
    }

    public BigDecimal getPer() {
        return this.per;
    }

    public SettleType getSettleTypeForPbr() {
        return this.settleTypeForPbr;
    }

    public SettleType getSettleTypeForPer() {
        return this.settleTypeForPer;
    }

    public BigDecimal getShareDividendYield() {
        return this.shareDividendYield;
    }

    public RankingSharedInfo getShared() {
        return this.shared;
    }

    public BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    public BigDecimal getVolumeTotal() {
        return this.volumeTotal;
    }

    /**
     * Hashes exactly the fields equals compares, so equal records always produce equal hashes.
     * Objects.hash accepts null elements, so a record with every field null still hashes without
     * error.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.shared, this.closePrice, this.changePriceRate, this.volumeTotal,
                this.totalPrice, this.minPurchasePrice, this.shareDividendYield, this.pbr,
                this.settleTypeForPbr, this.per, this.settleTypeForPer,
                this.movingAverageDeviationRate25, this.movingAverageDeviationRate75);
    }

    public RankingMonthly minPurchasePrice(BigDecimal minPurchasePrice) {
        this.minPurchasePrice = minPurchasePrice;
        return this;
    }

    public RankingMonthly movingAverageDeviationRate25(BigDecimal movingAverageDeviationRate25) {
        this.movingAverageDeviationRate25 = movingAverageDeviationRate25;
        return this;
    }

    public RankingMonthly movingAverageDeviationRate75(BigDecimal movingAverageDeviationRate75) {
        this.movingAverageDeviationRate75 = movingAverageDeviationRate75;
        return this;
    }

    public RankingMonthly pbr(BigDecimal pbr) {
        this.pbr = pbr;
        return this;
    }

    public RankingMonthly per(BigDecimal per) {
        this.per = per;
        return this;
    }

    /**
     * Void counterparts of the fluent methods. Either form overwrites the same field, so whichever
     * call ran last wins.
     */
    public void setChangePriceRate(BigDecimal changePriceRate) {
        this.changePriceRate = changePriceRate;
    }

    public void setClosePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
    }

    public void setMinPurchasePrice(BigDecimal minPurchasePrice) {
        this.minPurchasePrice = minPurchasePrice;
    }

    public void setMovingAverageDeviationRate25(BigDecimal movingAverageDeviationRate25) {
        this.movingAverageDeviationRate25 = movingAverageDeviationRate25;
    }

    public void setMovingAverageDeviationRate75(BigDecimal movingAverageDeviationRate75) {
        this.movingAverageDeviationRate75 = movingAverageDeviationRate75;
    }

    public void setPbr(BigDecimal pbr) {
        this.pbr = pbr;
    }

    public void setPer(BigDecimal per) {
        this.per = per;
    }

    public void setSettleTypeForPbr(SettleType settleTypeForPbr) {
        this.settleTypeForPbr = settleTypeForPbr;
    }

    public void setSettleTypeForPer(SettleType settleTypeForPer) {
        this.settleTypeForPer = settleTypeForPer;
    }

    public void setShareDividendYield(BigDecimal shareDividendYield) {
        this.shareDividendYield = shareDividendYield;
    }

    public void setShared(RankingSharedInfo shared) {
        this.shared = shared;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVolumeTotal(BigDecimal volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    public RankingMonthly settleTypeForPbr(SettleType settleTypeForPbr) {
        this.settleTypeForPbr = settleTypeForPbr;
        return this;
    }

    public RankingMonthly settleTypeForPer(SettleType settleTypeForPer) {
        this.settleTypeForPer = settleTypeForPer;
        return this;
    }

    public RankingMonthly shareDividendYield(BigDecimal shareDividendYield) {
        this.shareDividendYield = shareDividendYield;
        return this;
    }

    public RankingMonthly shared(RankingSharedInfo shared) {
        this.shared = shared;
        return this;
    }

    /**
     * Builds a multi-line dump: a header line, then one "label: value" line per field indented
     * four spaces, in the same order as equals, then a closing brace with no trailing newline.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class RankingMonthly {\n");
        builder.append("    shared: ").append(toIndentedString(this.shared)).append("\n");
        builder.append("    closePrice: ").append(toIndentedString(this.closePrice)).append("\n");
        builder.append("    changePriceRate: ").append(toIndentedString(this.changePriceRate)).append("\n");
        builder.append("    volumeTotal: ").append(toIndentedString(this.volumeTotal)).append("\n");
        builder.append("    totalPrice: ").append(toIndentedString(this.totalPrice)).append("\n");
        builder.append("    minPurchasePrice: ").append(toIndentedString(this.minPurchasePrice)).append("\n");
        builder.append("    shareDividendYield: ").append(toIndentedString(this.shareDividendYield)).append("\n");
        builder.append("    pbr: ").append(toIndentedString(this.pbr)).append("\n");
        builder.append("    settleTypeForPbr: ").append(toIndentedString(this.settleTypeForPbr)).append("\n");
        builder.append("    per: ").append(toIndentedString(this.per)).append("\n");
        builder.append("    settleTypeForPer: ").append(toIndentedString(this.settleTypeForPer)).append("\n");
        builder.append("    movingAverageDeviationRate25: ")
                .append(toIndentedString(this.movingAverageDeviationRate25)).append("\n");
        builder.append("    movingAverageDeviationRate75: ")
                .append(toIndentedString(this.movingAverageDeviationRate75)).append("\n");
        // Leaving no newline after the brace means an enclosing toIndentedString does not add a
        // line holding only four spaces after this block.
        builder.append("}");
        return builder.toString();
    }

    public RankingMonthly totalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    /**
     * Last of the fluent setters. Like the others it stores its argument as given, with no range
     * or null check.
     */
    public RankingMonthly volumeTotal(BigDecimal volumeTotal) {
        this.volumeTotal = volumeTotal;
        return this;
    }
}
