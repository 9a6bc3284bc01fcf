/*
 * Reads a JSON object into a BackendApiConflictResolution whose only recognised member is
 * resolutionStrategy. Every other member is skipped, and the builder is built once the object has
 * no fields left.
 */
package aws.sdk.kotlin.services.amplifybackend.transform

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiConflictResolution
import aws.sdk.kotlin.services.amplifybackend.model.ResolutionStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeBackendApiConflictResolutionDocument(): BackendApiConflictResolution {
    val builder = BackendApiConflictResolution.Builder()
    val RESOLUTIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolutionStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLUTIONSTRATEGY_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The string is mapped to the enum through ResolutionStrategy.fromValue before it
                // is stored on the builder.
                RESOLUTIONSTRATEGY_DESCRIPTOR.index -> builder.resolutionStrategy = ResolutionStrategy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs only after the whole object is consumed, so if resolutionStrategy appears twice
    // the last value read wins.
    return builder.build()
}
