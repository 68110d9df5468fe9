/*
 * Wraps a news article's creation time as a java.util.Date.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

import java.util.Date

data class CreateTime(val value: Date)
