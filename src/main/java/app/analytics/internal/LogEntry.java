/*
 * A ParamMap with no members of its own; LogEntryList is a list of these.
 */
package app.analytics.internal;

public class LogEntry extends ParamMap {
}
