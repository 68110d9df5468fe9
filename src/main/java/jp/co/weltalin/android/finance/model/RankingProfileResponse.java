package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one page of a company profile ranking.
 */
public class RankingProfileResponse {
    @SerializedName("rankings")
    private List<RankingProfile> rankings;

    @SerializedName("paging")
    private Paging paging;

    public List<RankingProfile> getRankings() {
        return rankings;
    }

    public Paging getPaging() {
        return paging;
    }
}
