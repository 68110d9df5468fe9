package jp.co.weltalin.android.finance.domain.entity.assets.summary

import o.c.a.f_2

/**
 * Last date-time of a summary; the value may be null when absent.
 */
data class LastDateTime(val value: f_2?)
