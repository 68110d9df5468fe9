/*
 * Declares menu visibility and refresh checks, a label lookup by position, and a fetch of menu
 * items returned as o_2.
 */
package jp.co.weltalin.android.finance.data.repository

import k.b.a.b.o_2

interface YFinMenuTopRepository {
    fun isMenuVisible(): Boolean
    fun fetchMenuItems(): o_2<String>
    fun isMenuRefreshNeeded(): Boolean
    fun getMenuLabel(position: Int): String
}
