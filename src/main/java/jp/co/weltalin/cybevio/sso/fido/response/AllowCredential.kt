/*
 * One entry in a server's list of allowed credentials, whose transports field is read through
 * TransportsSerializer.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import com.google.android.gms.fido.common.Transport
import kotlinx.serialization.Serializable

@Serializable
data class AllowCredential(
    val type: String,
    val id: String,
    @Serializable(with = TransportsSerializer::class)
    val transports: List<Transport>,
)
