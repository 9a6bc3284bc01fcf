/*
 * Reads a JSON object into a BackendApiAuthType. It asks for field indexes until none remain,
 * stores each recognised member on a builder, and builds the result only after the loop ends. The
 * nested settings object is read by deserializeBackendApiAppSyncAuthSettingsDocument.
 */
package aws.sdk.kotlin.services.amplifybackend.transform

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAuthType
import aws.sdk.kotlin.services.amplifybackend.model.Mode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeBackendApiAuthTypeDocument(): BackendApiAuthType {
    val builder = BackendApiAuthType.Builder()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Mode.fromValue turns the raw string into the enum, so the handling of an
                // unexpected mode string is decided there.
                MODE_DESCRIPTOR.index -> builder.mode = Mode.fromValue(deserializeString())
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeBackendApiAppSyncAuthSettingsDocument()
                // A null index means the object has no more members. Any member that matches
                // neither descriptor is skipped, so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
