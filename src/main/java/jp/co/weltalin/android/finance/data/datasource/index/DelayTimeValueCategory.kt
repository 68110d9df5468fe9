/*
 * Declares a singleton object that has no members.
 */
package jp.co.weltalin.android.finance.data.datasource.index

object DelayTimeValueCategory
