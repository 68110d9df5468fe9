/*
 * Carries a response envelope whose payload is untyped: a code string, the message tied to that
 * code, an environment object and a response value declared as Object. Gson fills the fields from
 * the JSON keys code, message, environment and response. Callers may also build one with chained
 * fluent setters or void setters. equals, hashCode and toString all cover the same four fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EmptyBffResponse {
    /**
     * レスポンスコード
     */
    @SerializedName("code")
    private String code = null;

    /**
     * レスポンスコードに紐づくメッセージ
     */
    @SerializedName("message")
    private String message = null;

    /**
     * Gson reads the nested environment object into this field's declared type; a missing key
     * leaves null.
     */
    @SerializedName("environment")
    private AllOfEmptyBffResponseEnvironment environment = null;

    /**
     * レスポンスデータ
     */
    @SerializedName("response")
    private Object response = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Same indentation rule as elsewhere: "x\ny" becomes "x\n    y", so nested dumps line up
        // inside this one.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * レスポンスコードを指定します。
     */
    public EmptyBffResponse code(String code) {
        this.code = code;
        return this;
    }

    /**
     * Fluent form of setEnvironment; returns this for chaining.
     */
    public EmptyBffResponse environment(AllOfEmptyBffResponseEnvironment environment) {
        this.environment = environment;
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
        EmptyBffResponse emptyBffResponse = (EmptyBffResponse) o;
        // Each field is compared through Objects.equals, so the result for response depends on the
        // equals of whatever object it holds.
        return Objects.equals(this.code, emptyBffResponse.code)
                && Objects.equals(this.message, emptyBffResponse.message)
                && Objects.equals(this.environment, emptyBffResponse.environment)
                && Objects.equals(this.response, emptyBffResponse.response);
    }

    /**
     * レスポンスコードを取得します。
     *
     * @return code
     */
    public String getCode() {
        return code;
    }

    public AllOfEmptyBffResponseEnvironment getEnvironment() {
        return environment;
    }

    /**
     * レスポンスコードに紐づくメッセージを取得します。
     *
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * レスポンスデータを取得します。
     *
     * @return response
     */
    public Object getResponse() {
        // Declared Object, so Gson builds a general shape for the incoming JSON, such as a map,
        // list, string, Double or Boolean. Callers must check the runtime type before casting.
        return response;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal envelopes share a hash code.
        return Objects.hash(code, message, environment, response);
    }

    /**
     * レスポンスコードに紐づくメッセージを指定します。
     */
    public EmptyBffResponse message(String message) {
        this.message = message;
        return this;
    }

    /**
     * レスポンスデータを指定します。
     */
    public EmptyBffResponse response(Object response) {
        this.response = response;
        return this;
    }

    /**
     * レスポンスコードを指定します。
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfEmptyBffResponseEnvironment environment) {
        this.environment = environment;
    }

    /**
     * レスポンスコードに紐づくメッセージを指定します。
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * レスポンスデータを指定します。
     */
    public void setResponse(Object response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // Nested objects such as environment, or a map held in response, print through their own
        // toString; toIndentedString then shifts their inner lines four spaces right.
        return "class EmptyBffResponse {\n"
                + "    code: " + toIndentedString(code) + "\n"
                + "    message: " + toIndentedString(message) + "\n"
                + "    environment: " + toIndentedString(environment) + "\n"
                + "    response: " + toIndentedString(response) + "\n"
                + "}";
    }
}
