/*
 * Enumerates four login states as plain constants with no fields.
 */
package jp.co.weltalin.android.ads.feedback.popup

internal enum class LoginState {
    LOGIN,
    NON_LOGIN,
    ERROR,
    NONE
}
