/*
 * Gson fills the fields of one announcement by reflection, using the JSON keys named in
 * @SerializedName, and the class exposes getters only. A key missing from the JSON leaves its
 * field null, and level is a boxed Integer, so a missing level stays null rather than becoming
 * zero.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson model: one announcement from the server.
 */
public class Announce {
    @SerializedName("id")
    private String id;

    @SerializedName("level")
    private Integer level;

    @SerializedName("startDateTime")
    private Date startDateTime;

    @SerializedName("headline")
    private String headline;

    @SerializedName("detail")
    private String detail;

    @SerializedName("uri")
    private String uri;

    /**
     * Gson matches the JSON string against the AnnounceCategory constant names, and a string that
     * matches no constant yields null here.
     */
    @SerializedName("category")
    private AnnounceCategory category;

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDetail() {
        return detail;
    }

    public String getUri() {
        return uri;
    }

    public AnnounceCategory getCategory() {
        return category;
    }
}
