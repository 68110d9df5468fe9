/*
 * Carries one portfolio entry as five String fields, each bound to its JSON key by @SerializedName
 * so Gson reads and writes the fields directly. Every field starts null. Amounts and the timestamp
 * stay as text, so any parsing is left to the caller. Each field has a fluent method that returns
 * this for chaining, plus a plain getter and setter. equals, hashCode and toString all cover the
 * same five fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Portfolio {
    @SerializedName("secId")
    private String secId = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("totalAssets")
    private String totalAssets = null;
    @SerializedName("totalProfitLoss")
    private String totalProfitLoss = null;
    @SerializedName("lastDateTime")
    private String lastDateTime = null;

    /**
     * Each fluent method assigns its field and returns this, so new Portfolio().secId(a).title(b)
     * builds an instance in one expression and leaves the other three fields null.
     */
    public Portfolio secId(String str) {
        this.secId = str;
        return this;
    }

    public String getSecId() {
        return this.secId;
    }

    public void setSecId(String str) {
        this.secId = str;
    }

    public Portfolio title(String str) {
        this.title = str;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public Portfolio totalAssets(String str) {
        this.totalAssets = str;
        return this;
    }

    public String getTotalAssets() {
        return this.totalAssets;
    }

    public void setTotalAssets(String str) {
        this.totalAssets = str;
    }

    public Portfolio totalProfitLoss(String str) {
        this.totalProfitLoss = str;
        return this;
    }

    public String getTotalProfitLoss() {
        return this.totalProfitLoss;
    }

    public void setTotalProfitLoss(String str) {
        this.totalProfitLoss = str;
    }

    public Portfolio lastDateTime(String str) {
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
        Portfolio portfolio = (Portfolio) obj;
        // Objects.equals treats two null fields as equal, so two fresh instances with nothing set
        // compare equal. Any single differing field makes the result false.
        if (Objects.equals(this.secId, portfolio.secId) && Objects.equals(this.title, portfolio.title)
                && Objects.equals(this.totalAssets, portfolio.totalAssets)
                && Objects.equals(this.totalProfitLoss, portfolio.totalProfitLoss)
                && Objects.equals(this.lastDateTime, portfolio.lastDateTime)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        // Because the fields are mutable, changing one after the object is stored as a HashMap key
        // or HashSet element leaves it in the wrong bucket.
        return Objects.hash(this.secId, this.title, this.totalAssets, this.totalProfitLoss, this.lastDateTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Portfolio {\n");
        sb.append("    secId: ");
        sb.append(toIndentedString(this.secId));
        sb.append("\n");
        sb.append("    title: ");
        sb.append(toIndentedString(this.title));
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
     * Adds four spaces after every line break in a value so a multi-line value stays indented
     * under its label. A null field prints as the text null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
