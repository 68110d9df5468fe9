package jp.co.weltalin.android.finance.data.infrastructure.screening

/**
 * Contract for fund screening requests; RemotePelleNorRequestInfrastructure implements it.
 */
interface PelleNorRequestInfrastructure {
}
