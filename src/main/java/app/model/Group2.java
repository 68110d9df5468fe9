/*
 * Serializable group record; its members list serializes only if its List implementation does.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class Group2 implements Serializable {
    public int count;
    public String name;
    public String description;
    public String code;
    public String kind;
    public String label;
    public boolean active;
    public List<Member> members;
}
