package analytics.logging;

/**
 * One entry of "loggingids" in the analytics settings file: the logging ID, the token its logger
 * sends with, and what that logger records by itself.
 */
public class LoggingIdentity {

    public final String loggingId;
    public final String token;
    public final AutoLoggingSettings autoLogging;

    public LoggingIdentity(String loggingId, String token, AutoLoggingSettings autoLogging) {
        this.loggingId = loggingId;
        this.token = token;
        this.autoLogging = autoLogging;
    }
}
