/*
 * Writes a BackendApiAuthType as a JSON object with optional mode and settings members, mirroring
 * the names used by deserializeBackendApiAuthTypeDocument.
 */
package aws.sdk.kotlin.services.amplifybackend.transform

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAuthType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeBackendApiAuthTypeDocument(input: BackendApiAuthType) {
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string rather than its Kotlin name.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        // settings becomes a nested object by passing the AppSync settings serializer as the
        // writer, and a null settings is omitted.
        input.settings?.let { field(SETTINGS_DESCRIPTOR, it, Serializer::serializeBackendApiAppSyncAuthSettingsDocument) }
    }
}
