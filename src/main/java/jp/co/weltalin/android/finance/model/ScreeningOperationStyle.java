/*
 * Holds three nullable Boolean flags for the JSON keys balance, bullBear and index, mapped by
 * Gson. Each has a chaining setter that returns this, a getter and a void setter. equals, hashCode
 * and toString compare and print them in the order index, balance, bullBear.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ScreeningOperationStyle {
  public static final String SERIALIZED_NAME_BALANCE = "balance";
  /**
   * Boolean wrapper, so the flag can be null as well as true or false, and getBalance passes that
   * null through unchanged.
   */
  @SerializedName(SERIALIZED_NAME_BALANCE)
  private Boolean balance;

  public static final String SERIALIZED_NAME_BULL_BEAR = "bullBear";
  @SerializedName(SERIALIZED_NAME_BULL_BEAR)
  private Boolean bullBear;

  public static final String SERIALIZED_NAME_INDEX = "index";
  @SerializedName(SERIALIZED_NAME_INDEX)
  private Boolean index;


  public ScreeningOperationStyle balance(Boolean balance) {
    this.balance = balance;
    return this;
  }

  public Boolean getBalance() {
    return balance;
  }

  public void setBalance(Boolean balance) {
    this.balance = balance;
  }


  public ScreeningOperationStyle bullBear(Boolean bullBear) {
    this.bullBear = bullBear;
    return this;
  }

  public Boolean getBullBear() {
    return bullBear;
  }

  public void setBullBear(Boolean bullBear) {
    this.bullBear = bullBear;
  }


  public ScreeningOperationStyle index(Boolean index) {
    this.index = index;
    return this;
  }

  public Boolean getIndex() {
    return index;
  }

  public void setIndex(Boolean index) {
    this.index = index;
  }


  /**
   * Requires an exact class match, then compares each flag with Objects.equals, so an instance
   * with all three flags null equals another such instance but not one with any flag set to false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningOperationStyle screeningOperationStyle = (ScreeningOperationStyle) o;
    return Objects.equals(this.index, screeningOperationStyle.index) &&
        Objects.equals(this.balance, screeningOperationStyle.balance) &&
        Objects.equals(this.bullBear, screeningOperationStyle.bullBear);
  }

  @Override
  public int hashCode() {
    return Objects.hash(index, balance, bullBear);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningOperationStyle {\n");
    sb.append("    index: ").append(toIndentedString(index)).append("\n");
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
    sb.append("    bullBear: ").append(toIndentedString(bullBear)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null, so every key shows even when it is unset.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
