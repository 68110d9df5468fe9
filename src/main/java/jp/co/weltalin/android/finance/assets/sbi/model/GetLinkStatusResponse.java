/*
 * Envelope that Gson fills from a JSON object's code, message, environment and response keys, the
 * payload being a LinkedSecInfo. All fields start null and remain so for keys the JSON omits, so
 * getResponse() can return null even when code and message are present. Fluent methods chain by
 * returning this, setters return nothing, and both target the same fields, which equals, hashCode
 * and toString all include.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetLinkStatusResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("environment")
    private AllOfGetLinkStatusResponseEnvironment environment = null;

    /**
     * The LinkedSecInfo is held as an opaque object; this class never reads its members.
     */
    @SerializedName("response")
    private LinkedSecInfo response = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetLinkStatusResponse code(String code) {
        this.code = code;
        return this;
    }

    public GetLinkStatusResponse environment(AllOfGetLinkStatusResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            // Only the exact same runtime class can compare equal, so a subclass instance is
            // always unequal.
            if (o != null && getClass() == o.getClass()) {
                GetLinkStatusResponse getLinkStatusResponse = (GetLinkStatusResponse) o;
                // Returns false as soon as one of code, message, environment or response differs;
                // Objects.equals makes two nulls equal, so two freshly built envelopes compare
                // equal.
                return !Objects.equals(this.code, getLinkStatusResponse.code) || !Objects.equals(this.message, getLinkStatusResponse.message) || !Objects.equals(this.environment, getLinkStatusResponse.environment) || !Objects.equals(this.response, getLinkStatusResponse.response) ? false : true;
            }
            return false;
        }
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public AllOfGetLinkStatusResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public LinkedSecInfo getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Applies Objects.hash over the four fields in the order equals uses; two all-null
        // envelopes therefore share one hash code as well.
        return Objects.hash(new Object[]{this.code, this.message, this.environment, this.response});
    }

    public GetLinkStatusResponse message(String message) {
        this.message = message;
        return this;
    }

    public GetLinkStatusResponse response(LinkedSecInfo response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfGetLinkStatusResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(LinkedSecInfo response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetLinkStatusResponse {\n", "    code: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.code), "\n", "    message: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.message), "\n", "    environment: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.environment), "\n", "    response: ");
        // The last helper call's result is the returned string, with the nested payload indented
        // under the response label.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.response), "\n", "}");
    }
}
