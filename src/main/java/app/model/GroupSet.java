/*
 * Pairs a key string with a list of Group2 records, both initially null.
 */
package app.model;

import java.util.List;

public class GroupSet {
    public String key;
    public List<Group2> groups;
}
