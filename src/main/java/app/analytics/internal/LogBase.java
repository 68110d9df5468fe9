/*
 * Declares an empty abstract base class with no fields or behaviour.
 */
package app.analytics.internal;

public abstract class LogBase{
}
