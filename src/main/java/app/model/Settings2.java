/*
 * Holds flags, an integer level, limit and order, theme and locale strings, and a StockEntry list
 * that starts empty.
 */
package app.model;

import java.util.ArrayList;

public class Settings2 {
    public boolean enabled = false;
    public int level = 0;
    public int limit = 0;
    public int order = 0;
    public boolean muted = false;
    public String theme = "";
    public String locale = "";
    public ArrayList<StockEntry> entries = new ArrayList<>();
}
