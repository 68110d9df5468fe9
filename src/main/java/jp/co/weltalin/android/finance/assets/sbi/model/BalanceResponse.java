/*
 * Top-level envelope of a balance reply: a code and message as strings, an environment object and
 * the BalanceInfo payload under the response key, all filled by Gson through the SerializedName
 * keys. Fields start null, so getResponse returns null until a response is set or read. equals,
 * hashCode and toString cover the four fields, with toString nesting the payload's own text.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BalanceResponse {

  @SerializedName("code")
  private String code = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("environment")
  private AllOfBalanceResponseEnvironment environment = null;

  @SerializedName("response")
  private BalanceInfo response = null;

  public BalanceResponse code(String code) {
    this.code = code;
    return this;
  }

  public BalanceResponse environment(AllOfBalanceResponseEnvironment environment) {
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
    // The cast cannot fail because the class check above already matched.
    BalanceResponse balanceResponse = (BalanceResponse) o;
    return Objects.equals(this.code, balanceResponse.code) &&
        Objects.equals(this.message, balanceResponse.message) &&
        Objects.equals(this.environment, balanceResponse.environment) &&
        Objects.equals(this.response, balanceResponse.response);
  }

    public String getCode() {
        return code;
    }

    public AllOfBalanceResponseEnvironment getEnvironment() {
        return environment;
    }

    public String getMessage() {
        return message;
    }

    public BalanceInfo getResponse() {
        return response;
    }

    @Override
  public int hashCode() {
    // Hashing includes the response, whose own hashCode covers its summery and every list, so the
    // cost grows with the payload size.
    return Objects.hash(code, message, environment, response);
  }

  public BalanceResponse message(String message) {
    this.message = message;
    return this;
  }

  public BalanceResponse response(BalanceInfo response) {
    this.response = response;
    return this;
  }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfBalanceResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(BalanceInfo response) {
        this.response = response;
    }

    @Override
  public String toString() {
    return "class BalanceResponse {\n" +
        "    code: " + toIndentedString(code) + "\n" +
        "    message: " + toIndentedString(message) + "\n" +
        "    environment: " + toIndentedString(environment) + "\n" +
        "    response: " + toIndentedString(response) + "\n" +
        "}";
  }

  /**
   * Adds four spaces after each line break, so a nested BalanceInfo whose text has lines like "
   * summery: ..." shows them as "        summery: ..." here, one level deeper than the response's
   * own fields.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
