/*
 * Wraps a batch of PostHistoryComment entries together with a targetYm string, serialized by Gson
 * under the @SerializedName keys. The list starts empty so entries can be appended with
 * addHistoryCommentListItem. equals and hashCode use both fields, and list equality rests on
 * PostHistoryComment.equals for each element, in order.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostHistoryCommentRequest {
    @SerializedName("targetYm")
    private String targetYm = null;
    @SerializedName("historyCommentList")
    private List<PostHistoryComment> historyCommentList = new ArrayList<>();

    public PostHistoryCommentRequest targetYm(String str) {
        this.targetYm = str;
        return this;
    }

    public String getTargetYm() {
        return this.targetYm;
    }

    public void setTargetYm(String str) {
        this.targetYm = str;
    }

    public PostHistoryCommentRequest historyCommentList(List<PostHistoryComment> list) {
        this.historyCommentList = list;
        return this;
    }

    /**
     * Appends to whichever list is currently held. After historyCommentList or
     * setHistoryCommentList, it writes into the caller's own list. If that list is null, this
     * throws NullPointerException.
     */
    public PostHistoryCommentRequest addHistoryCommentListItem(PostHistoryComment postHistoryComment) {
        this.historyCommentList.add(postHistoryComment);
        return this;
    }

    public List<PostHistoryComment> getHistoryCommentList() {
        return this.historyCommentList;
    }

    public void setHistoryCommentList(List<PostHistoryComment> list) {
        this.historyCommentList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostHistoryCommentRequest postHistoryCommentRequest = (PostHistoryCommentRequest) obj;
        if (Objects.equals(this.targetYm, postHistoryCommentRequest.targetYm)
                && Objects.equals(this.historyCommentList, postHistoryCommentRequest.historyCommentList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.targetYm, this.historyCommentList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PostHistoryCommentRequest {\n");
        sb.append("    targetYm: ");
        sb.append(toIndentedString(this.targetYm));
        sb.append("\n");
        sb.append("    historyCommentList: ");
        sb.append(toIndentedString(this.historyCommentList));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Nested PostHistoryComment text spans several lines, so each line break gains four spaces.
     * For example, the list prints as [class PostHistoryComment { with each of its field lines
     * indented eight spaces instead of four, and its closing brace indented four.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
