package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading

/** 返済期限 */
data class RepaymentDeadline(val value: String?)
