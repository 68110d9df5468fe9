/*
 * Declares login state queries and logout, none of which take a Context argument.
 */
package jp.co.weltalin.android.finance.data.infrastructure.login

interface LoginInfrastructure {
    fun isLoggedIn(): Boolean
    fun getUserId(): String
    fun isTokenExpired(): Boolean
    fun logout()
}
