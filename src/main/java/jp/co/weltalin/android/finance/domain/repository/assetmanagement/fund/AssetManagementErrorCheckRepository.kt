/*
 * Declares one check on a code and a URL that returns nothing.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund

interface AssetManagementErrorCheckRepository {
    fun checkError(code: String, url: String)
}
