// Stand-in for the serde runtime's JSON format; Gson's streaming reader and writer do the JSON.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

class JsonSerialName(val name: String)

class JsonSerializer : Serializer {
    private val out = StringWriter()
    private val writer = JsonWriter(out)

    override fun beginStruct() { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun key(descriptor: SdkFieldDescriptor) { writer.name(descriptor.trait.name) }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        key(descriptor)
        writer.value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Double) {
        key(descriptor)
        writer.value(value)
    }

    fun toByteArray(): ByteArray {
        writer.flush()
        return out.toString().toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())
    // The structs being read, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        structs.addLast(descriptor)
        reader.beginObject()
    }

    override fun endStruct() {
        structs.removeLast()
        reader.endObject()
    }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null
        val name = reader.nextName()
        return structs.last().fields.find { it.trait.name == name }?.index ?: -1
    }

    override fun deserializeString(): String = reader.nextString()
    override fun deserializeDouble(): Double = reader.nextDouble()
    override fun skipValue() { reader.skipValue() }
}
