package jp.co.weltalin.android.finance.presentation.utils.commons.webview

/**
 * Declares no members; UserAgent implements it.
 */
interface IUserAgent {}
