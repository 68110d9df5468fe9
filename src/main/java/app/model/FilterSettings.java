/*
 * Mutable sort, period, market, code-range and paging values, with a matches method that compares
 * two instances field by field.
 */
package app.model;

public class FilterSettings {
    public int sortType = 0;
    public String sortOrder = "";
    public int periodType = 0;
    public String periodValue = "";
    public int marketType = 0;
    public String fromCode = "3";
    public int toCode = 0;
    public String range = "3";
    public int limit = 0;
    public int offset = 0;
    public int flags = 0;

    /**
     * Returns true only when all eleven fields are equal. Strings are compared with equals, so the
     * argument and this object's string fields must be non-null.
     */
    public boolean matches(FilterSettings settings) {
        return toCode == settings.toCode
            && marketType == settings.marketType
            && flags == settings.flags
            && sortType == settings.sortType
            && offset == settings.offset
            && periodType == settings.periodType
            && limit == settings.limit
            && sortOrder.equals(settings.sortOrder)
            && periodValue.equals(settings.periodValue)
            && range.equals(settings.range)
            && fromCode.equals(settings.fromCode);
    }
}
