/*
 * Saves a link-add announce status by running the transform from linkAddAnnounceStatusTransform
 * inside DataStore edit. edit applies that transform as one atomic read-modify-write of the
 * preferences.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import jp.co.weltalin.android.finance.domain.entity.module.stock.LinkAddAnnounceStatus

internal suspend fun setLinkAddAnnounceStatus(
    infrastructure: LinkAddAnnounceInfrastructureImpl,
    key: Preferences.Key<Boolean>,
    status: LinkAddAnnounceStatus
) {
    infrastructure.dataStore.edit(linkAddAnnounceStatusTransform(key, status))
}
