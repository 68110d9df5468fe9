package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention

/**
 * Retention mask preference contract; the implementation is backed by an injected
 * SharedPreferences.
 */
interface RetentionMaskPreferenceInfrastructure
