/*
 * Holds one flag for showing the link-add announcement; it defaults to shown.
 */
package jp.co.weltalin.android.finance.domain.entity.module.stock

data class LinkAddAnnounceStatus(val isShow: Boolean = true)
