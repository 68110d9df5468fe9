/*
 * Holds one page of screening results as a Gson-mapped object, with a list of Screening entries
 * under screenings and a PagingWithTotal under paging. The list starts as an empty ArrayList, so
 * addScreeningsItem works on a fresh instance, while setScreenings and screenings replace the list
 * by reference.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScreeningResponse {
  public static final String SERIALIZED_NAME_PAGING = "paging";
  @SerializedName(SERIALIZED_NAME_PAGING)
  private PagingWithTotal paging;

  public static final String SERIALIZED_NAME_SCREENINGS = "screenings";
  @SerializedName(SERIALIZED_NAME_SCREENINGS)
  private List<Screening> screenings = new ArrayList<>();


  /**
   * Appends to whatever list is currently held, so this call throws NullPointerException after
   * setScreenings(null), and adding also changes any list the caller passed in.
   */
  public ScreeningResponse addScreeningsItem(Screening screeningsItem) {
    this.screenings.add(screeningsItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so changes made to it change this response, along with its
   * equals and hashCode.
   */
  public List<Screening> getScreenings() {
    return screenings;
  }

  public void setScreenings(List<Screening> screenings) {
    this.screenings = screenings;
  }

  public ScreeningResponse screenings(List<Screening> screenings) {
    this.screenings = screenings;
    return this;
  }


  public ScreeningResponse paging(PagingWithTotal paging) {
    this.paging = paging;
    return this;
  }

  public PagingWithTotal getPaging() {
    return paging;
  }

  public void setPaging(PagingWithTotal paging) {
    this.paging = paging;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScreeningResponse screeningResponse = (ScreeningResponse) o;
    // Lists compare element by element in order, per the List contract, so the same screenings in
    // a different order make two responses unequal.
    return Objects.equals(this.screenings, screeningResponse.screenings) &&
        Objects.equals(this.paging, screeningResponse.paging);
  }

  @Override
  public int hashCode() {
    return Objects.hash(screenings, paging);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScreeningResponse {\n");
    sb.append("    screenings: ").append(toIndentedString(screenings)).append("\n");
    sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
    sb.append("}");
    return sb.toString();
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
