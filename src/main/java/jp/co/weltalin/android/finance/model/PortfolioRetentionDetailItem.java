/*
 * Combines a stored holding (retentionItem, with code, retention, purchase price and memo) with
 * the names, type and price figures that come with it in the reply. All price, rate and total
 * figures are BigDecimal, so decimal values read from JSON keep their exact digits instead of
 * being rounded into double. Fields have only getters and are null when their key is absent.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: a holding with its prices and totals.
 */
public class PortfolioRetentionDetailItem {
    /**
     * The same PortfolioRetentionItem type that holds code, retention, purchase price and memo,
     * nested here as one object.
     */
    @SerializedName("retentionItem")
    private PortfolioRetentionItem retentionItem;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("marketName")
    private String marketName;

    @SerializedName("typeDetail")
    private TypeDetail typeDetail;

    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("priceChange")
    private BigDecimal priceChange;

    /**
     * priceChangeRate is read as given; the class does not compute it from price and
     * previousPrice.
     */
    @SerializedName("priceChangeRate")
    private BigDecimal priceChangeRate;

    @SerializedName("previousPrice")
    private BigDecimal previousPrice;

    /**
     * priceTotal, priceChangeTotal and profitAndLoss are taken from the JSON as given; nothing
     * here derives them from retention or purchasePrice.
     */
    @SerializedName("priceTotal")
    private BigDecimal priceTotal;

    @SerializedName("priceChangeTotal")
    private BigDecimal priceChangeTotal;

    @SerializedName("profitAndLoss")
    private BigDecimal profitAndLoss;

    public PortfolioRetentionItem getRetentionItem() {
        return retentionItem;
    }

    public String getShortName() {
        return shortName;
    }

    public String getMarketName() {
        return marketName;
    }

    public TypeDetail getTypeDetail() {
        return typeDetail;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceChange() {
        return priceChange;
    }

    public BigDecimal getPriceChangeRate() {
        return priceChangeRate;
    }

    public BigDecimal getPreviousPrice() {
        return previousPrice;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public BigDecimal getPriceChangeTotal() {
        return priceChangeTotal;
    }

    public BigDecimal getProfitAndLoss() {
        return profitAndLoss;
    }
}
