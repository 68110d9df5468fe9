/*
 * Pairs a code string with a TypeDetail and forms one entry of the list in TypeDetailsResponse.
 * Gson fills both fields from the keys in the constants at the end, and typeDetail passes through
 * TypeDetail's adapter. Both fields start null. Equality, hashing and the text dump use both
 * fields.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TypeDetailWithCode {
    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;

    /**
     * Gson reads this through TypeDetail.Adapter, so an unrecognised string in the JSON makes
     * parsing fail instead of leaving this field null.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_DETAIL)
    private TypeDetail typeDetail;

    /**
     * コード
     *
     * @return code
     **/
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Same assignment as setCode, but it returns this so calls chain, e.g. new
     * TypeDetailWithCode().code(c).typeDetail(TypeDetail.FX).
     */
    public TypeDetailWithCode code(String code) {
        this.code = code;
        return this;
    }

    /**
     * 証券種別詳細
     *
     * @return typeDetail
     **/
    public TypeDetail getTypeDetail() {
        return typeDetail;
    }

    public void setTypeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
    }

    public TypeDetailWithCode typeDetail(TypeDetail typeDetail) {
        this.typeDetail = typeDetail;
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
        // Requires exactly the same class. The code is compared with String.equals, so matching is
        // case-sensitive, and the typeDetail constants compare by identity.
        TypeDetailWithCode boardWithCode = (TypeDetailWithCode) o;
        return Objects.equals(this.code, boardWithCode.code)
                && Objects.equals(this.typeDetail, boardWithCode.typeDetail);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
        return Objects.hash(code, typeDetail);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class TypeDetailWithCode {\n").append("    code: ");
        builder.append(toIndentedString(code)).append("\n").append("    typeDetail: ");
        return builder.append(toIndentedString(typeDetail)).append("\n").append("}").toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the nested lines of a multi-line value by four spaces. A null value prints as
        // the word null.
        return o.toString().replace("\n", "\n    ");
    }

    public final static String SERIALIZED_NAME_CODE = "code";
    public final static String SERIALIZED_NAME_TYPE_DETAIL = "typeDetail";
}
