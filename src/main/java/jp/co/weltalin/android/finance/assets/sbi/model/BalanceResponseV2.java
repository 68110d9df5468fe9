/*
 * Top-level envelope of the V2 balance reply: code and message strings, an environment object and
 * a BalanceInfoV2 payload under the response key, each filled by Gson from its SerializedName key.
 * Every field starts null and stays null until it is set or read. equals, hashCode and toString
 * all cover the same four fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BalanceResponseV2 {

  @SerializedName("code")
  private String code = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("environment")
  private AllOfBalanceResponseV2Environment environment = null;

  /**
   * The key is response, the same as in BalanceResponse, so only the declared type decides which
   * model Gson builds here.
   */
  @SerializedName("response")
  private BalanceInfoV2 response = null;

  public BalanceResponseV2 code(String code) {
    this.code = code;
    return this;
  }

  public BalanceResponseV2 environment(AllOfBalanceResponseV2Environment environment) {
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
    BalanceResponseV2 balanceResponseV2 = (BalanceResponseV2) o;
    // Comparing response delegates to BalanceInfoV2.equals, so two replies match only if their
    // whole payloads, every list item included, match too.
    return Objects.equals(this.code, balanceResponseV2.code) &&
        Objects.equals(this.message, balanceResponseV2.message) &&
        Objects.equals(this.environment, balanceResponseV2.environment) &&
        Objects.equals(this.response, balanceResponseV2.response);
  }

    public String getCode() {
        return code;
    }

    public AllOfBalanceResponseV2Environment getEnvironment() {
        return environment;
    }

    public String getMessage() {
        return message;
    }

    public BalanceInfoV2 getResponse() {
        return response;
    }

    @Override
  public int hashCode() {
    return Objects.hash(code, message, environment, response);
  }

  public BalanceResponseV2 message(String message) {
    this.message = message;
    return this;
  }

  public BalanceResponseV2 response(BalanceInfoV2 response) {
    this.response = response;
    return this;
  }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfBalanceResponseV2Environment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(BalanceInfoV2 response) {
        this.response = response;
    }

    @Override
  public String toString() {
    return "class BalanceResponseV2 {\n" +
        "    code: " + toIndentedString(code) + "\n" +
        "    message: " + toIndentedString(message) + "\n" +
        "    environment: " + toIndentedString(environment) + "\n" +
        "    response: " + toIndentedString(response) + "\n" +
        "}";
  }

  /**
   * Each nested line gains four spaces; for example a payload line "    fundList: []" prints as "
   * fundList: []" inside this output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
