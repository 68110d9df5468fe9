package app.model;

/**
 * One row of the margin trading table of a stock: date, volumes, balances and their changes.
 */
public class MarginTableRow {
    public String date;
    public int buyVolume;
    public int sellVolume;
    public int buyBalance;
    public int sellBalance;
    public double longBalance;
    public double shortBalance;
    public double balanceChange;
    public double ratioChange;
}
