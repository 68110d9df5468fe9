/*
 * Keeps a three-section URL white list (browse, auth and authWithYJLogin) in a local cache and
 * loads it either from that cache or through a remote refresh. saveWhiteList and clear both write
 * to the same cache. CACHE reads come back through WhiteListDtoMapper, while REFRESH goes through
 * LoadWhiteListFunction with this store. After clear, a CACHE read sees empty sections until
 * refresh or saveWhiteList writes new data.
 */
package jp.co.weltalin.android.finance.data.datasource.assets.whitelist

import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListLocalCacheInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList
import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository

import k.b.a.b.i_2
import assets.whitelist.LoadWhiteListFunction
import assets.whitelist.WhiteListDtoMapper

/**
 * whiteListInfrastructure is public while the cache and system infrastructures are private, so
 * only the remote infrastructure can be reached from outside the store.
 */
class WhiteListDataStore(
    private val whiteListLocalCacheInfrastructure: WhiteListLocalCacheInfrastructure,
    val whiteListInfrastructure: WhiteListInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
) : WhiteListRepository {

    override fun saveWhiteList(whiteList: WhiteList): i_2<Unit> {
        return whiteListLocalCacheInfrastructure.saveWhiteList(
            whiteList.run {
                // Each section copies only its regexUrls into the matching DTO, so any other data
                // in a section is not cached.
                WhiteListLocalCacheInfrastructure.WhiteListDto(
                    browseDto = browse.run { WhiteListLocalCacheInfrastructure.BrowseDto(regexUrls) },
                    authDto = auth.run { WhiteListLocalCacheInfrastructure.AuthDto(regexUrls) },
                    authWithYJLoginDto = authWithYJLogin.run { WhiteListLocalCacheInfrastructure.AuthWithYJLoginDto(regexUrls) }
                )
            }
        )
    }

    override fun fetchWhiteList(updatePolicy: UpdatePolicy): i_2<WhiteList> {
        // The when is an expression, so it must cover every UpdatePolicy value; adding a policy
        // means adding a branch here.
        return when (updatePolicy) {
            // CACHE reads the local cache without running the system task.
            UpdatePolicy.CACHE -> whiteListLocalCacheInfrastructure.getWhiteList()
                .k(WhiteListDtoMapper.INSTANCE)
            // REFRESH runs the system task first, then LoadWhiteListFunction with this store,
            // which gives it access to the public whiteListInfrastructure.
            UpdatePolicy.REFRESH -> systemInfrastructure.runSystemTask()
                .g(LoadWhiteListFunction(this))
        }
    }

    /**
     * Stores a white list with no URLs in any section, so nothing matches until the next refresh.
     */
    override fun clear(): i_2<Unit> = whiteListLocalCacheInfrastructure.saveWhiteList(
        WhiteListLocalCacheInfrastructure.WhiteListDto(
            WhiteListLocalCacheInfrastructure.BrowseDto(emptyList()),
            WhiteListLocalCacheInfrastructure.AuthDto(emptyList()),
            WhiteListLocalCacheInfrastructure.AuthWithYJLoginDto(emptyList())
        )
    )

    /**
     * Fetches the white list from the remote side, which saves it in the cache, and yields Unit.
     */
    override fun refresh(): i_2<Unit> = fetchWhiteList(UpdatePolicy.REFRESH).k { }
}
