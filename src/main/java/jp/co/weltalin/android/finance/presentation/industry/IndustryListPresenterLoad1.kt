/*
 * Turns a successful GetIndustries response into list rows for the callback passed to
 * IndustryListPresenter.load. For each industry in response.industries.values, it looks up a
 * display name in the fragment's industryNames and formats the count, or uses the fragment's
 * countPlaceholder. It then picks a resId from the code's ordinal. The list is padded with Empty
 * to an even size and closed with Footer before the callback runs once. It reads presenter.view as
 * an IndustryListFragment, so the view must be that fragment.
 */
package jp.co.weltalin.android.finance.presentation.industry

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustries
import kotlin.NoWhenBranchMatchedException

/**
 * Keeps the load callback, and keeps the presenter only to reach presenter.view; invoke is the
 * success half of the DelegateSubscriber built in load.
 */
class IndustryListPresenterLoad1(private val callback: (List<IndustryViewData>) -> Unit, private val presenter: IndustryListPresenter) : (GetIndustries.Response) -> Unit {
    /**
     * Example: three industries with counts Success(12), Failure and Success(0) give rows with
     * countStr "12", the placeholder and "0". Size 3 is odd, so Empty is added, then Footer, and
     * the callback receives five items.
     */
    override fun invoke(response: GetIndustries.Response) {
        // Rows collect here in the iteration order of response.industries.values, and nothing
        // sorts them afterwards.
        val industries = mutableListOf<IndustryViewData>()
        response.industries.values.forEach {
            // findLast scans the whole industryNames list for each industry, so a code listed
            // twice takes its name from the later pair. A code with no pair at all falls back to
            // the elvis default.
            val name = (presenter.view as IndustryListFragment).industryNames.value.findLast { pair -> pair.first == it.code }?.second ?: ""
            // Success shows the integer through toString, so 1234 becomes "1234" with no grouping.
            // Failure shows the fragment's countPlaceholder value instead, so a failed count still
            // keeps its row.
            val countStr = when (val count = it.count) {
                is IntEither.Success -> count.value.toString()
                is IntEither.Failure -> (presenter.view as IndustryListFragment).countPlaceholder.value
            }
            // Only resId differs between branches; name, countStr and code.value are passed the
            // same way in all 33. The 33 values are distinct and together cover 2131231120 through
            // 2131231152. An ordinal outside 0 to 32 reaches else and throws
            // NoWhenBranchMatchedException, so invoke ends before the callback and no list is
            // delivered.
            when (it.code.ordinal) {
                // Same resId as IndustryListPresenterLoad2 gives ordinal 0; change both, or a
                // failed load shows a different resId for this row.
                0 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231126
                        )
                    )
                }
                // Must match the ordinal 1 branch in IndustryListPresenterLoad2.
                1 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231136
                        )
                    )
                }
                // Ordinal 2; IndustryListPresenterLoad2 uses the same value.
                2 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231123
                        )
                    )
                }
                // Kept equal to IndustryListPresenterLoad2 for ordinal 3.
                3 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231127
                        )
                    )
                }
                // Ordinal 4 pairs with the same resId in the error path.
                4 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231149
                        )
                    )
                }
                // Matches IndustryListPresenterLoad2 for ordinal 5.
                5 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231143
                        )
                    )
                }
                // Ordinal 6; keep in step with the error path.
                6 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231122
                        )
                    )
                }
                // Same value the error path gives ordinal 7.
                7 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231141
                        )
                    )
                }
                // Ordinal 8 matches IndustryListPresenterLoad2.
                8 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231138
                        )
                    )
                }
                // Ordinal 9; the error path uses this resId too.
                9 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231146
                        )
                    )
                }
                // Kept equal to the error path for ordinal 10.
                10 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231128
                        )
                    )
                }
                // Ordinal 11 matches IndustryListPresenterLoad2.
                11 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231131
                        )
                    )
                }
                // Same resId as the error path for ordinal 12.
                12 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231137
                        )
                    )
                }
                // Ordinal 13; keep in step with IndustryListPresenterLoad2.
                13 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231135
                        )
                    )
                }
                // Matches the error path for ordinal 14.
                14 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231133
                        )
                    )
                }
                // Ordinal 15; IndustryListPresenterLoad2 gives the same value.
                15 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231124
                        )
                    )
                }
                // Kept equal to the error path for ordinal 16.
                16 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231150
                        )
                    )
                }
                // Ordinal 17 matches IndustryListPresenterLoad2.
                17 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231142
                        )
                    )
                }
                // Same resId as the error path for ordinal 18.
                18 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231140
                        )
                    )
                }
                // Ordinal 19; keep in step with the error path.
                19 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231125
                        )
                    )
                }
                // Matches IndustryListPresenterLoad2 for ordinal 20.
                20 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231132
                        )
                    )
                }
                // Ordinal 21; the error path uses this resId too.
                21 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231134
                        )
                    )
                }
                // Ordinal 22 holds the lowest value in this table, 2131231120, as in the error
                // path.
                22 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231120
                        )
                    )
                }
                // Ordinal 23 matches IndustryListPresenterLoad2.
                23 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231151
                        )
                    )
                }
                // Same resId as the error path for ordinal 24.
                24 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231129
                        )
                    )
                }
                // Ordinal 25 holds the highest value, 2131231152, as in the error path.
                25 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231152
                        )
                    )
                }
                // Matches IndustryListPresenterLoad2 for ordinal 26.
                26 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231145
                        )
                    )
                }
                // Ordinal 27; keep in step with the error path.
                27 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231121
                        )
                    )
                }
                // Same value the error path gives ordinal 28.
                28 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231147
                        )
                    )
                }
                // Ordinal 29 matches IndustryListPresenterLoad2.
                29 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231130
                        )
                    )
                }
                // Kept equal to the error path for ordinal 30.
                30 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231139
                        )
                    )
                }
                // Ordinal 31; IndustryListPresenterLoad2 uses the same resId.
                31 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231144
                        )
                    )
                }
                // Last handled ordinal, 32, matching the error path; a higher ordinal falls to
                // else.
                32 -> {
                    industries.add(
                        IndustryViewData.Industry(
                            name = name,
                            countStr = countStr,
                            code = it.code.value,
                            resId = 2131231148
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // toList followed by toMutableList yields a new list, so the padding below does not change
        // industries.
        val result = industries.toList().toMutableList()
        // 要素数を偶数にそろえるため空要素を追加する
        if (result.size % 2 != 0) {
            // Example: 33 rows give size 33, which is odd, so Empty raises it to 34; with 32 rows
            // nothing is added.
            result.add(IndustryViewData.Empty)
        }
        // Footer is appended after any padding, so it sits last and plays no part in the even-size
        // check.
        result.add(IndustryViewData.Footer)
        // The callback runs once per successful load. An empty response gives a list holding only
        // Footer, since size 0 is even.
        callback(result)
    }
}
