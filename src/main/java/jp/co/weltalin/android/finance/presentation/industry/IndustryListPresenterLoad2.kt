/*
 * Builds the fallback row list when GetIndustries fails, so the screen still shows every industry
 * name with a placeholder count. Rows come from the fragment's industryNames pairs in their list
 * order rather than from any response, and the Throwable is not read. Each pair's ordinal picks
 * the same resId that IndustryListPresenterLoad1 uses for it. The list is then padded to an even
 * size and ended with Footer.
 */
package jp.co.weltalin.android.finance.presentation.industry

import kotlin.NoWhenBranchMatchedException

/**
 * Error half of the DelegateSubscriber built in IndustryListPresenter.load; callback is the same
 * one the success path would have called.
 */
class IndustryListPresenterLoad2(private val callback: (List<IndustryViewData>) -> Unit, private val presenter: IndustryListPresenter) : (Throwable) -> Unit {

    /**
     * Inside map, it names the current pair and shadows this Throwable, so the error itself never
     * reaches the rows.
     */
    override fun invoke(it: Throwable) {
        // The callback is invoked once with the whole padded list, only after every pair has
        // mapped without throwing.
        callback(
            (presenter.view as IndustryListFragment).industryNames.value.map {
                // first supplies the code and ordinal, and second the display name. An ordinal
                // outside 0 to 32 throws NoWhenBranchMatchedException out of map, and the callback
                // is then not invoked.
                when (it.first.ordinal) {
                    // countPlaceholderText() is called, and the view cast is made, once per row;
                    // the success path instead reads countPlaceholder.value for failed counts.
                    0 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231126)
                    1 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231136)
                    2 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231123)
                    3 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231127)
                    // These resId values must stay equal, branch by branch, to
                    // IndustryListPresenterLoad1, or a failed load shows rows with different
                    // resIds from a successful one.
                    4 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231149)
                    5 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231143)
                    6 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231122)
                    7 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231141)
                    8 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231138)
                    9 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231146)
                    10 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231128)
                    11 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231131)
                    12 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231137)
                    13 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231135)
                    // Ordinal 14 here and in the success path share 2131231133.
                    14 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231133)
                    15 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231124)
                    16 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231150)
                    17 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231142)
                    18 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231140)
                    19 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231125)
                    20 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231132)
                    21 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231134)
                    // Ordinal 22 holds the lowest value, 2131231120, in both tables.
                    22 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231120)
                    23 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231151)
                    24 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231129)
                    // Ordinal 25 holds the highest value, 2131231152, in both tables.
                    25 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231152)
                    26 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231145)
                    27 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231121)
                    28 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231147)
                    29 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231130)
                    30 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231139)
                    31 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231144)
                    // Ordinal 32 is the last handled value; anything higher falls to else.
                    32 -> IndustryViewData.Industry(name = it.second, countStr = (presenter.view as IndustryListFragment).countPlaceholderText(), code = it.first.value, resId = 2131231148)
                    else -> throw NoWhenBranchMatchedException()
                }
            }.toMutableList<IndustryViewData>().apply {
                // 要素数を偶数にそろえるため空要素を追加する
                if (size % 2 != 0) {
                    // With an empty industryNames, size 0 is even, so no Empty is added and the
                    // list holds only Footer.
                    add(IndustryViewData.Empty)
                }
                // Footer goes last, after any padding, giving the same layout the success path
                // builds.
                add(IndustryViewData.Footer)
            }
        )
    }
}
