package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model pairing an index code with a TechnicalChart. Either field is null when the JSON omits
 * it.
 */
public class IndexChart {

	/**
	 * インデックスコード
	 */
	@SerializedName(SERIALIZED_NAME_INDEX_CODE)
	private IndexCode indexCode;

	/**
	 * チャート
	 */
	@SerializedName(SERIALIZED_NAME_CHART)
	private TechnicalChart chart;

	public static final String SERIALIZED_NAME_INDEX_CODE = "indexCode";

	public static final String SERIALIZED_NAME_CHART = "chart";

	/**
	 * チャート
	 *
	 * @param chart チャート
	 * @return IndexChart
	 */
	public IndexChart chart(TechnicalChart chart) {

		this.chart = chart;
		return this;
	}

	/**
	 * チャート
	 *
	 * @param chart チャート
	 */
	public void setChart(TechnicalChart chart) {
		this.chart = chart;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		IndexChart indexChart = (IndexChart) o;
		// Two instances are equal only when both the code and the chart match, with null equal to
		// null. A subclass instance never equals this class.
		return Objects.equals(this.indexCode, indexChart.indexCode) && Objects.equals(this.chart,
				indexChart.chart);
	}

	/**
	 * チャート
	 *
	 * @return チャート
	 */
	public TechnicalChart getChart() {

		return chart;
	}

	/**
	 * インデックスコード
	 *
	 * @return インデックスコード
	 */
	public IndexCode getIndexCode() {

		return indexCode;
	}

	@Override
	public int hashCode() {

		// This hashes the same two fields that equals compares, so keep them in step when adding a
		// field.
		return Objects.hash(indexCode, chart);
	}

	/**
	 * インデックスコード
	 *
	 * @param indexCode インデックスコード
	 * @return IndexChart
	 */
	public IndexChart indexCode(IndexCode indexCode) {

		this.indexCode = indexCode;
		return this;
	}

	/**
	 * インデックスコード
	 *
	 * @param indexCode インデックスコード
	 */
	public void setIndexCode(IndexCode indexCode) {
		this.indexCode = indexCode;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class IndexChart {\n");
		sb.append("    indexCode: ").append(toIndentedString(indexCode)).append("\n");
		sb.append("    chart: ").append(toIndentedString(chart)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the
	 * first line).
	 *
	 * @param o Object
	 * @return String
	 */
	private String toIndentedString(Object o) {

		if (o == null) {
			return "null";
		}
		else {
			// The nested chart's multi-line output is indented four spaces per line to sit under
			// its label.
			return o.toString().replace("\n", "\n    ");
		}
	}
}
