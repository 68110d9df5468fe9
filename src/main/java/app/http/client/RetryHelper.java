/*
 * Declares an empty class with no members.
 */
package app.http.client;

public class RetryHelper {
}
