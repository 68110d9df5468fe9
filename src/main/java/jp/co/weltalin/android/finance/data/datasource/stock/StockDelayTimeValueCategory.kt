/*
 * Declares an empty object, private to this file, holding no members.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

private object StockDelayTimeValueCategory
