/*
 * Declares YFinStockDetailNewsModule as an empty final class with no members.
 */
package jp.co.weltalin.android.finance.presentation.di.module

class YFinStockDetailNewsModule
