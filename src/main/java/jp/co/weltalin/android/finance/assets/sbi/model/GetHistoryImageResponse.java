/*
 * Envelope that Gson fills from code, message, environment and response keys, with response
 * holding a single GetHistoryImage rather than a list. Every field starts null and stays null when
 * its key is missing, so callers should check getResponse() before reading the id or the encoded
 * data. Values can be written by chained fluent methods or by plain setters, and equals, hashCode
 * and toString all use the same four fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetHistoryImageResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("environment")
    private AllOfGetHistoryImageResponseEnvironment environment = null;

    /**
     * One image per envelope; the nested object carries both its id and its Base64 text.
     */
    @SerializedName("response")
    private GetHistoryImage response = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetHistoryImageResponse code(String code) {
        this.code = code;
        return this;
    }

    public GetHistoryImageResponse environment(AllOfGetHistoryImageResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            // Comparing getClass() instead of using instanceof makes a subclass instance unequal
            // to this class.
            if (o != null && getClass() == o.getClass()) {
                GetHistoryImageResponse getHistoryImageResponse = (GetHistoryImageResponse) o;
                // Each field is compared with Objects.equals, so null matches only null, and the
                // nested image is compared by its id and its encoded text.
                return !Objects.equals(this.code, getHistoryImageResponse.code) || !Objects.equals(this.message, getHistoryImageResponse.message) || !Objects.equals(this.environment, getHistoryImageResponse.environment) || !Objects.equals(this.response, getHistoryImageResponse.response) ? false : true;
            }
            return false;
        }
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public AllOfGetHistoryImageResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public GetHistoryImage getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Hashing the nested image hashes its full encoded string, so the cost grows with image
        // size.
        return Objects.hash(new Object[]{this.code, this.message, this.environment, this.response});
    }

    public GetHistoryImageResponse message(String message) {
        this.message = message;
        return this;
    }

    public GetHistoryImageResponse response(GetHistoryImage response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfGetHistoryImageResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(GetHistoryImage response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHistoryImageResponse {\n", "    code: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.code), "\n", "    message: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.message), "\n", "    environment: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.environment), "\n", "    response: ");
        // toString includes the nested image's entire encoded text, indented four spaces under the
        // response label.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.response), "\n", "}");
    }
}
