/*
 * Mutable holder for one validity flag, false until a caller sets it.
 */
package app.cookie;

public final class ValidFlag {
  public boolean valid;
}
