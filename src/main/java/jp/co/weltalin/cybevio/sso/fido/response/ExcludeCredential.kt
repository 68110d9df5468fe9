/*
 * Serializable credential entry of type, id and transports, with the transports decoded from
 * strings by TransportsSerializer.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import com.google.android.gms.fido.common.Transport
import kotlinx.serialization.Serializable

@Serializable
data class ExcludeCredential (
    val type: String,
    val id: String,
    @Serializable(with = TransportsSerializer::class)
    val transports: List<Transport>
)
