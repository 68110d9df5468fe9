/*
 * Empty marker interface, stored by RecognizerAdapter as its listener.
 */
package app.voice.screen;

public interface ScreenMarker {
}
