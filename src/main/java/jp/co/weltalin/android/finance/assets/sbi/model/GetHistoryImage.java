/*
 * Pairs an image id with the image content held as a Base64 string, both read by Gson from keys of
 * the same names and both null until set. Nothing here decodes the data; it is stored, compared
 * and printed as text.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetHistoryImage {
    @SerializedName("imageId")
    private String imageId = null;

    @SerializedName("base64BinaryData")
    private String base64BinaryData = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetHistoryImage base64BinaryData(String base64BinaryData) {
        this.base64BinaryData = base64BinaryData;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                GetHistoryImage getHistoryImage = (GetHistoryImage) o;
                // Two images are equal only when both the id and the full encoded text match, so
                // the same id with different data compares unequal.
                return !Objects.equals(this.imageId, getHistoryImage.imageId) || !Objects.equals(this.base64BinaryData, getHistoryImage.base64BinaryData) ? false : true;
            }
            return false;
        }
        return true;
    }

    public String getBase64BinaryData() {
        return this.base64BinaryData;
    }

    public String getImageId() {
        return this.imageId;
    }

    @Override
    public int hashCode() {
        // Covers the same two fields as equals, hashing the full encoded string on each call.
        return Objects.hash(new Object[]{this.imageId, this.base64BinaryData});
    }

    public GetHistoryImage imageId(String imageId) {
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
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHistoryImage {\n", "    imageId: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.imageId), "\n", "    base64BinaryData: ");
        // The whole encoded string is printed, so toString output is as long as the image data.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.base64BinaryData), "\n", "}");
    }
}
