/*
 * Holds a title, value, unit and note, each starting as an empty string.
 */
package app.model;

public class Info {
    public String title = "";
    public String value = "";
    public String unit = "";
    public String note = "";
}
