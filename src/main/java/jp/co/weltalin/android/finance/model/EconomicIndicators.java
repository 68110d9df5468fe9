/*
 * Holds the list of EconomicIndicator entries mapped to the JSON key items. The constructor starts
 * with an empty ArrayList so addItemsItem can append at once. items and setItems replace the list
 * reference outright.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EconomicIndicators {
    public static final String SERIALIZED_NAME_ITEMS = "items";

    @SerializedName(SERIALIZED_NAME_ITEMS)
    private List<EconomicIndicator> items;

    /**
     * Gson builds instances through this no-argument constructor, so a JSON object without an
     * items key leaves this empty list in place rather than null.
     */
    public EconomicIndicators() {
        items = new ArrayList<>();
    }

    /**
     * このインスタンスに経済指標を追加します。
     * @param itemsItem 追加する経済指標
     * @return 経済指標が追加されたインスタンス
     */
    public EconomicIndicators addItemsItem(EconomicIndicator itemsItem) {
        // Appends to whatever list is currently held. After items(null) or setItems(null) this
        // throws NullPointerException.
        items.add(itemsItem);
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
        EconomicIndicators economicIndicators = (EconomicIndicators) o;
        // List.equals compares element by element in order, so the same indicators in a different
        // order make two instances unequal.
        return Objects.equals(this.items, economicIndicators.items);
    }

    /**
     * 経済指標一覧を返します。
     * @return items
     */
    public List<EconomicIndicator> getItems() {
        // Returns the held list itself, not a copy, so changes made through it alter this object.
        return items;
    }

    /**
     * このインスタンスのハッシュコードを作成します。
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    /**
     * 経済指標一覧を設定します。
     * @param items 経済指標一覧
     * @return このインスタンス
     */
    public EconomicIndicators items(List<EconomicIndicator> items) {
        this.items = items;
        return this;
    }

    /**
     * 経済指標一覧を設定します。
     * @param items 経済指標一覧
     */
    public void setItems(List<EconomicIndicator> items) {
        this.items = items;
    }

    /**
     * このインスタンスにおける文字列表現を返します。
     * @return このインスタンスにおける文字列表現
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EconomicIndicators {\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
