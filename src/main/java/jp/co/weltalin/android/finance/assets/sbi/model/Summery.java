/*
 * Carries six account-wide totals as strings, each mapped by Gson's SerializedName to a JSON key
 * of the same name. Callers can set a total through a void setter or through the chaining method
 * named after the field, which returns this so several totals can be set in one expression.
 * equals, hashCode and toString read the six fields in one fixed order and must change together
 * when a field is added. Nothing here converts the strings to numbers, and unset totals remain
 * null.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Summery {
    /**
     * 資産合計
     */
    @SerializedName("assetsAll")
    private String assetsAll = null;

    /**
     * 損益合計
     */
    @SerializedName("profitlossAll")
    private String profitlossAll = null;

    /**
     * お預り金合計
     */
    @SerializedName("cashAll")
    private String cashAll = null;

    /**
     * 評価額合計
     */
    @SerializedName("appraisalValueAll")
    private String appraisalValueAll = null;

    /**
     * 現物建玉損益合計
     */
    @SerializedName("spotPositionProfitlossAll")
    private String spotPositionProfitlossAll = null;

    /**
     * Stored, compared and printed the same way as the other totals.
     */
    @SerializedName("contPositionProfitlossAll")
    private String contPositionProfitlossAll = null;

    /**
     * Returns this, so new Summery().assetsAll("500").profitlossAll("-20") builds a fully usable
     * object in one line.
     */
    public Summery appraisalValueAll(String appraisalValueAll) {
        this.appraisalValueAll = appraisalValueAll;
        return this;
    }

    public Summery assetsAll(String assetsAll) {
        this.assetsAll = assetsAll;
        return this;
    }

    public Summery cashAll(String cashAll) {
        this.cashAll = cashAll;
        return this;
    }

    public Summery contPositionProfitlossAll(String contPositionProfitlossAll) {
        this.contPositionProfitlossAll = contPositionProfitlossAll;
        return this;
    }

    /**
     * Returns true at once for the same reference. An exact getClass match is required, so
     * subclasses never compare equal. All six fields must then match under Objects.equals, where
     * null matches null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Summery summery = (Summery) o;
        return Objects.equals(this.assetsAll, summery.assetsAll) && Objects.equals(this.profitlossAll, summery.profitlossAll) && Objects.equals(this.cashAll, summery.cashAll) && Objects.equals(this.appraisalValueAll, summery.appraisalValueAll) && Objects.equals(this.spotPositionProfitlossAll, summery.spotPositionProfitlossAll) && Objects.equals(this.contPositionProfitlossAll, summery.contPositionProfitlossAll);
    }

    public String getAppraisalValueAll() {
        return this.appraisalValueAll;
    }

    public String getAssetsAll() {
        return this.assetsAll;
    }

    public String getCashAll() {
        return this.cashAll;
    }

    public String getContPositionProfitlossAll() {
        return this.contPositionProfitlossAll;
    }

    public String getProfitlossAll() {
        return this.profitlossAll;
    }

    public String getSpotPositionProfitlossAll() {
        return this.spotPositionProfitlossAll;
    }

    /**
     * Built from the same six fields as equals, which keeps equal instances at equal hash codes
     * when they are used as keys or set members.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.assetsAll, this.profitlossAll, this.cashAll, this.appraisalValueAll, this.spotPositionProfitlossAll, this.contPositionProfitlossAll);
    }

    public Summery profitlossAll(String profitlossAll) {
        this.profitlossAll = profitlossAll;
        return this;
    }

    public void setAppraisalValueAll(String appraisalValueAll) {
        this.appraisalValueAll = appraisalValueAll;
    }

    public void setAssetsAll(String assetsAll) {
        this.assetsAll = assetsAll;
    }

    public void setCashAll(String cashAll) {
        this.cashAll = cashAll;
    }

    public void setContPositionProfitlossAll(String contPositionProfitlossAll) {
        this.contPositionProfitlossAll = contPositionProfitlossAll;
    }

    public void setProfitlossAll(String profitlossAll) {
        this.profitlossAll = profitlossAll;
    }

    public void setSpotPositionProfitlossAll(String spotPositionProfitlossAll) {
        this.spotPositionProfitlossAll = spotPositionProfitlossAll;
    }

    public Summery spotPositionProfitlossAll(String spotPositionProfitlossAll) {
        this.spotPositionProfitlossAll = spotPositionProfitlossAll;
        return this;
    }

    /**
     * Prints the class name, then one indented "name: value" line per field, in declaration order,
     * closed by a brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Summery {\n");
        sb.append("    assetsAll: ").append(toIndentedString(this.assetsAll)).append("\n");
        sb.append("    profitlossAll: ").append(toIndentedString(this.profitlossAll)).append("\n");
        sb.append("    cashAll: ").append(toIndentedString(this.cashAll)).append("\n");
        sb.append("    appraisalValueAll: ").append(toIndentedString(this.appraisalValueAll)).append("\n");
        sb.append("    spotPositionProfitlossAll: ").append(toIndentedString(this.spotPositionProfitlossAll)).append("\n");
        sb.append("    contPositionProfitlossAll: ").append(toIndentedString(this.contPositionProfitlossAll)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 改行の後に 4 文字のインデントを付ける
     */
    private String toIndentedString(Object o) {
        // Unset fields print as null. Any newline in the text is followed by four spaces, so
        // multi-line values stay indented under their field.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
