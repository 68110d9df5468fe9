/*
 * Empty class with no fields or methods.
 */
package app.voice.screen;

public class ScreenStub {
}
