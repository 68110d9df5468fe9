/*
 * Holds one holding's stock code, retention, purchase price and memo; every field has a getter and
 * a setter, so the object can be built in code as well as read by Gson, and the same type sits
 * inside PortfolioRetentionDetailItem.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Gson model: a holding sent to or read from the server.
 */
public class PortfolioRetentionItem {
    @SerializedName("code")
    private String code;

    /**
     * retention and purchasePrice are BigDecimal so fractional amounts keep their exact decimal
     * digits through JSON.
     */
    @SerializedName("retention")
    private BigDecimal retention;

    @SerializedName("purchasePrice")
    private BigDecimal purchasePrice;

    @SerializedName("memo")
    private String memo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigDecimal getRetention() {
        return retention;
    }

    public void setRetention(BigDecimal retention) {
        this.retention = retention;
    }

    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
