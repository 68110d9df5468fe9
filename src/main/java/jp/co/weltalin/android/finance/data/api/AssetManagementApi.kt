package jp.co.weltalin.android.finance.data.api

/**
 * Retrofit API of the fund asset management service; the remote infrastructures hold it.
 */
interface AssetManagementApi
