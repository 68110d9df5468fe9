/*
 * Holds the fixed month, the share unit and a points explanation for one incentive.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: basic facts of a shareholder incentive.
 */
public class StockIncentiveBasicInfo {
    /**
     * fixedMonth is a String as sent, while stockUnit is a boxed Integer that is null when
     * missing.
     */
    @SerializedName("fixedMonth")
    private String fixedMonth;

    @SerializedName("stockUnit")
    private Integer stockUnit;

    @SerializedName("pointExplain")
    private String pointExplain;

    public String getFixedMonth() {
        return fixedMonth;
    }

    public Integer getStockUnit() {
        return stockUnit;
    }

    public String getPointExplain() {
        return pointExplain;
    }
}
