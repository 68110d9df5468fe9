/*
 * An empty marker type; VoiceScreen keeps one shared static instance of it.
 */
package app.voice.screen;

public class EmptyTag {
}
