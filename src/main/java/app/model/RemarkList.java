/*
 * Wraps a list of Note objects, held under remarks and starting empty.
 */
package app.model;

import java.util.ArrayList;

public class RemarkList {
    public ArrayList<Note> remarks = new ArrayList<>();
}
