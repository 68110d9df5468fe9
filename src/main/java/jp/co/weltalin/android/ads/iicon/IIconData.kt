/*
 * Bundles the context, label, url, listener, alignment and theme that IIconViewBuilder reads.
 */
package jp.co.weltalin.android.ads.iicon

import android.content.Context

data class IIconData(
    val context: Context,
    var text: String?,
    var url: String?,
    var listener: IIconListener?,
    var position: IIconViewBuilder.Alignment,
    var isDarkTheme: Boolean
)
