/*
 * Holds one text string that starts empty rather than null.
 */
package app.model;

public class Remark {
    public String text = "";
}
