/*
 * Describes one comment to post for a trade, keyed by tradeNo, with comment text, a list of
 * HistoryCommentImageInfo images and a list of strings under deleteImageList. All four are mapped
 * to JSON keys for Gson. Both lists start as empty ArrayLists, so the add...Item methods work on a
 * new instance without setup. equals, hashCode and toString each cover all four fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostHistoryComment {
    @SerializedName("tradeNo")
    private String tradeNo = null;
    @SerializedName("comment")
    private String comment = null;
    /**
     * Elements are HistoryCommentImageInfo objects, and their own equals and toString decide how
     * this list compares and prints.
     */
    @SerializedName("imageList")
    private List<HistoryCommentImageInfo> imageList = new ArrayList<>();
    @SerializedName("deleteImageList")
    private List<String> deleteImageList = new ArrayList<>();

    public PostHistoryComment tradeNo(String str) {
        this.tradeNo = str;
        return this;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public void setTradeNo(String str) {
        this.tradeNo = str;
    }

    public PostHistoryComment comment(String str) {
        this.comment = str;
        return this;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String str) {
        this.comment = str;
    }

    /**
     * Stores the given list reference as is. If it is null, addImageListItem throws
     * NullPointerException. If it is an unmodifiable list, adding throws
     * UnsupportedOperationException.
     */
    public PostHistoryComment imageList(List<HistoryCommentImageInfo> list) {
        this.imageList = list;
        return this;
    }

    public PostHistoryComment addImageListItem(HistoryCommentImageInfo historyCommentImageInfo) {
        this.imageList.add(historyCommentImageInfo);
        return this;
    }

    public List<HistoryCommentImageInfo> getImageList() {
        return this.imageList;
    }

    public void setImageList(List<HistoryCommentImageInfo> list) {
        this.imageList = list;
    }

    /**
     * Same rules as imageList: the reference is kept rather than copied, so addDeleteImageListItem
     * needs a non-null, modifiable list.
     */
    public PostHistoryComment deleteImageList(List<String> list) {
        this.deleteImageList = list;
        return this;
    }

    public PostHistoryComment addDeleteImageListItem(String str) {
        this.deleteImageList.add(str);
        return this;
    }

    public List<String> getDeleteImageList() {
        return this.deleteImageList;
    }

    public void setDeleteImageList(List<String> list) {
        this.deleteImageList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostHistoryComment postHistoryComment = (PostHistoryComment) obj;
        // Lists must hold equal elements in the same order. An empty list and a null list are not
        // equal, so an instance whose list was set to null differs from a new one.
        if (Objects.equals(this.tradeNo, postHistoryComment.tradeNo) && Objects.equals(this.comment, postHistoryComment.comment)
                && Objects.equals(this.imageList, postHistoryComment.imageList)
                && Objects.equals(this.deleteImageList, postHistoryComment.deleteImageList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tradeNo, this.comment, this.imageList, this.deleteImageList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PostHistoryComment {\n");
        sb.append("    tradeNo: ");
        sb.append(toIndentedString(this.tradeNo));
        sb.append("\n");
        sb.append("    comment: ");
        sb.append(toIndentedString(this.comment));
        sb.append("\n");
        sb.append("    imageList: ");
        sb.append(toIndentedString(this.imageList));
        sb.append("\n");
        sb.append("    deleteImageList: ");
        sb.append(toIndentedString(this.deleteImageList));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each line break. The list's toString output, including any multi-line
     * element text, is shifted so it nests under its label. A null value prints as null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
