/*
 * A named group of key-value items; the list starts empty and mutable, for callers to fill.
 */
package app.tracking.model;

import java.util.ArrayList;
import java.util.List;

public class Category2 {
    public String name;
    public List<KeyValue> items;

    public Category2(String name) {
        this.name = name;
        this.items = new ArrayList();
    }
}
