/*
 * Builds the edit lambda that stores a status's isShow flag under the given key.
 * setLinkAddAnnounceStatus passes this lambda to DataStore edit.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import jp.co.weltalin.android.finance.domain.entity.module.stock.LinkAddAnnounceStatus

internal fun linkAddAnnounceStatusTransform(key: Preferences.Key<Boolean>, status: LinkAddAnnounceStatus): suspend (MutablePreferences) -> Unit = {
    it[key] = status.isShow
}
