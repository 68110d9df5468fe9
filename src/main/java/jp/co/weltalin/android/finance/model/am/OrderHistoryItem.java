/*
 * Represents one page of order history: a list of OrderHistoryInfo records plus Integer paging
 * counters for current page, total pages, items per page and total items. The list starts empty
 * and the counters start null; Gson fills them from the annotated keys, and callers can also
 * append records, swap the list or set counters through fluent or void methods. Nothing checks
 * that the counters agree with each other or with the list size, and no counter is computed here;
 * each is kept as received.
 */
package jp.co.weltalin.android.finance.model.am;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderHistoryItem {
    /**
     * The getter returns this list itself, so adding or removing records through it changes the
     * equals result and hash code of this page.
     */
    @SerializedName("orderHistoryInfo")
    private List<OrderHistoryInfo> orderHistoryInfo = new ArrayList<>();

    /**
     * Boxed like the other counters: an absent key leaves null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("currentPageNumber")
    private Integer currentPageNumber = null;

    @SerializedName("totalPageNumber")
    private Integer totalPageNumber = null;

    @SerializedName("dataNumberPerPage")
    private Integer dataNumberPerPage = null;

    @SerializedName("totalDataNumber")
    private Integer totalDataNumber = null;

    /**
     * Adds four spaces after each newline so each OrderHistoryInfo block printed inside the list
     * sits one indent level deeper than its label; a null value prints as null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list; if setOrderHistoryInfo or orderHistoryInfo stored null, this
     * throws NullPointerException.
     */
    public OrderHistoryItem addOrderHistoryInfoItem(OrderHistoryInfo orderHistoryInfoItem) {
        this.orderHistoryInfo.add(orderHistoryInfoItem);
        return this;
    }

    public OrderHistoryItem currentPageNumber(Integer currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
        return this;
    }

    public OrderHistoryItem dataNumberPerPage(Integer dataNumberPerPage) {
        this.dataNumberPerPage = dataNumberPerPage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderHistoryItem orderHistoryItem = (OrderHistoryItem) obj;
        // Pages match only when their records appear in the same order with equal contents and all
        // four counters match; counters that are null on both sides count as equal.
        if (Objects.equals(this.orderHistoryInfo, orderHistoryItem.orderHistoryInfo) && Objects.equals(this.currentPageNumber, orderHistoryItem.currentPageNumber) && Objects.equals(this.totalPageNumber, orderHistoryItem.totalPageNumber) && Objects.equals(this.dataNumberPerPage, orderHistoryItem.dataNumberPerPage) && Objects.equals(this.totalDataNumber, orderHistoryItem.totalDataNumber)) {
            return true;
        }
        return false;
    }

    public Integer getCurrentPageNumber() {
        return this.currentPageNumber;
    }

    public Integer getDataNumberPerPage() {
        return this.dataNumberPerPage;
    }

    public List<OrderHistoryInfo> getOrderHistoryInfo() {
        return this.orderHistoryInfo;
    }

    public Integer getTotalDataNumber() {
        return this.totalDataNumber;
    }

    public Integer getTotalPageNumber() {
        return this.totalPageNumber;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so the hash follows the record list: appending a
        // record after the page was hashed changes this value.
        return Objects.hash(this.orderHistoryInfo, this.currentPageNumber, this.totalPageNumber, this.dataNumberPerPage, this.totalDataNumber);
    }

    public OrderHistoryItem orderHistoryInfo(List<OrderHistoryInfo> orderHistoryInfo) {
        this.orderHistoryInfo = orderHistoryInfo;
        return this;
    }

    public void setCurrentPageNumber(Integer currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setDataNumberPerPage(Integer dataNumberPerPage) {
        this.dataNumberPerPage = dataNumberPerPage;
    }

    public void setOrderHistoryInfo(List<OrderHistoryInfo> orderHistoryInfo) {
        this.orderHistoryInfo = orderHistoryInfo;
    }

    public void setTotalDataNumber(Integer totalDataNumber) {
        this.totalDataNumber = totalDataNumber;
    }

    public void setTotalPageNumber(Integer totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderHistoryItem {\n");
        sb.append("    orderHistoryInfo: ");
        sb.append(toIndentedString(this.orderHistoryInfo));
        sb.append("\n");
        sb.append("    currentPageNumber: ");
        sb.append(toIndentedString(this.currentPageNumber));
        sb.append("\n");
        sb.append("    totalPageNumber: ");
        sb.append(toIndentedString(this.totalPageNumber));
        sb.append("\n");
        sb.append("    dataNumberPerPage: ");
        sb.append(toIndentedString(this.dataNumberPerPage));
        sb.append("\n");
        sb.append("    totalDataNumber: ");
        sb.append(toIndentedString(this.totalDataNumber));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public OrderHistoryItem totalDataNumber(Integer totalDataNumber) {
        this.totalDataNumber = totalDataNumber;
        return this;
    }

    public OrderHistoryItem totalPageNumber(Integer totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
        return this;
    }
}
