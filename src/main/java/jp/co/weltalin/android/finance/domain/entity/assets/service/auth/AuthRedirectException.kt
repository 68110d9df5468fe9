package jp.co.weltalin.android.finance.domain.entity.assets.service.auth

/**
 * リダイレクトが発生した場合の例外。
 *
 * @property redirectUrl リダイレクト先の URL。
 */
class AuthRedirectException(val redirectUrl: String) : Exception()
