/*
 * Holds one row of price data parsed from text. Each setter takes a string, parses it with
 * Float.parseFloat and stores the result, and the getters return the stored values unchanged. When
 * parsing fails, the setter prints the stack trace and the field keeps its earlier value, which is
 * 0 unless it was set before. putPeriodValue collects extra columns named Period followed by
 * digits into a map keyed by that number.
 */
package app.model;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PriceRecord {
    public String date = null;
    public float open = 0;
    public float close = 0;
    public float high = 0;
    public float previousClose = 0;
    public float volume = 0;
    /**
     * Keyed by the digits after Period in the column name; a repeated period overwrites the
     * earlier value.
     */
    public HashMap<Integer, Float> periodValues = new HashMap<>();
    public float change = 0;
    public float changeRate = 0;
    public float bid = 0;
    public float ask = 0;
    public float turnover = 0;

    public float getChangeRate() {
       return changeRate;
    }

    public float getChange() {
        return change;
    }

    public float getPreviousClose() {
        return previousClose;
    }

    public String getDate() {
        return date;
    }

    public float getClose() {
        return close;
    }

    public float getHigh() {
        return high;
    }

    public float getAsk() {
        return ask;
    }

    public float getOpen() {
        return open;
    }

    public float getBid() {
        return bid;
    }

    public float getTurnover() {
        return turnover;
    }

    public HashMap<Integer, Float> getPeriodValues() {
        return periodValues;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * This setter has no empty-string guard, so an empty value reaches parseFloat, throws
     * NumberFormatException and is caught; the field keeps its value either way. A null value
     * throws NullPointerException from parseFloat, and this catch does not handle it.
     */
    public void setChangeRate(String value) {
        try {
            changeRate = Float.parseFloat(value);

        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }

    public void setChange(String value) {
        try {
            change = Float.parseFloat(value);

        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }


    /**
     * An empty string returns early without touching the field; a null value throws
     * NullPointerException from equals before any parsing happens.
     */
    public void setPreviousClose(String value) {
        if (value.equals("")) {
            return;
        }

        try {
            previousClose = Float.parseFloat(value);

        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }

    public void setClose(String value) {
        if (value.equals("")) return;

        try {
            close = Float.parseFloat(value);
        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }

    public void setHigh(String value) {
        if (value.equals("")) {
            return;
        }

        try {
            high = Float.parseFloat(value);
        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }

    public void setAsk(String value) {
        try {
            ask = Float.parseFloat(value);

        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }
    public void setOpen(String value) {
        if (value.equals("")) {
            return;
        }
        try {
            open = Float.parseFloat(value);

        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }
    public void setBid(String value) {
        try {
            bid = Float.parseFloat(value);

        } catch (NumberFormatException ex){
            ex.printStackTrace();
        }
    }
    public void setTurnover(String value) {
        try {
            turnover = Float.parseFloat(value);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For column "Period25" and value "1234.5", the pattern matches, group 1 is "25", and
     * periodValues gets 25 -> 1234.5f. The match ignores case, so "period25" works too, while
     * "Period" or "Period2a" is skipped.
     */
    public void putPeriodValue(String column, String value) {
        try {
            // 数字だけの場合は数値に変換する。
            Pattern p = Pattern.compile("^Period([0-9]{1,})$",
                    Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(column);
            if (m.matches()) {
                // A run of digits too long for an int makes Integer.valueOf throw
                // NumberFormatException, which is caught below, so nothing is stored.
                Integer period = Integer.valueOf(m.group(1));
                periodValues.put(period, Float.parseFloat(value));
            }
        } catch (PatternSyntaxException | NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    public void setVolume(String value) {
        if (value.equals("")) {
            return;
        }

        try {
            volume = Float.parseFloat(value);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }
}
