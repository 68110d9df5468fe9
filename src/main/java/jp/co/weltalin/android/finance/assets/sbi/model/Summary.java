/*
 * Holds five String values, secId, titleImageUrl, totalAssets, totalProfitLoss and lastDateTime,
 * mapped to JSON keys for Gson and all starting null. It mirrors Portfolio except that
 * titleImageUrl takes the place of title. A Summary and a Portfolio never compare equal, because
 * equals requires the same runtime class. Fluent methods return this for chaining, and equals,
 * hashCode and toString cover all five fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Summary {
    @SerializedName("secId")
    private String secId = null;
    /**
     * titleImageUrl is stored as plain text and is not parsed or checked as a URL here.
     */
    @SerializedName("titleImageUrl")
    private String titleImageUrl = null;
    @SerializedName("totalAssets")
    private String totalAssets = null;
    @SerializedName("totalProfitLoss")
    private String totalProfitLoss = null;
    @SerializedName("lastDateTime")
    private String lastDateTime = null;

    /**
     * Each fluent method assigns one field and returns this. For example, new
     * Summary().secId(a).totalAssets(b) leaves the other three fields null.
     */
    public Summary secId(String str) {
        this.secId = str;
        return this;
    }

    public String getSecId() {
        return this.secId;
    }

    public void setSecId(String str) {
        this.secId = str;
    }

    public Summary titleImageUrl(String str) {
        this.titleImageUrl = str;
        return this;
    }

    public String getTitleImageUrl() {
        return this.titleImageUrl;
    }

    public void setTitleImageUrl(String str) {
        this.titleImageUrl = str;
    }

    public Summary totalAssets(String str) {
        this.totalAssets = str;
        return this;
    }

    public String getTotalAssets() {
        return this.totalAssets;
    }

    public void setTotalAssets(String str) {
        this.totalAssets = str;
    }

    public Summary totalProfitLoss(String str) {
        this.totalProfitLoss = str;
        return this;
    }

    public String getTotalProfitLoss() {
        return this.totalProfitLoss;
    }

    public void setTotalProfitLoss(String str) {
        this.totalProfitLoss = str;
    }

    public Summary lastDateTime(String str) {
        this.lastDateTime = str;
        return this;
    }

    public String getLastDateTime() {
        return this.lastDateTime;
    }

    public void setLastDateTime(String str) {
        this.lastDateTime = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Summary summary = (Summary) obj;
        // Compares all five fields with Objects.equals, so null matches only null. The first
        // mismatch short-circuits the chain to false.
        if (Objects.equals(this.secId, summary.secId) && Objects.equals(this.titleImageUrl, summary.titleImageUrl)
                && Objects.equals(this.totalAssets, summary.totalAssets)
                && Objects.equals(this.totalProfitLoss, summary.totalProfitLoss)
                && Objects.equals(this.lastDateTime, summary.lastDateTime)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. Changing any of them after using the object as a
        // hash key breaks later lookups.
        return Objects.hash(this.secId, this.titleImageUrl, this.totalAssets, this.totalProfitLoss, this.lastDateTime);
    }

    @Override
    public String toString() {
        // Builds a block of the form class Summary {, then one indented label-value line per
        // field, then a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class Summary {\n");
        sb.append("    secId: ");
        sb.append(toIndentedString(this.secId));
        sb.append("\n");
        sb.append("    titleImageUrl: ");
        sb.append(toIndentedString(this.titleImageUrl));
        sb.append("\n");
        sb.append("    totalAssets: ");
        sb.append(toIndentedString(this.totalAssets));
        sb.append("\n");
        sb.append("    totalProfitLoss: ");
        sb.append(toIndentedString(this.totalProfitLoss));
        sb.append("\n");
        sb.append("    lastDateTime: ");
        sb.append(toIndentedString(this.lastDateTime));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null fields print as null. A value with line breaks gets four spaces after each break, so
     * its later lines stay indented under the label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
