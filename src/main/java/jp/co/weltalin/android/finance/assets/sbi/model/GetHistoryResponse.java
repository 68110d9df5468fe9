/*
 * Envelope that Gson fills from a JSON object's code, message, environment and response keys, the
 * last held as a HistoryResponse. All four fields start null and stay null for absent keys, so
 * every getter may return null. Fluent methods return this for chaining while setters return
 * nothing; both write the same fields, and equals, hashCode and toString each read all four.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetHistoryResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("environment")
    private AllOfGetHistoryResponseEnvironment environment = null;

    /**
     * This payload is only stored, compared and printed; this class reads nothing inside it.
     */
    @SerializedName("response")
    private HistoryResponse response = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public GetHistoryResponse code(String code) {
        this.code = code;
        return this;
    }

    public GetHistoryResponse environment(AllOfGetHistoryResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            // A subclass instance never equals this one, since the runtime classes must match
            // exactly.
            if (o != null && getClass() == o.getClass()) {
                GetHistoryResponse getHistoryResponse = (GetHistoryResponse) o;
                // The first mismatching field short-circuits to false; true requires all four
                // fields to match under Objects.equals, where two nulls count as equal.
                return !Objects.equals(this.code, getHistoryResponse.code) || !Objects.equals(this.message, getHistoryResponse.message) || !Objects.equals(this.environment, getHistoryResponse.environment) || !Objects.equals(this.response, getHistoryResponse.response) ? false : true;
            }
            return false;
        }
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public AllOfGetHistoryResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public HistoryResponse getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Applies Objects.hash over the fields equals compares, in the same order, so equal
        // envelopes share a hash code.
        return Objects.hash(new Object[]{this.code, this.message, this.environment, this.response});
    }

    public GetHistoryResponse message(String message) {
        this.message = message;
        return this;
    }

    public GetHistoryResponse response(HistoryResponse response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfGetHistoryResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(HistoryResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHistoryResponse {\n", "    code: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.code), "\n", "    message: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.message), "\n", "    environment: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.environment), "\n", "    response: ");
        // Multi-line output from the nested objects is indented by toIndentedString so it stays
        // under the environment and response labels.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.response), "\n", "}");
    }
}
