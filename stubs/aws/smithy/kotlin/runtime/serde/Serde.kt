// Stand-in for the serde runtime: descriptors, and the Serializer and Deserializer that the
// transform files drive; the JSON ones are in serde.json.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

enum class SerialKind { String, Double, Struct }

class SdkFieldDescriptor(kind: SerialKind, val trait: JsonSerialName) {
    // Position in the object descriptor that registers this field.
    var index = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface Serializer {
    fun beginStruct()
    fun endStruct()
    fun key(descriptor: SdkFieldDescriptor)
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Double)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) {
    key(descriptor)
    serializeFn(value)
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun endStruct()
    // Index of the next key's descriptor, -1 for a key the struct does not describe, null at its end.
    fun findNextFieldIndex(): Int?
    fun deserializeString(): String
    fun deserializeDouble(): Double
    fun skipValue()
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}
