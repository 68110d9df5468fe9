package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund

/**
 * Declares no members, so it is used only as a type.
 */
interface AssetManagementErrorCheckRepository
