/*
 * Wraps a nullable code string in its own type; equality compares the string.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.service.auth

data class AuthCode(
    val code: String?
)
