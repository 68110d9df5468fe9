/*
 * Holds one text string, starting empty; RemarkList stores these.
 */
package app.model;

public class Note {
    public String text = "";
}
