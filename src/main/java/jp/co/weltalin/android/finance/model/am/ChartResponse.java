/*
 * Wraps one Chart in a response envelope with code, message, contentType and redirectURL strings,
 * each read from the JSON key named in its annotation. Every field starts as null and stays null
 * when its key is absent, so callers must check getResponse before reading chart data. Each field
 * can be set through a fluent method that returns this for chaining or through a void setter, and
 * both just store the value. equals, hashCode and toString all cover the same five fields, and
 * toString prints the nested Chart through its own toString.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChartResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("contentType")
    private String contentType = null;

    @SerializedName("response")
    private Chart response = null;

    @SerializedName("redirectURL")
    private String redirectURL = null;

    /**
     * Adds four spaces after each newline so the nested Chart text, which starts "class Chart {"
     * with its fields at four spaces, comes out with those fields at eight spaces and its closing
     * brace at four under the response label; a null field prints as null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public ChartResponse code(String code) {
        this.code = code;
        return this;
    }

    public ChartResponse contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of a subclass never equals a ChartResponse, even
        // with identical fields, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChartResponse chartResponse = (ChartResponse) obj;
        if (Objects.equals(this.code, chartResponse.code) && Objects.equals(this.message, chartResponse.message) && Objects.equals(this.contentType, chartResponse.contentType) && Objects.equals(this.response, chartResponse.response) && Objects.equals(this.redirectURL, chartResponse.redirectURL)) {
            return true;
        }
        return false;
    }

    public String getCode() {
        return this.code;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getMessage() {
        return this.message;
    }

    public String getRedirectURL() {
        return this.redirectURL;
    }

    public Chart getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal envelopes give equal hashes;
        // it recurses into Chart.hashCode, so changing the nested chart's lists changes this value
        // too.
        return Objects.hash(this.code, this.message, this.contentType, this.response, this.redirectURL);
    }

    public ChartResponse message(String message) {
        this.message = message;
        return this;
    }

    public ChartResponse redirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
        return this;
    }

    public ChartResponse response(Chart response) {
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

    public void setResponse(Chart response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChartResponse {\n");
        sb.append("    code: ");
        sb.append(toIndentedString(this.code));
        sb.append("\n");
        sb.append("    message: ");
        sb.append(toIndentedString(this.message));
        sb.append("\n");
        sb.append("    contentType: ");
        sb.append(toIndentedString(this.contentType));
        sb.append("\n");
        sb.append("    response: ");
        sb.append(toIndentedString(this.response));
        sb.append("\n");
        sb.append("    redirectURL: ");
        sb.append(toIndentedString(this.redirectURL));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
