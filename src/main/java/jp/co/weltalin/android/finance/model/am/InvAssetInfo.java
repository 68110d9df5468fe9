/*
 * Carries one category's investment figures from JSON: an Integer category id, two BigDecimal
 * totals, a list of AssetManagementFund entries and two BigDecimal history lists, each bound to
 * the JSON key in its annotation. The scalar fields start as null and the three lists start empty,
 * so a missing key yields null for a total but an empty list for a history. Lists are filled
 * either by the add methods, which append to the stored list, or by the fluent and set methods,
 * which replace it with the caller's list object. Nothing here computes the totals from the fund
 * list or the histories; each value is kept exactly as supplied.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InvAssetInfo {
    @SerializedName("categoryId")
    private Integer categoryId = null;

    @SerializedName("totalCategoryAppraisalValue")
    private BigDecimal totalCategoryAppraisalValue = null;

    @SerializedName("totalCategoryProfitLoss")
    private BigDecimal totalCategoryProfitLoss = null;

    /**
     * Held by reference: getFundList returns this same list object, so a fund added through it is
     * seen by equals, hashCode and toString of this instance.
     */
    @SerializedName("fundList")
    private List<AssetManagementFund> fundList = new ArrayList<>();

    @SerializedName("categoryAppraisalHistory")
    private List<BigDecimal> categoryAppraisalHistory = new ArrayList<>();

    @SerializedName("categoryProfitLossHistory")
    private List<BigDecimal> categoryProfitLossHistory = new ArrayList<>();

    /**
     * Indents multi-line values by inserting four spaces after each newline, so each
     * AssetManagementFund's own printed block inside fundList nests under its label; null becomes
     * the text null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the stored history list; this throws NullPointerException if a setter or fluent
     * method replaced the list with null.
     */
    public InvAssetInfo addCategoryAppraisalHistoryItem(BigDecimal categoryAppraisalHistoryItem) {
        this.categoryAppraisalHistory.add(categoryAppraisalHistoryItem);
        return this;
    }

    public InvAssetInfo addCategoryProfitLossHistoryItem(BigDecimal categoryProfitLossHistoryItem) {
        this.categoryProfitLossHistory.add(categoryProfitLossHistoryItem);
        return this;
    }

    public InvAssetInfo addFundListItem(AssetManagementFund fundListItem) {
        this.fundList.add(fundListItem);
        return this;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show up in this object.
     */
    public InvAssetInfo categoryAppraisalHistory(List<BigDecimal> categoryAppraisalHistory) {
        this.categoryAppraisalHistory = categoryAppraisalHistory;
        return this;
    }

    public InvAssetInfo categoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public InvAssetInfo categoryProfitLossHistory(List<BigDecimal> categoryProfitLossHistory) {
        this.categoryProfitLossHistory = categoryProfitLossHistory;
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
        InvAssetInfo invAssetInfo = (InvAssetInfo) obj;
        // Compares all six fields with null-safe checks, so two objects that both lack a total
        // still match. BigDecimal comparison is scale-sensitive, so a total of 100 against one of
        // 100.00 makes the objects unequal.
        if (Objects.equals(this.categoryId, invAssetInfo.categoryId) && Objects.equals(this.totalCategoryAppraisalValue, invAssetInfo.totalCategoryAppraisalValue) && Objects.equals(this.totalCategoryProfitLoss, invAssetInfo.totalCategoryProfitLoss) && Objects.equals(this.fundList, invAssetInfo.fundList) && Objects.equals(this.categoryAppraisalHistory, invAssetInfo.categoryAppraisalHistory) && Objects.equals(this.categoryProfitLossHistory, invAssetInfo.categoryProfitLossHistory)) {
            return true;
        }
        return false;
    }

    public InvAssetInfo fundList(List<AssetManagementFund> fundList) {
        this.fundList = fundList;
        return this;
    }

    public List<BigDecimal> getCategoryAppraisalHistory() {
        return this.categoryAppraisalHistory;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public List<BigDecimal> getCategoryProfitLossHistory() {
        return this.categoryProfitLossHistory;
    }

    public List<AssetManagementFund> getFundList() {
        return this.fundList;
    }

    public BigDecimal getTotalCategoryAppraisalValue() {
        return this.totalCategoryAppraisalValue;
    }

    public BigDecimal getTotalCategoryProfitLoss() {
        return this.totalCategoryProfitLoss;
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals; because the lists are mutable and shared with
        // callers, an instance used as a HashMap key can no longer be found after its lists
        // change.
        return Objects.hash(this.categoryId, this.totalCategoryAppraisalValue, this.totalCategoryProfitLoss, this.fundList, this.categoryAppraisalHistory, this.categoryProfitLossHistory);
    }

    public void setCategoryAppraisalHistory(List<BigDecimal> categoryAppraisalHistory) {
        this.categoryAppraisalHistory = categoryAppraisalHistory;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryProfitLossHistory(List<BigDecimal> categoryProfitLossHistory) {
        this.categoryProfitLossHistory = categoryProfitLossHistory;
    }

    public void setFundList(List<AssetManagementFund> fundList) {
        this.fundList = fundList;
    }

    public void setTotalCategoryAppraisalValue(BigDecimal totalCategoryAppraisalValue) {
        this.totalCategoryAppraisalValue = totalCategoryAppraisalValue;
    }

    public void setTotalCategoryProfitLoss(BigDecimal totalCategoryProfitLoss) {
        this.totalCategoryProfitLoss = totalCategoryProfitLoss;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InvAssetInfo {\n");
        sb.append("    categoryId: ");
        sb.append(toIndentedString(this.categoryId));
        sb.append("\n");
        sb.append("    totalCategoryAppraisalValue: ");
        sb.append(toIndentedString(this.totalCategoryAppraisalValue));
        sb.append("\n");
        sb.append("    totalCategoryProfitLoss: ");
        sb.append(toIndentedString(this.totalCategoryProfitLoss));
        sb.append("\n");
        sb.append("    fundList: ");
        sb.append(toIndentedString(this.fundList));
        sb.append("\n");
        sb.append("    categoryAppraisalHistory: ");
        sb.append(toIndentedString(this.categoryAppraisalHistory));
        sb.append("\n");
        sb.append("    categoryProfitLossHistory: ");
        sb.append(toIndentedString(this.categoryProfitLossHistory));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public InvAssetInfo totalCategoryAppraisalValue(BigDecimal totalCategoryAppraisalValue) {
        this.totalCategoryAppraisalValue = totalCategoryAppraisalValue;
        return this;
    }

    public InvAssetInfo totalCategoryProfitLoss(BigDecimal totalCategoryProfitLoss) {
        this.totalCategoryProfitLoss = totalCategoryProfitLoss;
        return this;
    }
}
