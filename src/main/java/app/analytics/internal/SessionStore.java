package app.analytics.internal;

import java.util.HashMap;

/**
 * Sessions of each counted use (type and subtype, such as a widget kind). A session starts when
 * the use comes after more than 30 minutes without one.
 */
public class SessionStore {

    /** 30 minutes in seconds. */
    public static final long SESSION_TIMEOUT_SECONDS = 30 * 60;

    /** The last use and the day, week and month values of one counted use. */
    public static class SessionRecord {
        public long lastActiveSeconds;
        public String daily;
        public String weekly;
        public String monthly;
    }

    private final HashMap<String, SessionRecord> records = new HashMap<>();

    public synchronized SessionRecord getRecord(String type, String subtype) {
        return records.get(type + "/" + subtype);
    }

    /**
     * Records a use now. Returns now in epoch seconds when it starts a new session, else 0.
     */
    public synchronized long activateSession(String type, String subtype) {
        long now = System.currentTimeMillis() / 1000L;
        String key = type + "/" + subtype;
        SessionRecord record = records.get(key);
        if (record == null) {
            record = new SessionRecord();
            records.put(key, record);
        }
        boolean newSession = now - record.lastActiveSeconds > SESSION_TIMEOUT_SECONDS;
        record.lastActiveSeconds = now;
        return newSession ? now : 0;
    }
}
