/*
 * Declares an empty class with no members.
 */
package jp.co.weltalin.android.voice.ui.internal.debug

class VoiceScreenDebugAdapter
