/*
 * Holds a LinkAddAnnounceInfrastructure for the data layer and declares no members of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.module

import jp.co.weltalin.android.finance.data.infrastructure.module.LinkAddAnnounceInfrastructure

internal class LinkAddAnnounceDataStore(
    private val infrastructure: LinkAddAnnounceInfrastructure,
)
