/*
 * Two-value choice that queries such as RetentionQuery carry: CACHE or REFRESH.
 */
package jp.co.weltalin.android.finance.domain.entity.assets

enum class UpdatePolicy { CACHE, REFRESH }
