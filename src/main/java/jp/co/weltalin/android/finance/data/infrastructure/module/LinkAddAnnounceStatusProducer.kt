/*
 * Streams the link-add announce status into a producer. Each DataStore snapshot passes first
 * through the map collector, which looks up the key and defaults to true. It then goes to the
 * status collector, which sends it on the channel.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import androidx.datastore.preferences.core.Preferences
import jp.co.weltalin.android.finance.domain.entity.module.stock.LinkAddAnnounceStatus
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<LinkAddAnnounceStatus>.collectLinkAddAnnounceStatus(
    infrastructure: LinkAddAnnounceInfrastructureImpl,
    key: Preferences.Key<Boolean>
) {
    infrastructure.dataStore.data.collect(LinkAddAnnounceStatusMapCollector(LinkAddAnnounceStatusCollector(this), key))
}
