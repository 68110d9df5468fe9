/*
 * Pairs one U.S. stock code with a list of historical price records in a Gson-mapped model, whose
 * JSON keys are held in the public constants. Fluent methods that return this and plain setters
 * both assign the same two fields. equals, hashCode and toString all read exactly those two
 * fields, so a new field has to be added to each of them.
 */
package jp.co.weltalin.android.finance.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * U.S. Historical stock data
 */
public class UsStockHistories {
  /**
   * The constant's value is the JSON key Gson matches to this field, so changing it changes which
   * key is read and written.
   */
  public static final String SERIALIZED_NAME_US_STOCK_CODE = "usStockCode";
  @SerializedName(SERIALIZED_NAME_US_STOCK_CODE)
  private UsStockCode usStockCode;

  public static final String SERIALIZED_NAME_HISTORIES = "histories";
  /**
   * The list starts empty, so addHistoriesItem works on a fresh instance without calling
   * setHistories first.
   */
  @SerializedName(SERIALIZED_NAME_HISTORIES)
  private List<UsStockHistory> histories = new ArrayList<>();


  public UsStockHistories addHistoriesItem(UsStockHistory historiesItem) {
    // Appends to whatever list is held at the time, including one passed in through histories or
    // setHistories; if that list was set to null, this call throws NullPointerException.
    this.histories.add(historiesItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsStockHistories usStockHistories = (UsStockHistories) o;
    return Objects.equals(this.usStockCode, usStockHistories.usStockCode) &&
        Objects.equals(this.histories, usStockHistories.histories);
  }

   /**
   * 履歴
   * @return histories
  **/
  

  public List<UsStockHistory> getHistories() {
    return histories;
  }

   /**
   * 米国株銘柄コード
   * @return usStockCode
  **/
  

  public UsStockCode getUsStockCode() {
    return usStockCode;
  }

  @Override
  public int hashCode() {
    return Objects.hash(usStockCode, histories);
  }

  public UsStockHistories histories(List<UsStockHistory> histories) {
    // Keeps the caller's list itself rather than a copy, so later changes to that list also show
    // up in this object's equals and hashCode.
    this.histories = histories;
    return this;
  }

  public void setHistories(List<UsStockHistory> histories) {
    this.histories = histories;
  }

  public void setUsStockCode(UsStockCode usStockCode) {
    this.usStockCode = usStockCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = AppHelpers.newBuilderConcatTwo("class UsStockHistories {\n", "    usStockCode: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(usStockCode), "\n", "    histories: ");
    return AppHelpers.appendThreeStrings(sb, toIndentedString(histories), "\n", "}");
  }

  public UsStockHistories usStockCode(UsStockCode usStockCode) {
    this.usStockCode = usStockCode;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
