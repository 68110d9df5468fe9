/*
 * Serializable holder for one authenticator attachment value, decoded into an Attachment through
 * AuthenticatorAttachmentSerializer.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import com.google.android.gms.fido.fido2.api.common.Attachment
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatorSelection (
    @Serializable(with = AuthenticatorAttachmentSerializer::class)
    val authenticatorAttachment: Attachment
)
