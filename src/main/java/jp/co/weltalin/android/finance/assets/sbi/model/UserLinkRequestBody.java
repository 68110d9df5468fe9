/*
 * Carries two strings, code and state, under JSON keys of the same names. Values come from the
 * setters or from chaining methods that return this, and equals, hashCode and toString all cover
 * both fields.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserLinkRequestBody {
    /**
     * Neither field is checked or trimmed here. Whatever string is set, including null, is held
     * exactly as given.
     */
    @SerializedName("code")
    private String code = null;

    @SerializedName("state")
    private String state = null;

    public UserLinkRequestBody code(String code) {
        this.code = code;
        return this;
    }

    /**
     * Two bodies are equal only when both code and state match, with null matching null. hashCode
     * uses the same pair, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserLinkRequestBody userLinkRequestBody = (UserLinkRequestBody) o;
        return Objects.equals(this.code, userLinkRequestBody.code) && Objects.equals(this.state, userLinkRequestBody.state);
    }

    public String getCode() {
        return this.code;
    }

    public String getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.state);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(String state) {
        this.state = state;
    }

    public UserLinkRequestBody state(String state) {
        this.state = state;
        return this;
    }

    /**
     * Two indented lines, one per field, with null printed as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserLinkRequestBody {\n");
        sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
        sb.append("    state: ").append(toIndentedString(this.state)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 改行の後に 4 文字のインデントを付ける
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
