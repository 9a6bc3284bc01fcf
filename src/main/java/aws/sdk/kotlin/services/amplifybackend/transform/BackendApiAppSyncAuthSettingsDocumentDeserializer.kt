/*
 * Reads one JSON object into BackendApiAppSyncAuthSettings. Each property's JSON key is paired
 * with a field descriptor, and the descriptors are registered in one object descriptor. A loop
 * then walks the object's keys, sending each value to the builder setter whose descriptor index
 * matches the key. The settings are built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.amplifybackend.transform

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAppSyncAuthSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeBackendApiAppSyncAuthSettingsDocument(): BackendApiAppSyncAuthSettings {
    val builder = BackendApiAppSyncAuthSettings.Builder()
    // The descriptors are made anew on every call. The branches below match on the index each
    // descriptor receives when the object descriptor registers it.
    val COGNITOUSERPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cognitoUserPoolId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("expirationTime"))
    // These strings, not the Kotlin property names, are the JSON keys this reader recognizes, and
    // they differ in case: openIDAuthTTL is read into openIdAuthTtl, and openIDIssueURL into
    // openIdIssueUrl.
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
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // A key that appears twice is assigned twice, so its last value wins. A key that
                // never appears leaves that property null.
                COGNITOUSERPOOLID_DESCRIPTOR.index -> builder.cognitoUserPoolId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The only numeric setting; a JSON integer such as 7 arrives as 7.0.
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeDouble()
                OPENIDAUTHTTL_DESCRIPTOR.index -> builder.openIdAuthTtl = deserializeString()
                OPENIDCLIENTID_DESCRIPTOR.index -> builder.openIdClientId = deserializeString()
                OPENIDIATTTL_DESCRIPTOR.index -> builder.openIdIatTtl = deserializeString()
                OPENIDISSUEURL_DESCRIPTOR.index -> builder.openIdIssueUrl = deserializeString()
                OPENIDPROVIDERNAME_DESCRIPTOR.index -> builder.openIdProviderName = deserializeString()
                // A null index means the object has no more keys, which ends the loop. Any other
                // index, as for a key no descriptor names, has its value skipped, nested objects
                // and arrays included, so unknown keys don't stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
