/*
 * Holds one flag per incentive category, from restaurant to other plus original, so an incentive
 * can be in several categories at once. Each flag is a boxed Boolean with a plain getter; nothing
 * here combines them or picks one.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: categories a shareholder incentive belongs to.
 */
public class StockIncentiveCategory {
    /**
     * Each Boolean has three states: true, false, or null when the key is missing; testing a flag
     * with if (getRestaurant()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(getRestaurant()) treats a missing flag as false.
     */
    @SerializedName("restaurant")
    private Boolean restaurant;

    @SerializedName("fashion")
    private Boolean fashion;

    @SerializedName("dailyUse")
    private Boolean dailyUse;

    @SerializedName("food")
    private Boolean food;

    @SerializedName("shopping")
    private Boolean shopping;

    @SerializedName("amusement")
    private Boolean amusement;

    @SerializedName("sports")
    private Boolean sports;

    @SerializedName("traffic")
    private Boolean traffic;

    @SerializedName("stay")
    private Boolean stay;

    @SerializedName("other")
    private Boolean other;

    @SerializedName("original")
    private Boolean original;

    public Boolean getRestaurant() {
        return restaurant;
    }

    public Boolean getFashion() {
        return fashion;
    }

    public Boolean getDailyUse() {
        return dailyUse;
    }

    public Boolean getFood() {
        return food;
    }

    public Boolean getShopping() {
        return shopping;
    }

    public Boolean getAmusement() {
        return amusement;
    }

    public Boolean getSports() {
        return sports;
    }

    public Boolean getTraffic() {
        return traffic;
    }

    public Boolean getStay() {
        return stay;
    }

    public Boolean getOther() {
        return other;
    }

    public Boolean getOriginal() {
        return original;
    }
}
