/*
 * Wraps a list of Item objects that starts empty rather than null.
 */
package app.model;

import java.util.ArrayList;

public class ItemList {
    public ArrayList<Item> items = new ArrayList<>();
}
