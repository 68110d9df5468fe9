/*
 * Holds one balance snapshot that Gson fills from JSON by the SerializedName keys; every value,
 * the date included, stays a String with no parsing or number conversion. Values can be set by
 * chained methods that return this or by void setters, and equals, hashCode and toString all cover
 * the same five fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Balance {

  @SerializedName("asOfDate")
  private String asOfDate = null;

  @SerializedName("assetsAll")
  private String assetsAll = null;

  @SerializedName("cashAll")
  private String cashAll = null;

  @SerializedName("appraisalValueAll")
  private String appraisalValueAll = null;

  @SerializedName("contPositionProfitlossSum")
  private String contPositionProfitlossSum = null;

  /**
   * Stores the value and returns this so calls chain, for example new
   * Balance().asOfDate(d).cashAll(c).
   */
  public Balance appraisalValueAll(String appraisalValueAll) {
    this.appraisalValueAll = appraisalValueAll;
    return this;
  }

  public Balance asOfDate(String asOfDate) {
    this.asOfDate = asOfDate;
    return this;
  }

  public Balance assetsAll(String assetsAll) {
    this.assetsAll = assetsAll;
    return this;
  }

  public Balance cashAll(String cashAll) {
    this.cashAll = cashAll;
    return this;
  }

  public Balance contPositionProfitlossSum(String contPositionProfitlossSum) {
    this.contPositionProfitlossSum = contPositionProfitlossSum;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // a Balance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Balance balance = (Balance) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with no fields set
    // are equal.
    return Objects.equals(this.asOfDate, balance.asOfDate) &&
        Objects.equals(this.assetsAll, balance.assetsAll) &&
        Objects.equals(this.cashAll, balance.cashAll) &&
        Objects.equals(this.appraisalValueAll, balance.appraisalValueAll) &&
        Objects.equals(this.contPositionProfitlossSum, balance.contPositionProfitlossSum);
  }

    public String getAppraisalValueAll() {
        return appraisalValueAll;
    }

    public String getAsOfDate() {
        return asOfDate;
    }

    public String getAssetsAll() {
        return assetsAll;
    }

    public String getCashAll() {
        return cashAll;
    }

    public String getContPositionProfitlossSum() {
        return contPositionProfitlossSum;
    }

    @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances always get the same
    // hash code.
    return Objects.hash(asOfDate, assetsAll, cashAll, appraisalValueAll, contPositionProfitlossSum);
  }

    public void setAppraisalValueAll(String appraisalValueAll) {
        this.appraisalValueAll = appraisalValueAll;
    }

    public void setAsOfDate(String asOfDate) {
        this.asOfDate = asOfDate;
    }

    public void setAssetsAll(String assetsAll) {
        this.assetsAll = assetsAll;
    }

    public void setCashAll(String cashAll) {
        this.cashAll = cashAll;
    }

    public void setContPositionProfitlossSum(String contPositionProfitlossSum) {
        this.contPositionProfitlossSum = contPositionProfitlossSum;
    }

    @Override
  public String toString() {
    return "class Balance {\n" +
        "    asOfDate: " + toIndentedString(asOfDate) + "\n" +
        "    assetsAll: " + toIndentedString(assetsAll) + "\n" +
        "    cashAll: " + toIndentedString(cashAll) + "\n" +
        "    appraisalValueAll: " + toIndentedString(appraisalValueAll) + "\n"
        +
        "    contPositionProfitlossSum: " + toIndentedString(contPositionProfitlossSum) + "\n"
        +
        "}";
  }

  /**
   * Indents every line after the first by four spaces so a nested object's multi-line text lines
   * up under its label; for example "a\nb" becomes "a\n    b". Null prints as the text "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
