/*
 * Lists a fund's holdings as of incorporatedDate. Here fundCode is a plain String, unlike the
 * FundCode wrapper other fund models use, so it maps a bare JSON string.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson model: stocks a fund holds.
 */
public class FundIncorporatedItemsResponse {
    @SerializedName("fundCode")
    private String fundCode;

    @SerializedName("incorporatedDate")
    private Date incorporatedDate;

    @SerializedName("items")
    private List<FundIncorporatedItem> items;

    public String getFundCode() {
        return fundCode;
    }

    public Date getIncorporatedDate() {
        return incorporatedDate;
    }

    public List<FundIncorporatedItem> getItems() {
        return items;
    }
}
