/*
 * Declares an internal class with no members, parameters or behavior.
 */
package jp.co.weltalin.android.voice.ui.internal

internal class InternalVoiceScreenEventListenerAdapter
