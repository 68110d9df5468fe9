/*
 * Groups a SummaryV2 summery with four lists, BalanceV2 chart points, spots, contracts and funds,
 * as Gson reads them from the SerializedName keys. Every list starts empty so the add*Item methods
 * work on a new instance, while the fluent methods and setters swap in the given list reference
 * without copying and the getters return the stored list itself. equals, hashCode and toString all
 * cover the summery and all four lists.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BalanceInfoV2 {

  /**
   * Gson reads this field only from the key named in SerializedName; changing that string changes
   * which JSON key fills it.
   */
  @SerializedName("summery")
  private SummaryV2 summery = null;

  @SerializedName("chartData")
  private List<BalanceV2> chartData = new ArrayList<>();

  @SerializedName("spotList")
  private List<Spot> spotList = new ArrayList<>();

  @SerializedName("contList")
  private List<Contract> contList = new ArrayList<>();

  /**
   * Holds the Fund entries; like the other lists it starts empty, so addFundListItem works before
   * any list is set.
   */
  @SerializedName("fundList")
  private List<Fund> fundList = new ArrayList<>();

  public BalanceInfoV2 addChartDataItem(BalanceV2 chartDataItem) {
    this.chartData.add(chartDataItem);
    return this;
  }

  public BalanceInfoV2 addContListItem(Contract contListItem) {
    this.contList.add(contListItem);
    return this;
  }

  public BalanceInfoV2 addFundListItem(Fund fundListItem) {
    // Fails with NullPointerException if fundList(null) or setFundList(null) was called first,
    // since it appends to the stored reference.
    this.fundList.add(fundListItem);
    return this;
  }

  public BalanceInfoV2 addSpotListItem(Spot spotListItem) {
    this.spotList.add(spotListItem);
    return this;
  }

  public BalanceInfoV2 chartData(List<BalanceV2> chartData) {
    this.chartData = chartData;
    return this;
  }

  public BalanceInfoV2 contList(List<Contract> contList) {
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
    BalanceInfoV2 balanceInfoV2 = (BalanceInfoV2) o;
    // Two instances are equal only when the summery and all four lists match, lists compared
    // element by element in order; hashCode uses the same five fields so the two stay consistent.
    return Objects.equals(this.summery, balanceInfoV2.summery) &&
        Objects.equals(this.chartData, balanceInfoV2.chartData) &&
        Objects.equals(this.spotList, balanceInfoV2.spotList) &&
        Objects.equals(this.contList, balanceInfoV2.contList) &&
        Objects.equals(this.fundList, balanceInfoV2.fundList);
  }

  public BalanceInfoV2 fundList(List<Fund> fundList) {
    this.fundList = fundList;
    return this;
  }

  /**
   * 口座資産残高評価合計のリスト Chart 用
   */
  public List<BalanceV2> getChartData() {
    return chartData;
  }

    public List<Contract> getContList() {
        return contList;
    }

    public List<Fund> getFundList() {
        return fundList;
    }

    public List<Spot> getSpotList() {
        return spotList;
    }

    /**
     * Get summery
     *
     * @return summery
     **/
    public SummaryV2 getSummery() {
    return summery;
  }

  @Override
  public int hashCode() {
    return Objects.hash(summery, chartData, spotList, contList, fundList);
  }

    /**
     * 口座資産残高評価合計のリスト Chart 用
     */
    public void setChartData(List<BalanceV2> chartData) {
        this.chartData = chartData;
    }

    public void setContList(List<Contract> contList) {
        this.contList = contList;
    }

    public void setFundList(List<Fund> fundList) {
        this.fundList = fundList;
    }

    public void setSpotList(List<Spot> spotList) {
        this.spotList = spotList;
    }

    public void setSummery(SummaryV2 summery) {
        this.summery = summery;
    }

    public BalanceInfoV2 spotList(List<Spot> spotList) {
    this.spotList = spotList;
    return this;
  }

  public BalanceInfoV2 summery(SummaryV2 summery) {
    this.summery = summery;
    return this;
  }

  @Override
  public String toString() {
    return "class BalanceInfoV2 {\n" +
        "    summery: " + toIndentedString(summery) + "\n" +
        "    chartData: " + toIndentedString(chartData) + "\n" +
        "    spotList: " + toIndentedString(spotList) + "\n" +
        "    contList: " + toIndentedString(contList) + "\n" +
        "    fundList: " + toIndentedString(fundList) + "\n" +
        "}";
  }

  /**
   * Indents each line after the first by four spaces, so nested text such as a list of BalanceV2
   * entries lines up under its label; for example "[x\ny]" becomes "[x\n    y]", and null yields
   * "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
