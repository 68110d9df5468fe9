package app.model;

/**
 * One row of the margin trading table of a stock: date, buy (long) and sell (short) balances and
 * their changes from the week before; a change the answer lacks stays null.
 */
public class MarginTableRow {
    public String date;
    public int longBalance;
    public int shortBalance;
    public Integer balanceChange;
    public Integer ratioChange;
}
