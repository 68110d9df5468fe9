/*
 * Wraps one reply that Gson maps from the JSON keys code, message, environment and response, where
 * response is a single GetTargetReturn object rather than a list. Chained methods set a field and
 * return this, and void setters set the same fields. equals, hashCode and toString cover all four
 * fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetTargetReturnResponse {
      @SerializedName("code")
        private String code = null;

      @SerializedName("message")
        private String message = null;

      @SerializedName("environment")
        private AllOfGetTargetReturnResponseEnvironment environment = null;

      /**
       * Starts as null, unlike the list default in GetPortfolioResponse, so getResponse returns
       * null when the JSON has no response key or the value was never set.
       */
      @SerializedName("response")
        private GetTargetReturn response = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");

  }

          public GetTargetReturnResponse code(String code) {
        
        this.code = code;
          return this;
          }
  
          public GetTargetReturnResponse environment(AllOfGetTargetReturnResponseEnvironment environment) {
        
        this.environment = environment;
          return this;
          }
  
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
          return true;
        }
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
        GetTargetReturnResponse getTargetReturnResponse = (GetTargetReturnResponse) o;
          // Each field is compared with Objects.equals, which treats two nulls as equal and
          // otherwise calls the field's own equals. Equality of environment and response therefore
          // depends on how those types define equals.
          return Objects.equals(this.code, getTargetReturnResponse.code) &&
        Objects.equals(this.message, getTargetReturnResponse.message) &&
        Objects.equals(this.environment, getTargetReturnResponse.environment) &&
        Objects.equals(this.response, getTargetReturnResponse.response);
          }

      public String getCode() {
        return code;
          }
  
      public AllOfGetTargetReturnResponseEnvironment getEnvironment() {
        return environment;
          }
  
      public String getMessage() {
        return message;
          }
  
      public GetTargetReturn getResponse() {
        return response;
          }
  
        @Override
    public int hashCode() {
                // Uses the same four fields as equals, so equal objects have equal hash codes.
                return java.util.Objects.hash(
          code, 
        message, 
        environment, 
        response);
    }

        public void setCode(String code) {this.code = code;}

        public void setEnvironment(AllOfGetTargetReturnResponseEnvironment environment) {this.environment = environment;}

        public void setMessage(String message) {this.message = message;}

        public void setResponse(GetTargetReturn response) {this.response = response;}

    public GetTargetReturnResponse message(String message) {
        
        this.message = message;
          return this;
          }
  
          public GetTargetReturnResponse response(GetTargetReturn response) {
        
        this.response = response;
          return this;
          }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetTargetReturnResponse {\n");
    
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    environment: ").append(toIndentedString(environment)).append("\n");
        // The nested GetTargetReturn text passes through toIndentedString, so its field lines move
        // eight spaces in and its closing brace sits four spaces in under the response label.
        sb.append("    response: ").append(toIndentedString(response)).append("\n");
        sb.append("}");
    return sb.toString();
  }
}
