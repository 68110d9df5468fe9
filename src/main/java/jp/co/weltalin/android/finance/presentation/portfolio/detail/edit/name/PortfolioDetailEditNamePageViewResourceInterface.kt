/*
 * Declares an empty marker interface for edit-name page view resources.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name

interface PortfolioDetailEditNamePageViewResourceInterface {}
