/*
 * Pairs a category id with that category's appraisal values as a plain list of BigDecimal. The
 * points carry no dates, so their place in the list is their only ordering.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Gson model: appraisal history of one asset category.
 */
public class AssetChart {
    @SerializedName("categoryId")
    private Integer categoryId;

    @SerializedName("appraisalHistory")
    private List<BigDecimal> appraisalHistory;

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<BigDecimal> getAppraisalHistory() {
        return appraisalHistory;
    }
}
