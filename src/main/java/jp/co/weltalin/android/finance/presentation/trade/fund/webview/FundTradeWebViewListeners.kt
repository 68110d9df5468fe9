package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.Manifest
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat

/**
 * Downloads a file the fund page offers (a prospectus PDF) with DownloadManager, asking first for
 * the storage permission where the system still needs it.
 */
class FundTradeDownloadListener(private val fragment: FundTradeWebViewFragment) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val context = fragment.context ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimetype)
            .addRequestHeader("User-Agent", userAgent)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
        fragment.downloadRequest = request
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.startDownload(request, context)
        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        }
    }
}

/**
 * Receives the page's answer to the download event; the page needs no reply.
 */
object PdfDownloadCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}

/**
 * Opens the app's system settings, where the storage permission can be granted.
 */
class OpenSettingsClickListener(private val fragment: FundTradeWebViewFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.context ?: return
        fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }
}

/**
 * Closes the permission dialog; the download is dropped.
 */
class PermissionDismissListener(private val fragment: FundTradeWebViewFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.downloadRequest = null
        dialog.dismiss()
    }
}

/**
 * Asks for the storage permission again.
 */
class PermissionRetryListener(private val fragment: FundTradeWebViewFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }
}

/**
 * Accepts the refusal; the download is dropped.
 */
class PermissionDenyListener(private val fragment: FundTradeWebViewFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.downloadRequest = null
        dialog.dismiss()
    }
}
