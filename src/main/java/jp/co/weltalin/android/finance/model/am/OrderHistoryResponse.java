/*
 * Wraps one OrderHistoryItem page in the same envelope shape used for charts: code, message,
 * contentType and redirectURL strings plus the response payload, each read from the JSON key in
 * its annotation. All fields start null and remain null for absent keys, so getResponse can return
 * null and must be checked before reading the page. Fluent methods store a value and return this
 * for chaining; setters store it and return nothing. The nested page takes part in equals,
 * hashCode and toString.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OrderHistoryResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("contentType")
    private String contentType = null;

    @SerializedName("response")
    private OrderHistoryItem response = null;

    @SerializedName("redirectURL")
    private String redirectURL = null;

    /**
     * Adds four spaces after each newline, so the page block and the record blocks inside it each
     * gain one more indent level: a record field at four spaces in its own output sits at eight
     * inside the page and at twelve inside this envelope.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public OrderHistoryResponse code(String code) {
        this.code = code;
        return this;
    }

    public OrderHistoryResponse contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderHistoryResponse orderHistoryResponse = (OrderHistoryResponse) obj;
        // Objects.equals makes every check null-safe, so two envelopes with no payload can be
        // equal; when both carry a payload, the comparison recurses into OrderHistoryItem.equals
        // and its record list.
        if (Objects.equals(this.code, orderHistoryResponse.code) && Objects.equals(this.message, orderHistoryResponse.message) && Objects.equals(this.contentType, orderHistoryResponse.contentType) && Objects.equals(this.response, orderHistoryResponse.response) && Objects.equals(this.redirectURL, orderHistoryResponse.redirectURL)) {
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

    public OrderHistoryItem getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so the hash follows the nested page: appending a
        // record to the page after hashing changes this value.
        return Objects.hash(this.code, this.message, this.contentType, this.response, this.redirectURL);
    }

    public OrderHistoryResponse message(String message) {
        this.message = message;
        return this;
    }

    public OrderHistoryResponse redirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
        return this;
    }

    public OrderHistoryResponse response(OrderHistoryItem response) {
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

    public void setResponse(OrderHistoryItem response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderHistoryResponse {\n");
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
