/*
 * Marker interface with no members, implemented by LinkAddAnnounceInfrastructureImpl.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

internal interface LinkAddAnnounceInfrastructure
