/*
 * Represents a paragraph with a headline, body text and a list of NewsImage objects, which Gson
 * binds to the keys "headline", "body" and "images". Images can be appended one at a time with
 * addImagesItem, or the whole list can be swapped out. Equality and hashing cover all three
 * fields. toString nests each image's own multi-line text under the images label.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsParagraph {
    public static final String SERIALIZED_NAME_BODY = "body";
    public static final String SERIALIZED_NAME_HEADLINE = "headline";
    public static final String SERIALIZED_NAME_IMAGES = "images";
    @SerializedName(SERIALIZED_NAME_BODY)
    private String body;
    @SerializedName(SERIALIZED_NAME_HEADLINE)
    private String headline;
    /**
     * Initialised empty so addImagesItem can append straight away; images or setImages may replace
     * the list, including with null, after which appending throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_IMAGES)
    private List<NewsImage> images = new ArrayList<>();

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public NewsParagraph addImagesItem(NewsImage imagesItem) {
        this.images.add(imagesItem);
        return this;
    }

    public NewsParagraph body(String body) {
        this.body = body;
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
        NewsParagraph newsParagraph = (NewsParagraph) o;
        // Lists compare element by element through NewsImage.equals, so the same images in a
        // different order make two paragraphs unequal.
        return Objects.equals(this.headline, newsParagraph.headline) && Objects.equals(this.body, newsParagraph.body) && Objects.equals(this.images, newsParagraph.images);
    }

    public String getBody() {
        return this.body;
    }

    public String getHeadline() {
        return this.headline;
    }

    /**
     * Returns the live list, so any change the caller makes to it alters this paragraph and its
     * hash code.
     */
    public List<NewsImage> getImages() {
        return this.images;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.headline, this.body, this.images});
    }

    public NewsParagraph headline(String headline) {
        this.headline = headline;
        return this;
    }

    public NewsParagraph images(List<NewsImage> images) {
        this.images = images;
        return this;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<NewsImage> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class NewsParagraph {\n").append("    headline: ");
        builder.append(toIndentedString(this.headline)).append("\n").append("    body: ");
        builder.append(toIndentedString(this.body)).append("\n").append("    images: ");
        // toIndentedString indents the list's whole string, so each line of a nested NewsImage
        // block gains four more spaces than its label.
        return builder.append(toIndentedString(this.images)).append("\n").append("}").toString();
    }
}
