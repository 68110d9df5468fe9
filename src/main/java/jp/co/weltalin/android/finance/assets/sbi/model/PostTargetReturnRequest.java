/*
 * Holds two Strings, targetYm and targetReturnAmount, as a Gson-serialized body, and both start
 * null. The amount stays text, so this class does no number checks or parsing. Fluent methods
 * chain, setters assign, and equals, hashCode and toString all use both fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PostTargetReturnRequest {
    @SerializedName("targetYm")
    private String targetYm = null;
    @SerializedName("targetReturnAmount")
    private String targetReturnAmount = null;

    public PostTargetReturnRequest targetYm(String str) {
        this.targetYm = str;
        return this;
    }

    public String getTargetYm() {
        return this.targetYm;
    }

    public void setTargetYm(String str) {
        this.targetYm = str;
    }

    /**
     * Any string, including null or an empty one, is stored unchanged. No validation happens here,
     * so the caller must supply the amount in the form the JSON needs.
     */
    public PostTargetReturnRequest targetReturnAmount(String str) {
        this.targetReturnAmount = str;
        return this;
    }

    public String getTargetReturnAmount() {
        return this.targetReturnAmount;
    }

    public void setTargetReturnAmount(String str) {
        this.targetReturnAmount = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostTargetReturnRequest postTargetReturnRequest = (PostTargetReturnRequest) obj;
        // Both fields must match through Objects.equals. Two requests with the same targetYm and
        // null amounts are equal.
        if (Objects.equals(this.targetYm, postTargetReturnRequest.targetYm)
                && Objects.equals(this.targetReturnAmount, postTargetReturnRequest.targetReturnAmount)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes both fields, the same ones equals compares, so equal requests always hash alike.
        // Changing a field after the object is used as a hash key breaks later lookups.
        return Objects.hash(this.targetYm, this.targetReturnAmount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PostTargetReturnRequest {\n");
        sb.append("    targetYm: ");
        sb.append(toIndentedString(this.targetYm));
        sb.append("\n");
        sb.append("    targetReturnAmount: ");
        sb.append(toIndentedString(this.targetReturnAmount));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A field that contains a line break gets four spaces after each break, keeping continuation
     * lines under its label. A null field prints as the text null rather than failing.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
