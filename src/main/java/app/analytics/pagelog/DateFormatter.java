package app.analytics.pagelog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates for display by pattern code, and gives the current time in the forms the app stores.
 * Codes: 0 = month, day and time, 1 = date and seconds, 2 = month and day, 3 = date and time,
 * 4 = time, 5 = date, 6 = date without padding, 7 = year (for same-year checks), 8 = month and day.
 */
public final class DateFormatter {

    private static final String[] PATTERNS = {
            "MM/dd HH:mm", "yyyy/MM/dd HH:mm:ss", "MM/dd", "yyyy/MM/dd HH:mm", "HH:mm",
            "yyyy/MM/dd", "yyyy/M/d", "yyyy", "M/d"};

    /**
     * Forms a date text may come in: RFC 3339 with or without offset or seconds, plain dates.
     */
    private static final String[] INPUTS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd"};

    private DateFormatter() {
    }

    private static String pattern(int code) {
        return new SimpleDateFormat(PATTERNS[code], Locale.JAPAN).format(new Date());
    }

    private static String pattern(Date date, int code) {
        return new SimpleDateFormat(PATTERNS[code], Locale.JAPAN).format(date);
    }

    /**
     * Reads the text in any of the known forms and writes it under the code; text in no known form,
     * or null, comes back unchanged.
     */
    public static String format(String date, int code) {
        if (date == null) {
            return null;
        }
        for (String input : INPUTS) {
            SimpleDateFormat parser = new SimpleDateFormat(input, Locale.JAPAN);
            parser.setLenient(false);
            try {
                return pattern(parser.parse(date), code);
            } catch (ParseException | IllegalArgumentException ignored) {
                // try the next form
            }
        }
        return date;
    }

    public static String formatDate(String date, int code) {
        return format(date, code);
    }

    /**
     * The current time under the code.
     */
    public static String format(int code) {
        return pattern(code);
    }

    public static String formatDate(int code) {
        return pattern(code);
    }

    public static String formatDay(int code) {
        return pattern(code);
    }

    public static String formatNow(int code) {
        return pattern(code);
    }

    public static String formatWeekday(int code) {
        return pattern(code);
    }

    public static String formatCurrentTime(int code) {
        return pattern(code);
    }

    public static String current(int code) {
        return pattern(code);
    }

    /**
     * The current time as stored in update_time columns.
     */
    public static String currentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).format(new Date());
    }

    /**
     * The current time in seconds since the epoch: the push offers keep it as their last-shown
     * date, which the stock detail compares with currentUnixTime (shown again after a week).
     */
    public static int getCurrentDateInt() {
        return currentTimestamp();
    }

    /**
     * Seconds since the epoch.
     */
    public static long currentUnixTime() {
        return System.currentTimeMillis() / 1000L;
    }

    public static int currentTimestamp() {
        return (int) currentUnixTime();
    }

    public static int getCurrentTimestamp() {
        return currentTimestamp();
    }

    public static int getCurrentTimeStamp() {
        return currentTimestamp();
    }
}
