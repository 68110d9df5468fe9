/*
 * Declares the ScrollUtil singleton object, which has no members.
 */
package jp.co.weltalin.android.finance.presentation.utils.commons

object ScrollUtil
