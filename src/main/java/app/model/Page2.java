/*
 * Paging holder with index, size and total counts plus an entry list that starts empty.
 */
package app.model;

import java.util.ArrayList;

public class Page2 {
    public int index = 0;
    public int size = 0;
    public int total = 0;
    public ArrayList<CategoryEntry> entries = new ArrayList<>();
}
