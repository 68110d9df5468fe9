/*
 * Groups a summery object with three lists of chart balances, spots and contracts, as read by Gson
 * from the SerializedName keys. Lists start empty, so the add*Item methods work on a new instance;
 * the list setters and fluent methods replace the list reference without copying, and the getters
 * hand back the stored list itself, so changes made through either side show in this object.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BalanceInfo {

  @SerializedName("summery")
  private Summery summery = null;

  /**
   * Starts as an empty ArrayList so addChartDataItem can append at once on a new instance.
   */
  @SerializedName("chartData")
  private List<Balance> chartData = new ArrayList<>();

  @SerializedName("spotList")
  private List<Spot> spotList = new ArrayList<>();

  @SerializedName("contList")
  private List<Contract> contList = new ArrayList<>();

  public BalanceInfo addChartDataItem(Balance chartDataItem) {
    // Appends to whatever list is stored now; after chartData(null) or setChartData(null) this
    // throws NullPointerException.
    this.chartData.add(chartDataItem);
    return this;
  }

  public BalanceInfo addContListItem(Contract contListItem) {
    this.contList.add(contListItem);
    return this;
  }

  public BalanceInfo addSpotListItem(Spot spotListItem) {
    this.spotList.add(spotListItem);
    return this;
  }

  public BalanceInfo chartData(List<Balance> chartData) {
    this.chartData = chartData;
    return this;
  }

  public BalanceInfo contList(List<Contract> contList) {
    this.contList = contList;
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
    BalanceInfo balanceInfo = (BalanceInfo) o;
    // List equality compares elements in order, so the same items in another order make two
    // instances unequal.
    return Objects.equals(this.summery, balanceInfo.summery) &&
        Objects.equals(this.chartData, balanceInfo.chartData) &&
        Objects.equals(this.spotList, balanceInfo.spotList) &&
        Objects.equals(this.contList, balanceInfo.contList);
  }

  /**
   * 口座資産残高評価合計のリスト Chart 用
   */
  public List<Balance> getChartData() {
    return chartData;
  }

    public List<Contract> getContList() {
        return contList;
    }

    public List<Spot> getSpotList() {
        return spotList;
    }

    /**
     * Get summery
     *
     * @return summery
     **/
    public Summery getSummery() {
    return summery;
  }

  @Override
  public int hashCode() {
    return Objects.hash(summery, chartData, spotList, contList);
  }

    /**
     * 口座資産残高評価合計のリスト Chart 用
     */
    public void setChartData(List<Balance> chartData) {
        this.chartData = chartData;
    }

    public void setContList(List<Contract> contList) {
        this.contList = contList;
    }

    public void setSpotList(List<Spot> spotList) {
        this.spotList = spotList;
    }

    public void setSummery(Summery summery) {
        this.summery = summery;
    }

    public BalanceInfo spotList(List<Spot> spotList) {
    this.spotList = spotList;
    return this;
  }

  public BalanceInfo summery(Summery summery) {
    this.summery = summery;
    return this;
  }

  @Override
  public String toString() {
    return "class BalanceInfo {\n" +
        "    summery: " + toIndentedString(summery) + "\n" +
        "    chartData: " + toIndentedString(chartData) + "\n" +
        "    spotList: " + toIndentedString(spotList) + "\n" +
        "    contList: " + toIndentedString(contList) + "\n" +
        "}";
  }

  /**
   * A list prints through its own toString, such as [class Balance {...}], and this step pushes
   * each of its inner lines four spaces deeper so they sit under the chartData label; null prints
   * as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
