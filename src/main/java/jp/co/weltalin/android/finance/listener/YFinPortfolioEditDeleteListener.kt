package jp.co.weltalin.android.finance.listener

/**
 * Declares no members, so it only serves as a type.
 */
interface YFinPortfolioEditDeleteListener
