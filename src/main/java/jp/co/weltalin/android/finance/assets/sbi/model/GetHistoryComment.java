/*
 * Holds one trade-history entry read by Gson, whose @SerializedName annotations map each JSON key
 * of the same name onto a private field: twelve strings plus a list of image ids. Values can be
 * written through the fluent methods, which assign and return this so calls chain, or through the
 * void setters. Both write the same fields, so the two styles can be mixed in any order. equals,
 * hashCode and toString each cover all thirteen fields in declaration order, so a new field has to
 * be added to all three to keep them consistent.
 */
package jp.co.weltalin.android.finance.assets.sbi.model;

import app.util.AppHelpers;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetHistoryComment {
    /**
     * Every string field starts as null, and Gson leaves a field at that value when its key is
     * absent, so any getter can return null.
     */
    @SerializedName("tradeNo")
    private String tradeNo = null;

    @SerializedName("tradeDate")
    private String tradeDate = null;

    @SerializedName("financeName")
    private String financeName = null;

    @SerializedName("financeShortName")
    private String financeShortName = null;

    @SerializedName("financeDisplayName")
    private String financeDisplayName = null;

    @SerializedName("financeCode")
    private String financeCode = null;

    @SerializedName("financeMarketName")
    private String financeMarketName = null;

    @SerializedName("tradeType")
    private String tradeType = null;

    @SerializedName("tradeTypeName")
    private String tradeTypeName = null;

    /**
     * Numeric-looking values such as quantityTotal and price stay strings; nothing in this class
     * parses, rounds or checks them.
     */
    @SerializedName("quantityTotal")
    private String quantityTotal = null;

    @SerializedName("price")
    private String price = null;

    /**
     * Starts as an empty ArrayList so addImageIdListItem works on a freshly built object; a JSON
     * value for the key replaces it, and after imageIdList(null) or setImageIdList(null) a later
     * add throws NullPointerException.
     */
    @SerializedName("imageIdList")
    private List<String> imageIdList = new ArrayList<>();

    @SerializedName("comment")
    private String comment = null;

    // Indents every line after the first so nested objects line up in toString()
    private String toIndentedString(Object o) {
        // An unset field prints as the text null instead of making toString() throw.
        if (o == null) {
            return "null";
        }
        // Example: a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }", which puts its fields at eight spaces and its brace under the parent label; a
        // list such as [a, b] has no newlines and prints unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list the field holds now, so after imageIdList(callerList) the caller's
     * list grows too; duplicates are kept, and the change alters equals and hashCode results.
     */
    public GetHistoryComment addImageIdListItem(String imageIdListItem) {
        this.imageIdList.add(imageIdListItem);
        return this;
    }

    public GetHistoryComment comment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference is equal at once; null or any other runtime class, subclasses
        // included, is unequal because getClass() is compared rather than instanceof.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                GetHistoryComment getHistoryComment = (GetHistoryComment) o;
                // The || chain stops at the first differing field and yields false, and the
                // ternary yields true only when all thirteen match; Objects.equals counts two
                // nulls as equal, and the lists compare element by element in order, so [a, b]
                // differs from [b, a].
                return !Objects.equals(this.tradeNo, getHistoryComment.tradeNo) || !Objects.equals(this.tradeDate, getHistoryComment.tradeDate) || !Objects.equals(this.financeName, getHistoryComment.financeName) || !Objects.equals(this.financeShortName, getHistoryComment.financeShortName) || !Objects.equals(this.financeDisplayName, getHistoryComment.financeDisplayName) || !Objects.equals(this.financeCode, getHistoryComment.financeCode) || !Objects.equals(this.financeMarketName, getHistoryComment.financeMarketName) || !Objects.equals(this.tradeType, getHistoryComment.tradeType) || !Objects.equals(this.tradeTypeName, getHistoryComment.tradeTypeName) || !Objects.equals(this.quantityTotal, getHistoryComment.quantityTotal) || !Objects.equals(this.price, getHistoryComment.price) || !Objects.equals(this.imageIdList, getHistoryComment.imageIdList) || !Objects.equals(this.comment, getHistoryComment.comment) ? false : true;
            }
            return false;
        }
        return true;
    }

    public GetHistoryComment financeCode(String financeCode) {
        this.financeCode = financeCode;
        return this;
    }

    public GetHistoryComment financeDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
        return this;
    }

    public GetHistoryComment financeMarketName(String financeMarketName) {
        this.financeMarketName = financeMarketName;
        return this;
    }

    public GetHistoryComment financeName(String financeName) {
        this.financeName = financeName;
        return this;
    }

    public GetHistoryComment financeShortName(String financeShortName) {
        this.financeShortName = financeShortName;
        return this;
    }

    public String getComment() {
        return this.comment;
    }

    public String getFinanceCode() {
        return this.financeCode;
    }

    public String getFinanceDisplayName() {
        return this.financeDisplayName;
    }

    public String getFinanceMarketName() {
        return this.financeMarketName;
    }

    public String getFinanceName() {
        return this.financeName;
    }

    public String getFinanceShortName() {
        return this.financeShortName;
    }

    /**
     * Returns the held list itself rather than a copy, so edits made through it change this
     * object's state, equality and hash.
     */
    public List<String> getImageIdList() {
        return this.imageIdList;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQuantityTotal() {
        return this.quantityTotal;
    }

    public String getTradeDate() {
        return this.tradeDate;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public String getTradeTypeName() {
        return this.tradeTypeName;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps equal objects at equal
        // hash codes; since the list is hashed by content, changing it while the object is a
        // HashMap key or HashSet member leaves it filed under the old hash.
        return Objects.hash(new Object[]{this.tradeNo, this.tradeDate, this.financeName, this.financeShortName, this.financeDisplayName, this.financeCode, this.financeMarketName, this.tradeType, this.tradeTypeName, this.quantityTotal, this.price, this.imageIdList, this.comment});
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * here, and changes made here show up in the caller's list.
     */
    public GetHistoryComment imageIdList(List<String> imageIdList) {
        this.imageIdList = imageIdList;
        return this;
    }

    public GetHistoryComment price(String price) {
        this.price = price;
        return this;
    }

    public GetHistoryComment quantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
        return this;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
    }

    public void setFinanceDisplayName(String financeDisplayName) {
        this.financeDisplayName = financeDisplayName;
    }

    public void setFinanceMarketName(String financeMarketName) {
        this.financeMarketName = financeMarketName;
    }

    public void setFinanceName(String financeName) {
        this.financeName = financeName;
    }

    public void setFinanceShortName(String financeShortName) {
        this.financeShortName = financeShortName;
    }

    public void setImageIdList(List<String> imageIdList) {
        this.imageIdList = imageIdList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    @Override
    public String toString() {
        // The literals passed give a header line, then one four-space label per field in
        // declaration order, each followed by its value run through toIndentedString and a
        // newline, then the closing brace.
        StringBuilder sb = AppHelpers.newBuilderConcatTwo("class GetHistoryComment {\n", "    tradeNo: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.tradeNo), "\n", "    tradeDate: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.tradeDate), "\n", "    financeName: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.financeName), "\n", "    financeShortName: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.financeShortName), "\n", "    financeDisplayName: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.financeDisplayName), "\n", "    financeCode: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.financeCode), "\n", "    financeMarketName: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.financeMarketName), "\n", "    tradeType: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.tradeType), "\n", "    tradeTypeName: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.tradeTypeName), "\n", "    quantityTotal: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.quantityTotal), "\n", "    price: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.price), "\n", "    imageIdList: ");
        AppHelpers.appendThreeStringsVoid(sb, toIndentedString(this.imageIdList), "\n", "    comment: ");
        // Only this last helper call supplies the returned string; the earlier calls' results go
        // unused, so they take effect only through sb.
        return AppHelpers.appendThreeStrings(sb, toIndentedString(this.comment), "\n", "}");
    }

    public GetHistoryComment tradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
        return this;
    }

    public GetHistoryComment tradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public GetHistoryComment tradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public GetHistoryComment tradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
        return this;
    }
}
