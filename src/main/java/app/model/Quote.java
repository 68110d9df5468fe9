/*
 * Quote with symbol, name and market strings plus double price, volume, market cap and yield
 * figures, all starting at zero.
 */
package app.model;

public class Quote {
    public String symbol = "";
    public String name = "";
    public String market = "";
    public double open = 0;
    public double high = 0;
    public double low = 0;
    public double close = 0;
    public double previousClose = 0;
    public double volume = 0;
    public double marketCap = 0;
    public double dividendYield = 0;
}
