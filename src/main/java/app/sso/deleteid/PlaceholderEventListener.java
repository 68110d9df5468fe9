/*
 * Marker type with no members that only implements EventListener.
 */
package app.sso.deleteid;

import java.util.EventListener;

public class PlaceholderEventListener implements EventListener {
}
