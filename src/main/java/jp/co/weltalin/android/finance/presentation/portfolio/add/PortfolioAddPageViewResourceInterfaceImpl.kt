/*
 * Implements the interface with an empty body, since it declares no abstract members.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

class PortfolioAddPageViewResourceInterfaceImpl :
    PortfolioAddPageViewResourceInterface
