/*
 * Wraps one page of announcements, with the announces list beside PagingWithTotal paging data;
 * either is null when its key is absent.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: one page of announcements.
 */
public class AnnounceResponse {
    @SerializedName("announces")
    private List<Announce> announces;

    @SerializedName("paging")
    private PagingWithTotal paging;

    public List<Announce> getAnnounces() {
        return announces;
    }

    public PagingWithTotal getPaging() {
        return paging;
    }
}
