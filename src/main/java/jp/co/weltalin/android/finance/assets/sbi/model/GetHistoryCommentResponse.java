/*
 * Envelope that Gson fills from a JSON object with code, message, environment and response keys,
 * where response carries a GetHistoryCommentInfo and, through it, the list of history comments.
 * All four fields start null, so a missing key yields null from its getter, and getResponse()
 * needs a null check before getHistoryCommentList() is reached. Fluent methods and void setters
 * write the same fields, and equals, hashCode and toString cover all four.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetHistoryCommentResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    /**
     * The environment object is only stored, compared and printed here; this class reads nothing
     * inside it.
     */
    @SerializedName("environment")
    private AllOfGetHistoryCommentResponseEnvironment environment = null;

    @SerializedName("response")
    private GetHistoryCommentInfo response = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetHistoryCommentResponse code(String code) {
        this.code = code;
        return this;
    }

    public GetHistoryCommentResponse environment(AllOfGetHistoryCommentResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                GetHistoryCommentResponse getHistoryCommentResponse = (GetHistoryCommentResponse) o;
                // Any differing field ends the || chain with false; nested response and
                // environment objects are compared through their own equals, so two envelopes
                // match only when their whole comment lists match.
                return !Objects.equals(this.code, getHistoryCommentResponse.code) || !Objects.equals(this.message, getHistoryCommentResponse.message) || !Objects.equals(this.environment, getHistoryCommentResponse.environment) || !Objects.equals(this.response, getHistoryCommentResponse.response) ? false : true;
            }
            return false;
        }
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public AllOfGetHistoryCommentResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public GetHistoryCommentInfo getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Uses the four fields that equals uses, so equal envelopes hash equally; hashing recurses
        // into the nested comment list.
        return Objects.hash(new Object[]{this.code, this.message, this.environment, this.response});
    }

    public GetHistoryCommentResponse message(String message) {
        this.message = message;
        return this;
    }

    public GetHistoryCommentResponse response(GetHistoryCommentInfo response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfGetHistoryCommentResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(GetHistoryCommentInfo response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHistoryCommentResponse {\n", "    code: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.code), "\n", "    message: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.message), "\n", "    environment: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.environment), "\n", "    response: ");
        // The nested response prints its own multi-line text, which toIndentedString shifts four
        // spaces right so it nests under the response label.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.response), "\n", "}");
    }
}
