/*
 * Wraps a list of FeelItem events that starts empty rather than null.
 */
package app.model;

import java.util.ArrayList;

public class EventList {
    public ArrayList<FeelItem> events = new ArrayList<>();
}
