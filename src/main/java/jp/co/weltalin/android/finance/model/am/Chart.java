/*
 * Holds chart data decoded from JSON by Gson: a list of label strings, a list of AssetChart
 * entries and a list of BigDecimal totals, each read from the JSON key named in its SerializedName
 * annotation. All three lists start empty, so a JSON body that omits a key still leaves a non-null
 * list when Gson builds the object through the default constructor. The add methods append to the
 * list already stored, while the fluent and set methods replace it with the caller's own list
 * object. Getters return the stored list itself, so edits made through them change this object,
 * its equals result and its hash code.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Chart {
    @SerializedName("chartLabelList")
    private List<String> chartLabelList = new ArrayList<>();

    @SerializedName("assetChartList")
    private List<AssetChart> assetChartList = new ArrayList<>();

    @SerializedName("totalPrincipalHistory")
    private List<BigDecimal> totalPrincipalHistory = new ArrayList<>();

    /**
     * Indents nested output one level by putting four spaces after every newline in the value's
     * text, so a multi-line AssetChart printed inside the list lines up under its field label;
     * null prints as the word null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whichever list is currently stored; after a setter has stored null this throws
     * NullPointerException, and a list that does not support add makes it fail as well.
     */
    public Chart addAssetChartListItem(AssetChart assetChartListItem) {
        this.assetChartList.add(assetChartListItem);
        return this;
    }

    public Chart addChartLabelListItem(String chartLabelListItem) {
        this.chartLabelList.add(chartLabelListItem);
        return this;
    }

    public Chart addTotalPrincipalHistoryItem(BigDecimal totalPrincipalHistoryItem) {
        this.totalPrincipalHistory.add(totalPrincipalHistoryItem);
        return this;
    }

    public Chart assetChartList(List<AssetChart> assetChartList) {
        this.assetChartList = assetChartList;
        return this;
    }

    public Chart chartLabelList(List<String> chartLabelList) {
        this.chartLabelList = chartLabelList;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Chart chart = (Chart) obj;
        // Lists match only when they hold equal elements in the same order; BigDecimal entries
        // compare both value and scale, so 1.0 and 1.00 make two charts unequal.
        if (Objects.equals(this.chartLabelList, chart.chartLabelList) && Objects.equals(this.assetChartList, chart.assetChartList) && Objects.equals(this.totalPrincipalHistory, chart.totalPrincipalHistory)) {
            return true;
        }
        return false;
    }

    public List<AssetChart> getAssetChartList() {
        return this.assetChartList;
    }

    public List<String> getChartLabelList() {
        return this.chartLabelList;
    }

    public List<BigDecimal> getTotalPrincipalHistory() {
        return this.totalPrincipalHistory;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.chartLabelList, this.assetChartList, this.totalPrincipalHistory);
    }

    public void setAssetChartList(List<AssetChart> assetChartList) {
        this.assetChartList = assetChartList;
    }

    public void setChartLabelList(List<String> chartLabelList) {
        this.chartLabelList = chartLabelList;
    }

    public void setTotalPrincipalHistory(List<BigDecimal> totalPrincipalHistory) {
        this.totalPrincipalHistory = totalPrincipalHistory;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Chart {\n");
        sb.append("    chartLabelList: ");
        sb.append(toIndentedString(this.chartLabelList));
        sb.append("\n");
        sb.append("    assetChartList: ");
        sb.append(toIndentedString(this.assetChartList));
        sb.append("\n");
        sb.append("    totalPrincipalHistory: ");
        sb.append(toIndentedString(this.totalPrincipalHistory));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public Chart totalPrincipalHistory(List<BigDecimal> totalPrincipalHistory) {
        this.totalPrincipalHistory = totalPrincipalHistory;
        return this;
    }
}
