package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: sentiment ratios of a stock's board.
 */
public class Feel {
    @SerializedName("feels")
    private Feels feels;

    public Feels getFeels() {
        return feels;
    }
}
