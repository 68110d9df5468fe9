/*
 * Serializable member record with a name, a role and an integer level.
 */
package app.model;

import java.io.Serializable;

public class Member implements Serializable {
    public String name;
    public String role;
    public int level;
}
