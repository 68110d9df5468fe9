/*
 * Pairs a US stock code with its TechnicalChart, so one object says which stock the chart series
 * belong to. Both fields start null until Gson or a setter fills them. Equality and hashing
 * delegate to the two parts, so they cover all eight series lists inside the chart.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UsStockChart {
    @SerializedName(SERIALIZED_NAME_STOCK_CODE)
    private UsStockCode stockCode;
    /**
     * Held by reference, and getChart returns the same object. Calling TechnicalChart add methods
     * on it therefore changes this object's hash.
     */
    @SerializedName(SERIALIZED_NAME_CHART)
    private TechnicalChart chart;

    /**
     * 米国株銘柄コード
     *
     * @return stockCode
     **/
    public UsStockCode getStockCode() {
        return stockCode;
    }

    public void setStockCode(UsStockCode stockCode) {
        this.stockCode = stockCode;
    }

    public UsStockChart stockCode(UsStockCode stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    /**
     * テクニカルチャートデータ
     *
     * @return chart
     **/
    public TechnicalChart getChart() {
        return chart;
    }

    public void setChart(TechnicalChart chart) {
        this.chart = chart;
    }

    public UsStockChart chart(TechnicalChart chart) {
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
        UsStockChart usStockChart = (UsStockChart) o;
        // Requires exactly the same class, then needs equal stock codes and charts. A null chart
        // matches only another null chart.
        return Objects.equals(this.stockCode, usStockChart.stockCode)
                && Objects.equals(this.chart, usStockChart.chart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stockCode, chart);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class UsStockChart {\n").append("    stockCode: ");
        builder.append(toIndentedString(stockCode)).append("\n").append("    chart: ");
        // The chart's own dump is indented one more level here, so its field lines sit eight
        // spaces deep and its closing brace four.
        return builder.append(toIndentedString(chart)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline. A null field prints as the word null instead of
        // throwing.
        return o.toString().replace("\n", "\n    ");
    }

    public final static String SERIALIZED_NAME_STOCK_CODE = "stockCode";
    public final static String SERIALIZED_NAME_CHART = "chart";
}
