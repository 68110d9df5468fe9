/*
 * Plain holder of four strings, each starting empty rather than null.
 */
package app.model;

public class Details {
    public String title = "";
    public String subtitle = "";
    public String url = "";
    public String iconUrl = "";
}
