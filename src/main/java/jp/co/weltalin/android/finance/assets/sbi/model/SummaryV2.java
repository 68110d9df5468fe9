/*
 * Holds eight account-wide totals as plain strings, each bound by Gson's SerializedName to a JSON
 * key spelled like the field. A value can be filled by Gson, by a void setter, or by the chaining
 * method named after the field, which sets it and returns this. equals, hashCode and toString all
 * visit the same eight fields in the same order, so a new field has to be added to all three to
 * keep them consistent. No value is parsed, rounded or checked here, and a total that is never set
 * stays null.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SummaryV2 {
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
     * Held and compared like the other totals, as the unparsed string it was given.
     */
    @SerializedName("contPositionProfitlossAll")
    private String contPositionProfitlossAll = null;

    /**
     * 投資信託預り合計
     */
    @SerializedName("fundValueAll")
    private String fundValueAll = null;

    /**
     * 投資信託損益合計
     */
    @SerializedName("fundProfitlossAll")
    private String fundProfitlossAll = null;

    /**
     * Chaining form of the setter: because it returns this, new
     * SummaryV2().assetsAll("1000").cashAll("200") yields one object with both totals set and the
     * other six still null.
     */
    public SummaryV2 appraisalValueAll(String str) {
        this.appraisalValueAll = str;
        return this;
    }

    public SummaryV2 assetsAll(String str) {
        this.assetsAll = str;
        return this;
    }

    public SummaryV2 cashAll(String str) {
        this.cashAll = str;
        return this;
    }

    public SummaryV2 contPositionProfitlossAll(String str) {
        this.contPositionProfitlossAll = str;
        return this;
    }

    /**
     * The identity check comes first, then an exact class match, so a subclass instance never
     * equals a SummaryV2. Each field is compared with Objects.equals, where two nulls count as
     * equal, so two freshly built instances compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SummaryV2 summaryV2 = (SummaryV2) obj;
        return Objects.equals(this.assetsAll, summaryV2.assetsAll) && Objects.equals(this.profitlossAll, summaryV2.profitlossAll) && Objects.equals(this.cashAll, summaryV2.cashAll) && Objects.equals(this.appraisalValueAll, summaryV2.appraisalValueAll) && Objects.equals(this.spotPositionProfitlossAll, summaryV2.spotPositionProfitlossAll) && Objects.equals(this.contPositionProfitlossAll, summaryV2.contPositionProfitlossAll) && Objects.equals(this.fundValueAll, summaryV2.fundValueAll) && Objects.equals(this.fundProfitlossAll, summaryV2.fundProfitlossAll);
    }

    public SummaryV2 fundProfitlossAll(String str) {
        this.fundProfitlossAll = str;
        return this;
    }

    public SummaryV2 fundValueAll(String str) {
        this.fundValueAll = str;
        return this;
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

    public String getFundProfitlossAll() {
        return this.fundProfitlossAll;
    }

    public String getFundValueAll() {
        return this.fundValueAll;
    }

    public String getProfitlossAll() {
        return this.profitlossAll;
    }

    public String getSpotPositionProfitlossAll() {
        return this.spotPositionProfitlossAll;
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects always get equal hash codes, and
     * every all-null instance hashes alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.assetsAll, this.profitlossAll, this.cashAll, this.appraisalValueAll, this.spotPositionProfitlossAll, this.contPositionProfitlossAll, this.fundValueAll, this.fundProfitlossAll);
    }

    public SummaryV2 profitlossAll(String str) {
        this.profitlossAll = str;
        return this;
    }

    public void setAppraisalValueAll(String str) {
        this.appraisalValueAll = str;
    }

    public void setAssetsAll(String str) {
        this.assetsAll = str;
    }

    public void setCashAll(String str) {
        this.cashAll = str;
    }

    public void setContPositionProfitlossAll(String str) {
        this.contPositionProfitlossAll = str;
    }

    public void setFundProfitlossAll(String str) {
        this.fundProfitlossAll = str;
    }

    public void setFundValueAll(String str) {
        this.fundValueAll = str;
    }

    public void setProfitlossAll(String str) {
        this.profitlossAll = str;
    }

    public void setSpotPositionProfitlossAll(String str) {
        this.spotPositionProfitlossAll = str;
    }

    public SummaryV2 spotPositionProfitlossAll(String str) {
        this.spotPositionProfitlossAll = str;
        return this;
    }

    /**
     * One line per field inside braces. With only assetsAll set to "1000", the second line reads "
     * assetsAll: 1000" and each unset field shows null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SummaryV2 {\n");
        sb.append("    assetsAll: ").append(toIndentedString(this.assetsAll)).append("\n");
        sb.append("    profitlossAll: ").append(toIndentedString(this.profitlossAll)).append("\n");
        sb.append("    cashAll: ").append(toIndentedString(this.cashAll)).append("\n");
        sb.append("    appraisalValueAll: ").append(toIndentedString(this.appraisalValueAll)).append("\n");
        sb.append("    spotPositionProfitlossAll: ").append(toIndentedString(this.spotPositionProfitlossAll)).append("\n");
        sb.append("    contPositionProfitlossAll: ").append(toIndentedString(this.contPositionProfitlossAll)).append("\n");
        sb.append("    fundValueAll: ").append(toIndentedString(this.fundValueAll)).append("\n");
        sb.append("    fundProfitlossAll: ").append(toIndentedString(this.fundProfitlossAll)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 改行の後に 4 文字のインデントを付ける
     */
    private String toIndentedString(Object o) {
        // A null value prints as the word null instead of throwing. Otherwise each newline in the
        // value's text gains four spaces after it, so "a\nb" becomes "a\n    b" and nested text
        // lines up under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
