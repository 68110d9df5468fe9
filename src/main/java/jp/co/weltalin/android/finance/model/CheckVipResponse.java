package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: whether the user is a VIP member.
 */
public class CheckVipResponse {
    @SerializedName("vip")
    private Boolean vip;

    public Boolean getVip() {
        return vip;
    }
}
