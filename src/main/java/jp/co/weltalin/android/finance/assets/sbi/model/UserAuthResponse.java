/*
 * Models the reply to a user authentication call: a string code and message plus two nested
 * objects, environment and response, each tied to a JSON key through SerializedName. The fluent
 * methods and the setters write the same fields, and the fluent ones return this for chaining. The
 * nested objects are compared, hashed and printed through their own equals, hashCode and toString.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserAuthResponse {
    /**
     * レスポンスコード
     */
    @SerializedName("code")
    private String code = null;

    /**
     * レスポンスメッセージ
     */
    @SerializedName("message")
    private String message = null;

    /**
     * システム環境
     */
    @SerializedName("environment")
    private AllOfUserAuthResponseEnvironment environment = null;

    /**
     * レスポンス情報
     */
    @SerializedName("response")
    private UserAuthResponseBody response = null;

    /**
     * Returning this lets a response be assembled in one expression, for example new
     * UserAuthResponse().code(c).message(m).
     */
    public UserAuthResponse code(String code) {
        this.code = code;
        return this;
    }

    public UserAuthResponse environment(AllOfUserAuthResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    /**
     * code and message compare by string value, while environment and response compare through
     * whatever equals their own classes define. On every field, null on both sides counts as a
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserAuthResponse userAuthResponse = (UserAuthResponse) o;
        return Objects.equals(this.code, userAuthResponse.code) && Objects.equals(this.message, userAuthResponse.message) && Objects.equals(this.environment, userAuthResponse.environment) && Objects.equals(this.response, userAuthResponse.response);
    }

    public String getCode() {
        return this.code;
    }

    public AllOfUserAuthResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public UserAuthResponseBody getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.message, this.environment, this.response);
    }

    public UserAuthResponse message(String message) {
        this.message = message;
        return this;
    }

    public UserAuthResponse response(UserAuthResponseBody response) {
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfUserAuthResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(UserAuthResponseBody response) {
        this.response = response;
    }

    /**
     * Nested objects print through their own toString, and toIndentedString pushes each of their
     * extra lines four spaces right so they sit under the field label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserAuthResponse {\n");
        sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
        sb.append("    message: ").append(toIndentedString(this.message)).append("\n");
        sb.append("    environment: ").append(toIndentedString(this.environment)).append("\n");
        sb.append("    response: ").append(toIndentedString(this.response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 改行の後に 4 文字のインデントを付ける
     */
    private String toIndentedString(Object o) {
        // A missing code, message or nested object prints as null rather than raising an
        // exception.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
