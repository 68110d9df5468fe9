/*
 * Wraps a paging object and an EconomicIndicators list as the two top-level JSON members, paging
 * and economicIndicators, for Gson to fill and emit. Either member may be null. Fluent methods and
 * setters assign them, and equals, hashCode and toString delegate to the two members' own
 * implementations.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EconomicIndicatorResponse {
    public static final String SERIALIZED_NAME_PAGING = "paging";

    @SerializedName(SERIALIZED_NAME_PAGING)
    private Paging paging;

    public static final String SERIALIZED_NAME_ECONOMIC_INDICATORS = "economicIndicators";

    @SerializedName(SERIALIZED_NAME_ECONOMIC_INDICATORS)
    private EconomicIndicators economicIndicators;

    /**
     * Stores the reference as given, so later additions to that EconomicIndicators show through
     * this response.
     */
    public EconomicIndicatorResponse economicIndicators(EconomicIndicators economicIndicators) {
        this.economicIndicators = economicIndicators;
        return this;
    }

    /**
     * このインスタンスを他のオブジェクトと比較します。
     * @param o 比較するオブジェクト
     * @return true：オブジェクトが等しい場合、false：オブジェクトが等しくない場合
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EconomicIndicatorResponse economicIndicatorResponse = (EconomicIndicatorResponse) o;
        // Equality rests entirely on the two members' equals. Two responses with equal indicator
        // lists but different paging are unequal.
        return Objects.equals(this.paging, economicIndicatorResponse.paging)
                && Objects.equals(this.economicIndicators, economicIndicatorResponse.economicIndicators);
    }

    /**
     * 経済指標一覧を返します。
     * @return economicIndicators
     */
    public EconomicIndicators getEconomicIndicators() {
        return economicIndicators;
    }

    public Paging getPaging() {
        return paging;
    }

    /**
     * このインスタンスのハッシュコードを作成します。
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        return Objects.hash(paging, economicIndicators);
    }

    public EconomicIndicatorResponse paging(Paging paging) {
        this.paging = paging;
        return this;
    }

    /**
     * 経済指標一覧を設定します。
     * @param economicIndicators economicIndicators
     */
    public void setEconomicIndicators(EconomicIndicators economicIndicators) {
        this.economicIndicators = economicIndicators;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    /**
     * このインスタンスにおける文字列表現を返します。
     * @return このインスタンスにおける文字列表現
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EconomicIndicatorResponse {\n");
        sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
        // The nested indicators' multi-line toString is shifted one level right by
        // toIndentedString, so it sits inside this block.
        sb.append("    economicIndicators: ").append(toIndentedString(economicIndicators)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * 指定されたオブジェクトのインデントされた文字列表現を返します。
     * @param o オブジェクト
     * @return オブジェクトのインデントされた文字列表現
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
