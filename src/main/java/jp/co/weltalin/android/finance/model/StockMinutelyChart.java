/*
 * Holds a stock code paired with a minute-level chart as a Gson-mapped value object. The JSON
 * reader fills the fields through the @SerializedName keys, and code can fill them with the plain
 * setters or with the same-named chainable methods that assign and return this instance. Equality,
 * hashing and the text form all use exactly these two fields, so two instances with equal code and
 * chart compare equal and hash alike.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StockMinutelyChart {
    public static final String SERIALIZED_NAME_CHART = "chart";
    @SerializedName("chart")
    private MinutelyChart chart;

    public static final String SERIALIZED_NAME_STOCK_CODE = "stockCode";
    @SerializedName("stockCode")
    private StockCode stockCode;

    /**
     * Indents each line after the first by four spaces so a nested multi-line toString sits under
     * its field label; a null argument yields the text null instead of calling toString on it.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public StockMinutelyChart chart(final MinutelyChart chart) {
        this.chart = chart;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final StockMinutelyChart stockMinutelyChart = (StockMinutelyChart) obj;
        return Objects.equals(this.stockCode, stockMinutelyChart.stockCode) && Objects.equals(this.chart, stockMinutelyChart.chart);
    }

    public MinutelyChart getChart() {
        return this.chart;
    }

    public StockCode getStockCode() {
        return this.stockCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.stockCode, this.chart);
    }

    public void setChart(final MinutelyChart chart) {
        this.chart = chart;
    }

    public void setStockCode(final StockCode stockCode) {
        this.stockCode = stockCode;
    }

    public StockMinutelyChart stockCode(final StockCode stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class StockMinutelyChart {\n");
        sb.append("    stockCode: ").append(toIndentedString(this.stockCode)).append("\n");
        sb.append("    chart: ").append(toIndentedString(this.chart)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
