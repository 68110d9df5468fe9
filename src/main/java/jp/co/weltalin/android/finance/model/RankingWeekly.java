/*
 * Holds one weekly ranking row: the shared stock identity in RankingSharedInfo plus close price,
 * change rate, volume, trading total, minimum purchase price, dividend yield, PBR, PER and two
 * moving-average deviation rates. Every figure is a BigDecimal taken from the JSON as given; none
 * is computed here. PBR and PER each come with a SettleType telling which settlement basis they
 * use.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: one row of a weekly ranking.
 */
public class RankingWeekly {
    @SerializedName("shared")
    private RankingSharedInfo shared;

    @SerializedName("closePrice")
    private BigDecimal closePrice;

    @SerializedName("changePriceRate")
    private BigDecimal changePriceRate;

    @SerializedName("volumeTotal")
    private BigDecimal volumeTotal;

    @SerializedName("totalPrice")
    private BigDecimal totalPrice;

    @SerializedName("minPurchasePrice")
    private BigDecimal minPurchasePrice;

    @SerializedName("shareDividendYield")
    private BigDecimal shareDividendYield;

    @SerializedName("pbr")
    private BigDecimal pbr;

    /**
     * Gson maps the JSON string to a SettleType constant by name (NONE, SINGLE or CONSOLIDATED); a
     * string that matches none of them leaves this field null.
     */
    @SerializedName("settleTypeForPbr")
    private SettleType settleTypeForPbr;

    @SerializedName("per")
    private BigDecimal per;

    @SerializedName("settleTypeForPer")
    private SettleType settleTypeForPer;

    /**
     * The suffixes 25 and 75 are part of the JSON key names; the two rates are held side by side
     * as separate fields.
     */
    @SerializedName("movingAverageDeviationRate25")
    private BigDecimal movingAverageDeviationRate25;

    @SerializedName("movingAverageDeviationRate75")
    private BigDecimal movingAverageDeviationRate75;

    public RankingSharedInfo getShared() {
        return shared;
    }

    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public BigDecimal getChangePriceRate() {
        return changePriceRate;
    }

    public BigDecimal getVolumeTotal() {
        return volumeTotal;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getMinPurchasePrice() {
        return minPurchasePrice;
    }

    public BigDecimal getShareDividendYield() {
        return shareDividendYield;
    }

    public BigDecimal getPbr() {
        return pbr;
    }

    public SettleType getSettleTypeForPbr() {
        return settleTypeForPbr;
    }

    public BigDecimal getPer() {
        return per;
    }

    public SettleType getSettleTypeForPer() {
        return settleTypeForPer;
    }

    public BigDecimal getMovingAverageDeviationRate25() {
        return movingAverageDeviationRate25;
    }

    public BigDecimal getMovingAverageDeviationRate75() {
        return movingAverageDeviationRate75;
    }
}
