/*
 * Pairs an image identifier with its image content held as Base64 text. Gson maps both from
 * same-named JSON keys. Each field has a chained method and a void setter, and equals, hashCode
 * and toString cover both fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 画像データ
 */

public class HistoryCommentImageInfo {
    @SerializedName("imageId")
    private String imageId = null;

    /**
     * Held only as the encoded string, which nothing here decodes, and toString prints it in full.
     */
    @SerializedName("base64BinaryData")
    private String base64BinaryData = null;

    public HistoryCommentImageInfo base64BinaryData(String base64BinaryData) {
        this.base64BinaryData = base64BinaryData;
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
        HistoryCommentImageInfo historyCommentImageInfo = (HistoryCommentImageInfo) o;
        // Two instances are equal only when both the id and the whole encoded text match, so
        // comparing large images compares their full strings.
        return Objects.equals(imageId, historyCommentImageInfo.imageId) && Objects.equals(base64BinaryData, historyCommentImageInfo.base64BinaryData);
    }

    public String getBase64BinaryData() {
        return base64BinaryData;
    }

    /**
     * 画像ID
     */
    public String getImageId() {
        return imageId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields used by equals, including the whole encoded text.
        return Objects.hash(imageId, base64BinaryData);
    }

    public HistoryCommentImageInfo imageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public void setBase64BinaryData(String base64BinaryData) {
        this.base64BinaryData = base64BinaryData;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HistoryCommentImageInfo {\n");
        sb.append("    imageId: ").append(toIndentedString(imageId)).append("\n");
        sb.append("    base64BinaryData: ").append(toIndentedString(base64BinaryData)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
