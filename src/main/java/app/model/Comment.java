package app.model;

/**
 * A stock row of a list, with whether the user watches it.
 */
public class Comment {
    public String stockCode;
    public boolean inWatchList;
}
