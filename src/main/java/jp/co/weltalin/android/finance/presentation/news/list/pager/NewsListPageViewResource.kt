/*
 * Value holder for three string resource ids of one news page: a screen name plus VIP and non-VIP
 * hierarchy ids.
 */
package jp.co.weltalin.android.finance.presentation.news.list.pager

import androidx.annotation.StringRes

data class NewsListPageViewResource(@StringRes val screenNameRes: Int,
                                    @StringRes val vipHierarchyId: Int,
                                    @StringRes val nonVipHierarchyId: Int)
