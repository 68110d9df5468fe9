/*
 * Mute and opt-out callbacks; both take a nullable String argument.
 */
package jp.co.weltalin.android.ads.feedback.popup

interface MuteOptoutListener {
    fun onMuteSelected(muteText: String?)

    fun onOptoutSelected(optoutUrl: String?)
}
