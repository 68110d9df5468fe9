/*
 * Holds a media name and an image URL, which Gson maps to the JSON keys "name" and "imageUrl".
 * Both fields start as null and are set by chaining methods or setters. equals, hashCode and
 * toString take the fields in the order name, then imageUrl.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NewsMedia {
    public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_IMAGE_URL)
    private String imageUrl;
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewsMedia newsMedia = (NewsMedia) o;
        // Objects.equals treats two nulls as equal, so two fresh instances compare equal and,
        // through Objects.hash, also share a hash code.
        return Objects.equals(this.name, newsMedia.name) && Objects.equals(this.imageUrl, newsMedia.imageUrl);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.imageUrl});
    }

    public NewsMedia imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public NewsMedia name(String name) {
        this.name = name;
        return this;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Yields a block such as "class NewsMedia {\n    name: x\n    imageUrl: null\n}", in which
        // unset fields show as null.
        StringBuilder builder = new StringBuilder("class NewsMedia {\n").append("    name: ");
        builder.append(toIndentedString(this.name)).append("\n").append("    imageUrl: ");
        return builder.append(toIndentedString(this.imageUrl)).append("\n").append("}").toString();
    }
}
