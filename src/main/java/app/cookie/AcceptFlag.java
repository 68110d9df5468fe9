/*
 * Mutable holder for one accepted flag, false until a caller sets it.
 */
package app.cookie;

public final class AcceptFlag {
  public boolean accepted;
}
