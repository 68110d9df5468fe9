/*
 * Envelope that Gson fills from code, message, environment and response keys, with the payload
 * held as a Summary. Each field begins null and remains null if its key is absent, so callers
 * should check getResponse() before using the Summary. Both the chained fluent methods and the
 * void setters write the same four fields, which equals, hashCode and toString all cover.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetHomeResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("environment")
    private AllOfGetHomeResponseEnvironment environment = null;

    /**
     * The Summary is only stored, compared and printed here; this class never reads its contents.
     */
    @SerializedName("response")
    private Summary response = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetHomeResponse code(String code) {
        this.code = code;
        return this;
    }

    public GetHomeResponse environment(AllOfGetHomeResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            // A null argument or a different runtime class, including a subclass, compares
            // unequal.
            if (o != null && getClass() == o.getClass()) {
                GetHomeResponse getHomeResponse = (GetHomeResponse) o;
                // The || chain returns false at the first differing field; the Summary is compared
                // through its own equals via Objects.equals.
                return !Objects.equals(this.code, getHomeResponse.code) || !Objects.equals(this.message, getHomeResponse.message) || !Objects.equals(this.environment, getHomeResponse.environment) || !Objects.equals(this.response, getHomeResponse.response) ? false : true;
            }
            return false;
        }
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public AllOfGetHomeResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public Summary getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash the same; changing a field
        // after using the object as a map key alters its hash.
        return Objects.hash(new Object[]{this.code, this.message, this.environment, this.response});
    }

    public GetHomeResponse message(String message) {
        this.message = message;
        return this;
    }

    public GetHomeResponse response(Summary response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfGetHomeResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Summary response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHomeResponse {\n", "    code: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.code), "\n", "    message: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.message), "\n", "    environment: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.environment), "\n", "    response: ");
        // The payload's toString output has each nested line indented four spaces, so its fields
        // sit under the response label.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.response), "\n", "}");
    }
}
