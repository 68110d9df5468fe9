/*
 * Serializable record for one listed entry, made of optional strings, counters, a Trend and a
 * selection flag. Two setters parse integer text and silently ignore bad input.
 */
package app.model;

import java.io.Serializable;

public class StockEntry implements Serializable {

    /**
     * Each constant carries a code of 1, 0 or -1; the Integer constructor argument is unboxed into
     * the int field.
     */
    public enum Trend {
        GOOD(1),
        NONE(0),
        BAD(-1);
        Trend(Integer code) {
            this.code = code;
        }
        public int code;
    };

    public String name;
    public String shortName;
    public String displayName;
    public String subtitle;
    public String title;
    public String sourceName;
    public String date;
    public String time;
    /**
     * rank starts at -1 and trend at NONE, so an entry where neither is set still has defined
     * values.
     */
    public int rank = -1;
    public Trend trend = Trend.NONE;
    public int count = 0;
    public int total = 0;
    public int amount = 0;
    public String unit;
    public String status;
    public String colorCode;
    public String iconUrl;
    public String note;
    public boolean selected = false;
    // Board comment fields with no counterpart above, filled by FeedParser from a comment search result.
    public String subject;
    public String defaultIcon;
    public int feel;
    public int reputation;
    public String threadTitle;
    public String category;
    public String thread;

    /**
     * Bad or null text makes parseInt throw NumberFormatException, which is swallowed, so count
     * keeps its earlier value; setTotal behaves the same way.
     */
    public void setCount(String value) {
        try {
            count = Integer.parseInt(value);
        } catch (NumberFormatException ex) {}
    }

    public void setTotal(String value) {
        try {
            total = Integer.parseInt(value);
        } catch (NumberFormatException ex) {}
    }
}
