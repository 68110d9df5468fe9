/*
 * Hashes the first signing certificate of an installed package with SHA-256 and compares the
 * uppercase hex text with a fixed expected hash. A missing package or an unavailable algorithm
 * yields false.
 */
package jp.co.weltalin.cybevio.core.util

import android.content.Context
import android.content.pm.PackageManager

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Verify PackageName Signature
 */
object SignatureUtil {

    const val expectedSignatureHash = "C0D9FE65AE0C2D761DA830418CF3B68F6D23C349D912BCABA9C2B1174D99CF04"
    /**
     * Check if the packageName has a correct signature
     */
    fun verifySignature(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        try {
            @Suppress("DEPRECATION") val packageInfo =
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            // Only the first certificate in the signatures array is hashed.
            val cert = signatures!![0].toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(cert)
            val actual = StringBuilder()
            for (b in digest) {
                // %02X writes each byte as two uppercase hex digits, for example byte -1 as FF, so
                // the 32-byte digest becomes 64 characters matching the uppercase constant under
                // case-sensitive ==.
                @Suppress("KotlinConstantConditions") actual.append(String.format("%02X", b))
            }
            return expectedSignatureHash == actual.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // Not Installed
            return false
        } catch (e: NoSuchAlgorithmException) {
            // Both caught failures report the package as unverified instead of throwing.
            return false
        }
    }
}
