/*
 * Records which stock disclosures have been read and lists them through the Room database held by
 * StockDisclosureAlreadyReadInfrastructureImpl. A write wraps the DAO call in an Observable. A
 * read turns each raw number from the DAO back into a DisclosureNumber.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockDisclosureAlreadyReadInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure.DisclosureAlreadyRead
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import k.b.a.b.i_2

class StockDisclosureAlreadyReadDataStore(
    private val alreadyReadInfrastructure: StockDisclosureAlreadyReadInfrastructureImpl
) {
    /** Stores the disclosure as read. */
    fun alreadyRead(disclosureNumber: DisclosureNumber): i_2<Unit> = i_2.of(Observable.fromCallable {
        // fromCallable defers this DAO write until the Observable is subscribed, so nothing is
        // marked read unless the returned i_2 is used. The row stores the raw number unwrapped
        // from DisclosureNumber.
        alreadyReadInfrastructure.database.disclosureAlreadyReadDao().markAsRead(DisclosureAlreadyRead(disclosureNumber = disclosureNumber.number))
    })

    /** The numbers of the disclosures read so far. */
    fun alreadyReadList(): i_2<List<DisclosureNumber>> =
        alreadyReadInfrastructure.database.disclosureAlreadyReadDao().getReadDisclosureNumbers().k { list -> list.map { DisclosureNumber(it) } }
}
