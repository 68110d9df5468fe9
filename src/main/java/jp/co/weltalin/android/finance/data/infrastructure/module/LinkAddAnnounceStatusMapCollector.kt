/*
 * Turns each Preferences snapshot into the Boolean stored under one key and passes it to the
 * wrapped collector.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LinkAddAnnounceStatusMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields true, so the announce reads as shown until a status has been saved.
        collector.emit(value[key] ?: true)
    }
}
