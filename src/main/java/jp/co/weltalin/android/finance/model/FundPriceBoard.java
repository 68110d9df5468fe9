/*
 * Holds one fund's price board as Gson reads it, nested in FundPriceBoardResponse under
 * priceBoard; no value in it is derived from another.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Gson model: price board of one fund.
 */
public class FundPriceBoard {
    @SerializedName("fundCode")
    private FundCode fundCode;

    /**
     * fundName, fundNameOfficial and fundNickname are independent strings, and any of them is null
     * when its key is missing.
     */
    @SerializedName("fundName")
    private String fundName;

    @SerializedName("fundNameOfficial")
    private String fundNameOfficial;

    @SerializedName("fundNickname")
    private String fundNickname;

    /**
     * price, priceChange and priceChangeRate are BigDecimal, so their digits are kept exactly;
     * this class neither computes nor checks any relation among them.
     */
    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("priceChange")
    private BigDecimal priceChange;

    @SerializedName("priceChangeRate")
    private BigDecimal priceChangeRate;

    @SerializedName("baseDate")
    private Date baseDate;

    public FundCode getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundNameOfficial() {
        return fundNameOfficial;
    }

    public String getFundNickname() {
        return fundNickname;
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

    public Date getBaseDate() {
        return baseDate;
    }
}
