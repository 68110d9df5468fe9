/*
 * Pairs a label with a quantity that starts at 1, not 0.
 */
package app.model;

public class Selection2 {
    public String label = "";
    public int quantity = 1;
}
