/*
 * Stateless singleton mapping step from the profile response to the domain profile. It reads
 * t.profile once and passes its fields positionally: eleven text fields through
 * StringEmptyEither.of and the two employee counts through BigDecimalEmptyEither.of.
 */
package app.mapper.usstock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.profile.UsStockProfile
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither
import jp.co.weltalin.android.finance.model.UsStockProfileResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a US stock's company profile; only the code is required, a missing or blank text field
 * becomes an empty value.
 */
object UsStockProfileMapper : Function<UsStockProfileResponse, UsStockProfile> {
    /**
     * The code is taken straight from usStockCode.value without a wrapper, so it is the one field
     * that is never wrapped as empty. establishedInDate stays text here and is not parsed as a
     * date.
     */
    override fun apply(t: UsStockProfileResponse): UsStockProfile = t.profile.let {
        UsStockProfile(
            Code.UsStock(it.usStockCode.value),
            StringEmptyEither.of(it.characteristics),
            StringEmptyEither.of(it.postalCode),
            StringEmptyEither.of(it.address),
            StringEmptyEither.of(it.tel),
            StringEmptyEither.of(it.industryName),
            StringEmptyEither.of(it.usIndustryName),
            StringEmptyEither.of(it.englishCompanyName),
            StringEmptyEither.of(it.presidentName),
            StringEmptyEither.of(it.establishedInDate),
            StringEmptyEither.of(it.listingMarketName),
            BigDecimalEmptyEither.of(it.singleEmployees),
            BigDecimalEmptyEither.of(it.consolidatedEmployees),
            StringEmptyEither.of(it.website)
        )
    }
}
