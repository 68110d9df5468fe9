/*
 * Pairs a code with a name; both fields start as null.
 */
package app.model;

public class Identifier {
    public String code;
    public String name;
}
