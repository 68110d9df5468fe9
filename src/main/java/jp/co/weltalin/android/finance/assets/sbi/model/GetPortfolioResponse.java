/*
 * Models one reply that Gson reads from the JSON keys code, message, environment and response,
 * where response is a list of Portfolio entries. Values are filled either by the chained methods
 * or by the void setters, and both write the same fields. The chained methods set a field and
 * return this, so calls can be strung together. equals, hashCode and toString each cover all four
 * fields, and toIndentedString indents nested text.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetPortfolioResponse {
    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("environment")
    private AllOfGetPortfolioResponseEnvironment environment = null;

    /**
     * Starts as an empty list rather than null, so addResponseItem works on a new object. When
     * Gson reads a reply without this key, it keeps this default because the class has an implicit
     * no-argument constructor.
     */
    @SerializedName("response")
    private List<Portfolio> response = new ArrayList<>();

    public GetPortfolioResponse addResponseItem(Portfolio responseItem) {
        // Appends to whichever list is held at the time, so after response(null) or
        // setResponse(null) this call throws NullPointerException.
        this.response.add(responseItem);
        return this;
    }

    public GetPortfolioResponse code(String code) {
        this.code = code;
        return this;
    }

    public GetPortfolioResponse environment(AllOfGetPortfolioResponseEnvironment environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to a plain GetPortfolioResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPortfolioResponse getPortfolioResponse = (GetPortfolioResponse) o;
        return Objects.equals(this.code, getPortfolioResponse.code) && Objects.equals(this.message, getPortfolioResponse.message) && Objects.equals(this.environment, getPortfolioResponse.environment) && Objects.equals(this.response, getPortfolioResponse.response);
    }

    public String getCode() {
        return this.code;
    }

    public AllOfGetPortfolioResponseEnvironment getEnvironment() {
        return this.environment;
    }

    public String getMessage() {
        return this.message;
    }

    public List<Portfolio> getResponse() {
        // Returns the held list itself, so adding or removing through it changes this object and
        // its equals and hashCode results.
        return this.response;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.code, this.message, this.environment, this.response});
    }

    public GetPortfolioResponse message(String message) {
        this.message = message;
        return this;
    }

    public GetPortfolioResponse response(List<Portfolio> response) {
        // Keeps the caller's list by reference, so later changes the caller makes to that list
        // show up here.
        this.response = response;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnvironment(AllOfGetPortfolioResponseEnvironment environment) {
        this.environment = environment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<Portfolio> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetPortfolioResponse {\n");
        sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
        sb.append("    message: ").append(toIndentedString(this.message)).append("\n");
        sb.append("    environment: ").append(toIndentedString(this.environment)).append("\n");
        sb.append("    response: ").append(toIndentedString(this.response)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
