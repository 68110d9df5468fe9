/*
 * Implements the empty view-resource interface with a class that adds no members.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name

class PortfolioDetailEditNamePageViewResourceInterfaceImpl :
    PortfolioDetailEditNamePageViewResourceInterface
