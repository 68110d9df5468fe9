/*
 * Holds one chart point of the V2 balance data, the five values of Balance plus fundValueAll, all
 * read by Gson as Strings from the SerializedName keys with no parsing or number conversion.
 * Values are set through chained methods that return this or through void setters, and equals,
 * hashCode and toString cover all six fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BalanceV2 {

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
   * Added on top of the Balance fields; stays null when nothing sets it.
   */
  @SerializedName("fundValueAll")
  private String fundValueAll = null;

  /**
   * Returns this so setters chain, for example new BalanceV2().asOfDate(d).fundValueAll(f).
   */
  public BalanceV2 appraisalValueAll(String appraisalValueAll) {
    this.appraisalValueAll = appraisalValueAll;
    return this;
  }

  public BalanceV2 asOfDate(String asOfDate) {
    this.asOfDate = asOfDate;
    return this;
  }

  public BalanceV2 assetsAll(String assetsAll) {
    this.assetsAll = assetsAll;
    return this;
  }

  public BalanceV2 cashAll(String cashAll) {
    this.cashAll = cashAll;
    return this;
  }

  public BalanceV2 contPositionProfitlossSum(String contPositionProfitlossSum) {
    this.contPositionProfitlossSum = contPositionProfitlossSum;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes keeps a BalanceV2 from ever equaling a Balance or a subclass, even
    // when the shared fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceV2 balanceV2 = (BalanceV2) o;
    // All six fields take part; two points with the same date but a different fundValueAll, such
    // as "100" and "200", are unequal.
    return Objects.equals(this.asOfDate, balanceV2.asOfDate) &&
        Objects.equals(this.assetsAll, balanceV2.assetsAll) &&
        Objects.equals(this.cashAll, balanceV2.cashAll) &&
        Objects.equals(this.appraisalValueAll, balanceV2.appraisalValueAll) &&
        Objects.equals(this.contPositionProfitlossSum, balanceV2.contPositionProfitlossSum) &&
        Objects.equals(this.fundValueAll, balanceV2.fundValueAll);
  }

  public BalanceV2 fundValueAll(String fundValueAll) {
    this.fundValueAll = fundValueAll;
    return this;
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

    public String getFundValueAll() {
        return fundValueAll;
    }

    @Override
  public int hashCode() {
    // Built from the same six fields as equals, so equal points always get the same hash code.
    return Objects.hash(asOfDate, assetsAll, cashAll, appraisalValueAll, contPositionProfitlossSum, fundValueAll);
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

    public void setFundValueAll(String fundValueAll) {
        this.fundValueAll = fundValueAll;
    }

    @Override
  public String toString() {
    return "class BalanceV2 {\n" +
        "    asOfDate: " + toIndentedString(asOfDate) + "\n" +
        "    assetsAll: " + toIndentedString(assetsAll) + "\n" +
        "    cashAll: " + toIndentedString(cashAll) + "\n" +
        "    appraisalValueAll: " + toIndentedString(appraisalValueAll) + "\n" +
        "    contPositionProfitlossSum: " + toIndentedString(contPositionProfitlossSum) + "\n" +
        "    fundValueAll: " + toIndentedString(fundValueAll) + "\n" +
        "}";
  }

  /**
   * Shifts every line after the first right by four spaces and prints null as "null"; a field
   * value containing a line break keeps its later lines indented under the label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
