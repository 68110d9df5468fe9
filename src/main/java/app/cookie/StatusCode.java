/*
 * Mutable holder for an integer status code, -1 until a caller sets it.
 */
package app.cookie;

public final class StatusCode {
  public int code;

  public StatusCode() {
    this.code = -1;
  }
}
