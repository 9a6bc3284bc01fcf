/*
 * Writes a BackendApiAppSyncAuthSettings value as a JSON object whose member names come from the
 * JsonSerialName on each field descriptor. The field descriptors and the object descriptor are
 * rebuilt on every call. serializeStruct then emits one member for each non-null property, in the
 * order the field calls appear. serializeBackendApiAuthTypeDocument hands its settings struct to
 * this function.
 */
package aws.sdk.kotlin.services.amplifybackend.transform

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAppSyncAuthSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeBackendApiAppSyncAuthSettingsDocument(input: BackendApiAppSyncAuthSettings) {
    val COGNITOUSERPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cognitoUserPoolId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // expirationTime is the only numeric member: it is declared as SerialKind.Double, while every
    // other member is a string.
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("expirationTime"))
    // The wire names keep the casing given here, such as openIDAuthTTL, which differs from the
    // Kotlin property openIdAuthTtl, so renaming a property does not change the JSON key.
    val OPENIDAUTHTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDAuthTTL"))
    val OPENIDCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDClientId"))
    val OPENIDIATTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDIatTTL"))
    val OPENIDISSUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDIssueURL"))
    val OPENIDPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDProviderName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COGNITOUSERPOOLID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(OPENIDAUTHTTL_DESCRIPTOR)
        field(OPENIDCLIENTID_DESCRIPTOR)
        field(OPENIDIATTTL_DESCRIPTOR)
        field(OPENIDISSUEURL_DESCRIPTOR)
        field(OPENIDPROVIDERNAME_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as a JSON null, so an
        // instance with no properties set produces an empty object.
        input.cognitoUserPoolId?.let { field(COGNITOUSERPOOLID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.expirationTime?.let { field(EXPIRATIONTIME_DESCRIPTOR, it) }
        input.openIdAuthTtl?.let { field(OPENIDAUTHTTL_DESCRIPTOR, it) }
        input.openIdClientId?.let { field(OPENIDCLIENTID_DESCRIPTOR, it) }
        input.openIdIatTtl?.let { field(OPENIDIATTTL_DESCRIPTOR, it) }
        input.openIdIssueUrl?.let { field(OPENIDISSUEURL_DESCRIPTOR, it) }
        input.openIdProviderName?.let { field(OPENIDPROVIDERNAME_DESCRIPTOR, it) }
    }
}
