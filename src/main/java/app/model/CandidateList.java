/*
 * Holds a list of Comment2 candidates that starts empty rather than null.
 */
package app.model;

import java.util.ArrayList;

public class CandidateList {
    public ArrayList<Comment2> candidates = new ArrayList<>();
}
