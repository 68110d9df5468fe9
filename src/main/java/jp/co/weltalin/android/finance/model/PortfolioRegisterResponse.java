package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: the portfolio the server registered.
 */
public class PortfolioRegisterResponse {
    @SerializedName("portfolio")
    private Portfolio portfolio;

    public Portfolio getPortfolio() {
        return portfolio;
    }
}
