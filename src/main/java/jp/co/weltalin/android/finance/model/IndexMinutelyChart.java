package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model pairing an index code with a MinutelyChart. Either field is null when the JSON omits
 * it.
 */
public class IndexMinutelyChart {

	/**
	 * インデックスコード
	 */
	@SerializedName(SERIALIZED_NAME_INDEX_CODE)
	private IndexCode indexCode;

	/**
	 * チャート
	 */
	@SerializedName(SERIALIZED_NAME_CHART)
	private MinutelyChart chart;

	public static final String SERIALIZED_NAME_INDEX_CODE = "indexCode";

	/**
	 * This uses the same chart key as IndexChart, but Gson reads the value as MinutelyChart, so
	 * the JSON under chart must fit that type.
	 */
	public static final String SERIALIZED_NAME_CHART = "chart";

	/**
	 * チャート
	 *
	 * @param chart チャート
	 * @return IndexMinutelyChart
	 */
	public IndexMinutelyChart chart(MinutelyChart chart) {

		this.chart = chart;
		return this;
	}

	/**
	 * チャート
	 *
	 * @param chart チャート
	 */
	public void setChart(MinutelyChart chart) {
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

		IndexMinutelyChart indexMinutelyChart = (IndexMinutelyChart) o;
		// Equality needs both fields to match, with null equal to null. A subclass instance never
		// equals this class.
		return Objects.equals(this.indexCode, indexMinutelyChart.indexCode) && Objects.equals(this.chart,
				indexMinutelyChart.chart);
	}

	/**
	 * チャート
	 *
	 * @return チャート
	 */
	public MinutelyChart getChart() {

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

		// This hashes the same two fields that equals compares, so keep them in step.
		return Objects.hash(indexCode, chart);
	}

	/**
	 * インデックスコード
	 *
	 * @param indexCode インデックスコード
	 * @return IndexMinutelyChart
	 */
	public IndexMinutelyChart indexCode(IndexCode indexCode) {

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
		sb.append("class IndexMinutelyChart {\n");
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
			// Nested multi-line output is indented four spaces so it lines up under its label.
			return o.toString().replace("\n", "\n    ");
		}
	}
}
