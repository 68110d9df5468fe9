/*
 * Declares an empty class that has no members or behavior.
 */
package jp.co.weltalin.android.finance.presentation.search.stock

class SearchStockModule
