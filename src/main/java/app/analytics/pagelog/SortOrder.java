/*
 * Sort orders, each carrying the string code stored in value.
 */
package app.analytics.pagelog;

public enum SortOrder {
    NEWEST("2"),
    OLDEST("1");

    public String value;

    private SortOrder(String value) {
        this.value = value;
    }
}
