/*
 * Holds two string values that Gson reads from the JSON keys targetReturnAmount and
 * targetReturnMargin. Each value has a chained method and a void setter, and equals, hashCode and
 * toString cover both.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetTargetReturn {
      /**
       * Kept as text exactly as received and never parsed here, so equals treats "100" and "100.0"
       * as different amounts.
       */
      @SerializedName("targetReturnAmount")
        private String targetReturnAmount = null;

      @SerializedName("targetReturnMargin")
        private String targetReturnMargin = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested value's multi-line toString sits under its
    // field label; for example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    // A null value prints as the word null.
    return o.toString().replace("\n", "\n    ");

  }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
          return true;
        }
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
        GetTargetReturn getTargetReturn = (GetTargetReturn) o;
          return Objects.equals(this.targetReturnAmount, getTargetReturn.targetReturnAmount) &&
        Objects.equals(this.targetReturnMargin, getTargetReturn.targetReturnMargin);
          }

      public String getTargetReturnAmount() {
        return targetReturnAmount;
          }
  
      public String getTargetReturnMargin() {
        return targetReturnMargin;
          }
  
        @Override
    public int hashCode() {
                // Hashes the same two fields that equals compares, so equal objects give equal
                // hash codes.
                return java.util.Objects.hash(
          targetReturnAmount, 
        targetReturnMargin);
    }

        public void setTargetReturnAmount(String targetReturnAmount) {this.targetReturnAmount = targetReturnAmount;}

        public void setTargetReturnMargin(String targetReturnMargin) {this.targetReturnMargin = targetReturnMargin;}

    public GetTargetReturn targetReturnAmount(String targetReturnAmount) {
        
        this.targetReturnAmount = targetReturnAmount;
          return this;
          }
  
          public GetTargetReturn targetReturnMargin(String targetReturnMargin) {
        
        this.targetReturnMargin = targetReturnMargin;
          return this;
          }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetTargetReturn {\n");
    
    sb.append("    targetReturnAmount: ").append(toIndentedString(targetReturnAmount)).append("\n");
        sb.append("    targetReturnMargin: ").append(toIndentedString(targetReturnMargin)).append("\n");
        sb.append("}");
    return sb.toString();
  }
}
