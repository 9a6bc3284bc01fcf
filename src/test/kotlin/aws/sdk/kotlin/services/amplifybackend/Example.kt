/*
 * Command-line demo. The first argument is parsed as an auth type document and written back as
 * JSON. The second is parsed as a conflict resolution document, and only its strategy's wire
 * string is printed. Last, one user-agent installer fills a fresh config, and the config's
 * metadata is printed.
 */
package aws.sdk.kotlin.services.amplifybackend

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.amplifybackend.transform.deserializeBackendApiAuthTypeDocument
import aws.sdk.kotlin.services.amplifybackend.transform.deserializeBackendApiConflictResolutionDocument
import aws.sdk.kotlin.services.amplifybackend.transform.serializeBackendApiAuthTypeDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

// Reads an auth type and a conflict resolution document, and prints what they hold.
fun main(args: Array<String>) {
    val authType = JsonDeserializer(args[0].toByteArray()).deserializeBackendApiAuthTypeDocument()
    // Both arguments are required: with only one, this index throws before anything is printed.
    val resolution = JsonDeserializer(args[1].toByteArray()).deserializeBackendApiConflictResolutionDocument()
    val serializer = JsonSerializer()
    serializer.serializeBackendApiAuthTypeDocument(authType)
    println(String(serializer.toByteArray()))
    // Prints null when the document had no resolutionStrategy key.
    println(resolution.resolutionStrategy?.value)
    val config = UserAgent.Config()
    ListBackendJobsUserAgentInstaller(config)
    println(config.staticMetadata)
}
