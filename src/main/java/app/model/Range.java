/*
 * Integer min and max bounds that start at -1 rather than 0.
 */
package app.model;

public class Range {
    public int min = -1;
    public int max = -1;
}
