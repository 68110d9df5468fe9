/*
 * Hashes a user ID with SHA-1 after appending a fixed suffix and returns the digest as lowercase
 * hex, or null when hashing throws.
 */
package jp.co.weltalin.android.ads.adrequest

import java.math.BigInteger
import java.security.MessageDigest
import jp.co.weltalin.android.ads.core.AdLogger

/**
 * ユーザーIDのハッシュ化を行うクラス
 */
internal class AudIdHasher {

    companion object {
        private const val USER_ID_VALUE = "ysmaudid"
    }

    /**
     * ユーザーIDをSHA1でハッシュ化
     * @param id ハッシュ化するID
     * @return ハッシュ化済みユーザーID、失敗時はnull
     */
    fun sha1HashId(id: String): String? {
        var digest: String? = null
        // The suffix is always appended before hashing, so the same id always gives the same
        // digest.
        val hashId = "$id$USER_ID_VALUE"
        if (hashId.isNotEmpty()) {
            try {
                val md = MessageDigest.getInstance("SHA-1")
                // Kotlin's toByteArray encodes as UTF-8 by default, so non-ASCII ids hash by their
                // UTF-8 bytes.
                val bytes = hashId.toByteArray()
                // The length passed is the byte count of bytes.
                md.update(bytes, 0, bytes.size)
                val sha1Hash = md.digest()
                // BigInteger(1, ...) reads the digest as a positive number, and %040x pads it with
                // zeros to 40 hex digits, so a digest whose first byte is 0x00 keeps its leading
                // zeros.
                digest = String.format("%040x", BigInteger(1, sha1Hash))
            } catch (e : Exception) {
                // Any exception is logged and digest stays null, which the caller gets back.
                AdLogger.warn("Failed to hash \"$hashId\" : $e")
            }
        }
        return digest
    }
}
