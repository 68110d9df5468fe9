/*
 * Wraps a ReserveList with status text for JSON exchange through Gson. The annotations map each
 * field to its JSON key, and fluent methods return this for chaining. equals, hashCode and
 * toString cover all five fields. The nested ReserveList takes part in each of these through its
 * own implementations.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ReserveListResponse {

    /**
     * code, message, contentType and redirectURL are plain strings that stay null until set or
     * read from JSON.
     */
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("contentType")
    private String contentType = null;

    /**
     * Stays null when the JSON carries no "response" key, so callers must check it before reading
     * the list inside.
     */
    @SerializedName("response")
    private ReserveList response = null;

    @SerializedName("redirectURL")
    private String redirectURL = null;

    public ReserveListResponse code(String code) {
        this.code = code;
        return this;
    }

    public ReserveListResponse contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Compares all five fields with Objects.equals, which delegates to ReserveList.equals for the
     * nested value. Because the class check is exact, subclasses never match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReserveListResponse reserveListResponse = (ReserveListResponse) o;
        return (
            Objects.equals(this.code, reserveListResponse.code) && Objects.equals(this.message, reserveListResponse.message) && Objects.equals(this.contentType, reserveListResponse.contentType) && Objects.equals(this.response, reserveListResponse.response) && Objects.equals(this.redirectURL, reserveListResponse.redirectURL)
        );
    }

    public String getCode() {
        return code;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMessage() {
        return message;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public ReserveList getResponse() {
        return response;
    }

    /**
     * Uses the same fields as equals. The nested ReserveList's hash changes if its item list is
     * mutated.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code, message, contentType, response, redirectURL);
    }

    public ReserveListResponse message(String message) {
        this.message = message;
        return this;
    }

    public ReserveListResponse redirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
        return this;
    }

    /**
     * Stores the reference without copying. Later changes to that ReserveList show through this
     * object.
     */
    public ReserveListResponse response(ReserveList response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setResponse(ReserveList response) {
        this.response = response;
    }

    /**
     * The nested ReserveList prints its own multi-line block, which toIndentedString shifts right
     * under "response:".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReserveListResponse {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("    redirectURL: ").append(toIndentedString(redirectURL)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for a null field. Otherwise every line break is followed by four
     * extra spaces, which keeps nested output aligned one level deeper.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
