/*
 * Wraps the list of GetHistoryComment entries that Gson reads from the historyCommentList key;
 * equality, hashing and printing depend on that list alone.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetHistoryCommentInfo {
    /**
     * Starts empty, not null, so addHistoryCommentListItem works on a new object; the setter and
     * the fluent method replace the reference without copying.
     */
    @SerializedName("historyCommentList")
    private List<GetHistoryComment> historyCommentList = new ArrayList<>();

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetHistoryCommentInfo addHistoryCommentListItem(GetHistoryComment historyCommentListItem) {
        this.historyCommentList.add(historyCommentListItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            // Equal when both lists hold equal comments in the same order, with each pair checked
            // by GetHistoryComment.equals.
            return !Objects.equals(this.historyCommentList, ((GetHistoryCommentInfo) o).historyCommentList) ? false : true;
        }
        return false;
    }

    public List<GetHistoryComment> getHistoryCommentList() {
        return this.historyCommentList;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.historyCommentList});
    }

    public GetHistoryCommentInfo historyCommentList(List<GetHistoryComment> historyCommentList) {
        this.historyCommentList = historyCommentList;
        return this;
    }

    public void setHistoryCommentList(List<GetHistoryComment> historyCommentList) {
        this.historyCommentList = historyCommentList;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHistoryCommentInfo {\n", "    historyCommentList: ");
        // Each element's multi-line text is joined into the list's bracketed form, then every
        // newline gains four more spaces, so each comment's fields sit eight spaces in.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.historyCommentList), "\n", "}");
    }
}
