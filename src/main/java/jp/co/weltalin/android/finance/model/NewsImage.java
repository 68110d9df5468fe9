/*
 * Carries an image caption and a thumbnail URL, which Gson maps to the JSON keys "caption" and
 * "thumbnailUrl". Each field can be set through a chaining method that returns this or through a
 * plain setter. Two instances are equal only when both strings match, and two nulls count as a
 * match.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NewsImage {
    public static final String SERIALIZED_NAME_CAPTION = "caption";
    public static final String SERIALIZED_NAME_THUMBNAIL_URL = "thumbnailUrl";
    @SerializedName(SERIALIZED_NAME_CAPTION)
    private String caption;
    @SerializedName(SERIALIZED_NAME_THUMBNAIL_URL)
    private String thumbnailUrl;

    /**
     * Returns "null" for an unset field and indents each line after the first by four spaces, so a
     * caption "a\nb" prints as "a\n    b" inside the block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public NewsImage caption(String caption) {
        this.caption = caption;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a NewsImage.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewsImage newsImage = (NewsImage) o;
        return Objects.equals(this.caption, newsImage.caption) && Objects.equals(this.thumbnailUrl, newsImage.thumbnailUrl);
    }

    public String getCaption() {
        return this.caption;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal images always share a hash
        // code.
        return Objects.hash(new Object[]{this.caption, this.thumbnailUrl});
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public NewsImage thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class NewsImage {\n").append("    caption: ");
        builder.append(toIndentedString(this.caption)).append("\n").append("    thumbnailUrl: ");
        return builder.append(toIndentedString(this.thumbnailUrl)).append("\n").append("}").toString();
    }
}
