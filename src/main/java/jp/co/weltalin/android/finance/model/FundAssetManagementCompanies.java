/*
 * Holds the list of FundAssetManagementCompany entries that Gson maps to the JSON key
 * fundAssetManagementCompanies. The constructor starts the list as an empty ArrayList so entries
 * can be appended at once. The fluent method and the setter replace the list reference, and
 * equals, hashCode and toString all rest on that one list.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FundAssetManagementCompanies {
    public static final String SERIALIZED_NAME_FUND_ASSET_MANAGEMENT_COMPANIES = "fundAssetManagementCompanies";

    @SerializedName(SERIALIZED_NAME_FUND_ASSET_MANAGEMENT_COMPANIES)
    private List<FundAssetManagementCompany> fundAssetManagementCompanies;

    /**
     * Gson builds instances through this no-argument constructor, so JSON without the key leaves
     * an empty list here rather than null.
     */
    public FundAssetManagementCompanies() {
        fundAssetManagementCompanies = new ArrayList<>();
    }

    /**
     * ファンド運用会社を追加します。
     * @param fundAssetManagementCompaniesItem 追加するファンド運用会社
     * @return ファンド運用会社が追加されたインスタンス
     */
    public FundAssetManagementCompanies addFundAssetManagementCompaniesItem(
            FundAssetManagementCompany fundAssetManagementCompaniesItem) {
        // Appends to whatever list is currently held. After the list is set to null, this throws
        // NullPointerException.
        fundAssetManagementCompanies.add(fundAssetManagementCompaniesItem);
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FundAssetManagementCompanies fundMaster = (FundAssetManagementCompanies) o;
        // List equality is order-sensitive and uses each element's own equals.
        return Objects.equals(this.fundAssetManagementCompanies, fundMaster.fundAssetManagementCompanies);
    }

    public FundAssetManagementCompanies fundAssetManagementCompanies(
            List<FundAssetManagementCompany> fundAssetManagementCompanies) {
        // Keeps the caller's list itself, so later appends through
        // addFundAssetManagementCompaniesItem go into that same list.
        this.fundAssetManagementCompanies = fundAssetManagementCompanies;
        return this;
    }

    /**
     * ファンド運用会社リストを返します。
     * @return fundAssetManagementCompanies
     */
    public List<FundAssetManagementCompany> getFundAssetManagementCompanies() {
        // Returns the held list itself, so changes made through it alter this object.
        return fundAssetManagementCompanies;
    }

    /**
     * このインスタンスのハッシュコードを作成します。
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        return Objects.hash(fundAssetManagementCompanies);
    }

    /**
     * ファンド運用会社リストを設定します。
     * @param fundAssetManagementCompanies ファンド運用会社リスト
     */
    public void setFundAssetManagementCompanies(
            List<FundAssetManagementCompany> fundAssetManagementCompanies) {
        this.fundAssetManagementCompanies = fundAssetManagementCompanies;
    }

    /**
     * このインスタンスにおける文字列表現を返します。
     * @return このインスタンスにおける文字列表現
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FundAssetManagementCompanies {\n");

        // The list prints in square brackets with its elements separated by commas. Newlines in an
        // element's text are indented one level by toIndentedString.
        sb.append("    fundAssetManagementCompanies: ").append(toIndentedString(fundAssetManagementCompanies)).append(
                "\n");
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
