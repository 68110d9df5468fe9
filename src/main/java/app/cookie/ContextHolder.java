/*
 * Mutable holder for an Android Context, null until a caller assigns it.
 */
package app.cookie;

import android.content.Context;

public final class ContextHolder {
  public Context context;
}
