/*
 * Maps login request kinds to integer codes, grouped as 200s, 300s and 400.
 */
package jp.co.weltalin.android.finance.domain.repository.login

enum class LoginRequestCode(val code: Int) {
    NOTHING(200),
    FEATURE(201),
    RECENTLY_BROWSED_STOCKS(202),
    ZERO_TAP_LOGIN(203),
    FROM_WEB_LOGIN(204),
    PORTFOLIO_ADD(205),
    ALERT_LOGOUT(300),
    ALERT_RE_LOGIN(301),
    LOGOUT(400);

    companion object {
        /**
         * Linear search over values(); an unknown code such as 999 falls back to NOTHING instead
         * of failing, so callers never get null.
         */
        fun fromCode(codeValue: Int): LoginRequestCode {
            return values().firstOrNull { it.code == codeValue } ?: NOTHING
        }
    }
}
