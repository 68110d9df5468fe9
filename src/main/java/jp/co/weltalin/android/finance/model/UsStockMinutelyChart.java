/*
 * Pairs a U.S. stock code with a minute-level chart object as a Gson-mapped model, with JSON keys
 * kept in public constants. Fields are set either by fluent methods returning this or by void
 * setters. equals, hashCode and toString each read both fields.
 */
package jp.co.weltalin.android.finance.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * US Stock Minute-by-minute Stock data Model
 */
public class UsStockMinutelyChart {
  /**
   * The JSON key here is stockCode, not usStockCode as in UsStockHistories and UsStockOverview, so
   * payloads must use this exact key.
   */
  public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
  @SerializedName(SERIALIZED_NAME_STOCK_CODE)
  private UsStockCode stockCode;

  public static final String SERIALIZED_NAME_CHART = "chart";
  @SerializedName(SERIALIZED_NAME_CHART)
  private MinutelyChart chart;


  public UsStockMinutelyChart chart(MinutelyChart chart) {
    this.chart = chart;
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
    UsStockMinutelyChart usStockMinutelyChart = (UsStockMinutelyChart) o;
    // Relies on the equals methods of UsStockCode and MinutelyChart, so whether two charts match
    // depends on how those types define equality.
    return Objects.equals(this.stockCode, usStockMinutelyChart.stockCode) &&
        Objects.equals(this.chart, usStockMinutelyChart.chart);
  }

   /**
   * 株価チャートデータ
   * @return chart
  **/
  

  public MinutelyChart getChart() {
    return chart;
  }

   /**
   * 銘柄コード
   * @return stockCode
  **/
  

  public UsStockCode getStockCode() {
    return stockCode;
  }

  @Override
  public int hashCode() {
    return Objects.hash(stockCode, chart);
  }

  public void setChart(MinutelyChart chart) {
    this.chart = chart;
  }

  public void setStockCode(UsStockCode stockCode) {
    this.stockCode = stockCode;
  }

  public UsStockMinutelyChart stockCode(UsStockCode stockCode) {
    this.stockCode = stockCode;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = AppHelpers.newBuilderConcatTwo("class UsStockMinutelyChart {\n", "    stockCode: ");
    AppHelpers.appendThreeStringsVoid(sb, toIndentedString(stockCode), "\n", "    chart: ");
    return AppHelpers.appendThreeStrings(sb, toIndentedString(chart), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A chart whose text spans several lines gets every line after the first indented four spaces,
    // which keeps it nested under the chart label.
    return o.toString().replace("\n", "\n    ");
  }

}
