/*
 * Holds a page of items serialized to and from JSON by Gson, with each field bound to the JSON key
 * named in its annotation. The fluent methods set a value and return this, so calls can be
 * chained; the plain setters do the same without chaining. equals, hashCode and toString all cover
 * the same six fields. toString renders a nested, indented text form through toIndentedString.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReserveList {

    /**
     * Starts as an empty list so addPeriodicInfoItem works on a new object. The setters may later
     * replace it with any list, including null.
     */
    @SerializedName("periodicInfo")
    private List<PeriodicInfo> periodicInfo = new ArrayList<>();

    /**
     * The scalar fields stay null until set or read from JSON. Callers should check for null
     * before unboxing the Integer values.
     */
    @SerializedName("baseDay")
    private String baseDay = null;

    @SerializedName("currentPageNumber")
    private Integer currentPageNumber = null;

    @SerializedName("totalPageNumber")
    private Integer totalPageNumber = null;

    @SerializedName("dataNumberPerPage")
    private Integer dataNumberPerPage = null;

    @SerializedName("totalDataNumber")
    private Integer totalDataNumber = null;

    /**
     * Appends to whatever list is currently held. If a caller's list was stored through
     * periodicInfo or setPeriodicInfo, that caller's list grows too. After the list is set to
     * null, this throws NullPointerException.
     */
    public ReserveList addPeriodicInfoItem(PeriodicInfo periodicInfoItem) {
        this.periodicInfo.add(periodicInfoItem);
        return this;
    }

    public ReserveList baseDay(String baseDay) {
        this.baseDay = baseDay;
        return this;
    }

    public ReserveList currentPageNumber(Integer currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
        return this;
    }

    public ReserveList dataNumberPerPage(Integer dataNumberPerPage) {
        this.dataNumberPerPage = dataNumberPerPage;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * ReserveList. Each field is compared with the null-safe Objects.equals, and lists must hold
     * equal items in the same order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReserveList reserveList = (ReserveList) o;
        return (
            Objects.equals(this.periodicInfo, reserveList.periodicInfo) && Objects.equals(this.baseDay, reserveList.baseDay) && Objects.equals(this.currentPageNumber, reserveList.currentPageNumber) && Objects.equals(this.totalPageNumber, reserveList.totalPageNumber) && Objects.equals(this.dataNumberPerPage, reserveList.dataNumberPerPage) && Objects.equals(this.totalDataNumber, reserveList.totalDataNumber)
        );
    }

    public String getBaseDay() {
        return baseDay;
    }

    public Integer getCurrentPageNumber() {
        return currentPageNumber;
    }

    public Integer getDataNumberPerPage() {
        return dataNumberPerPage;
    }

    /**
     * Returns the held list itself, not a copy. Changes made through it alter this object's
     * equality and hash.
     */
    public List<PeriodicInfo> getPeriodicInfo() {
        return periodicInfo;
    }

    public Integer getTotalDataNumber() {
        return totalDataNumber;
    }

    public Integer getTotalPageNumber() {
        return totalPageNumber;
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hashes. Mutating
     * the list after storing the object in a hash set or map will strand it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            periodicInfo,
            baseDay,
            currentPageNumber,
            totalPageNumber,
            dataNumberPerPage,
            totalDataNumber
        );
    }

    /**
     * Stores the given reference as-is, with no copy and no null check.
     */
    public ReserveList periodicInfo(List<PeriodicInfo> periodicInfo) {
        this.periodicInfo = periodicInfo;
        return this;
    }

    public void setBaseDay(String baseDay) {
        this.baseDay = baseDay;
    }

    public void setCurrentPageNumber(Integer currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setDataNumberPerPage(Integer dataNumberPerPage) {
        this.dataNumberPerPage = dataNumberPerPage;
    }

    public void setPeriodicInfo(List<PeriodicInfo> periodicInfo) {
        this.periodicInfo = periodicInfo;
    }

    public void setTotalDataNumber(Integer totalDataNumber) {
        this.totalDataNumber = totalDataNumber;
    }

    public void setTotalPageNumber(Integer totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    /**
     * Builds one line per field, and nested values are indented through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReserveList {\n");

        sb.append("    periodicInfo: ").append(toIndentedString(periodicInfo)).append("\n");
        sb.append("    baseDay: ").append(toIndentedString(baseDay)).append("\n");
        sb.append("    currentPageNumber: ").append(toIndentedString(currentPageNumber)).append("\n");
        sb.append("    totalPageNumber: ").append(toIndentedString(totalPageNumber)).append("\n");
        sb.append("    dataNumberPerPage: ").append(toIndentedString(dataNumberPerPage)).append("\n");
        sb.append("    totalDataNumber: ").append(toIndentedString(totalDataNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public ReserveList totalDataNumber(Integer totalDataNumber) {
        this.totalDataNumber = totalDataNumber;
        return this;
    }

    public ReserveList totalPageNumber(Integer totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
        return this;
    }

    /**
     * Prefixes every line after the first with four spaces so a nested multi-line value lines up
     * under its field. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
     * }".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
