package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: one portfolio with its holdings.
 */
public class PortfolioDetailResponse {
    @SerializedName("portfolioDetail")
    private PortfolioDetail portfolioDetail;

    public PortfolioDetail getPortfolioDetail() {
        return portfolioDetail;
    }
}
