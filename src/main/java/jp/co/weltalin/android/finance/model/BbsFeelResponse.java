package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: board sentiment of one stock.
 */
public class BbsFeelResponse {
    @SerializedName("feel")
    private Feel feel;

    public Feel getFeel() {
        return feel;
    }
}
