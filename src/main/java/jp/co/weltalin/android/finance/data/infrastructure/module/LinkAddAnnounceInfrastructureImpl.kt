/*
 * Implements the empty LinkAddAnnounceInfrastructure and exposes the Preferences DataStore that
 * the link-add announce status read and write helpers use.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

internal class LinkAddAnnounceInfrastructureImpl(
    private val context: Context,
    val dataStore: DataStore<Preferences>,
) : LinkAddAnnounceInfrastructure
