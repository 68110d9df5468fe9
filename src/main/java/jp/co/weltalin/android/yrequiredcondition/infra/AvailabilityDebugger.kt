package jp.co.weltalin.android.yrequiredcondition.infra

/**
 * Holds an area header value that replaces the one of each response while it is non-null.
 */
class AvailabilityDebugger(var value: String? = null)
