/*
 * Binds the recently browsed items infrastructure to the repository interface as a public
 * property. The class declares no members of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.recently

import jp.co.weltalin.android.finance.data.infrastructure.recently.RecentlyBrowsedItemsInfrastructure
import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository

internal class RecentlyBrowsedItemsDataStore(
    val recentlyBrowsedItemsInfrastructure: RecentlyBrowsedItemsInfrastructure
) : RecentlyBrowsedItemsRepository {

}
