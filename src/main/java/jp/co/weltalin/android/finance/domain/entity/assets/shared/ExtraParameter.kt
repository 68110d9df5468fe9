/*
 * An interface with no members, carried as optional extra data by UnLinkException and
 * YidLoginException.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.shared

interface ExtraParameter
