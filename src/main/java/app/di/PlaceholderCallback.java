/*
 * Shared single instance of a ResponseMarker that declares no members of its own.
 */
package app.di;

import app.approach.config.ResponseMarker;

public final class PlaceholderCallback implements ResponseMarker {
    public static final PlaceholderCallback INSTANCE = new PlaceholderCallback();
}
