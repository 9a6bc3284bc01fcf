/*
 * Round-trip tests for the auth type, auth settings and conflict resolution JSON documents.
 * Objects are built through their builders and written with a fresh JsonSerializer. JSON text is
 * read with a JsonDeserializer. Results are compared as exact strings, so key order and number
 * formatting both matter.
 */
package aws.sdk.kotlin.services.amplifybackend.transform

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAppSyncAuthSettings
import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAuthType
import aws.sdk.kotlin.services.amplifybackend.model.Mode
import aws.sdk.kotlin.services.amplifybackend.model.ResolutionStrategy
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class DocumentTest {
    /**
     * Used both as expected output and as nested input, so its key order must match the order in
     * which the settings are written. The fractional 3600.5 must survive the Double round trip
     * unchanged.
     */
    private val settingsJson = """{"cognitoUserPoolId":"pool","description":"d","expirationTime":3600.5,""" +
        """"openIDAuthTTL":"a","openIDClientId":"c","openIDIatTTL":"i","openIDIssueURL":"u","openIDProviderName":"p"}"""

    private fun write(serialize: Serializer.() -> Unit) = String(JsonSerializer().apply(serialize).toByteArray())

    private fun read(json: String) = JsonDeserializer(json.toByteArray()).deserializeBackendApiAuthTypeDocument()

    private fun authType(mode: Mode?, settings: BackendApiAppSyncAuthSettings?) =
        BackendApiAuthType.Builder().also { it.mode = mode; it.settings = settings }.build()

    @Test
    fun writesAuthSettings() {
        val settings = BackendApiAppSyncAuthSettings.Builder().apply {
            cognitoUserPoolId = "pool"
            description = "d"
            expirationTime = 3600.5
            openIdAuthTtl = "a"
            openIdClientId = "c"
            openIdIatTtl = "i"
            openIdIssueUrl = "u"
            openIdProviderName = "p"
        }.build()
        assertEquals(settingsJson, write { serializeBackendApiAppSyncAuthSettingsDocument(settings) })
    }

    @Test
    fun writesAuthType() {
        val settings = BackendApiAppSyncAuthSettings.Builder().apply { description = "d" }.build()
        val json = write { serializeBackendApiAuthTypeDocument(authType(Mode.AwsIam, settings)) }
        assertEquals("""{"mode":"AWS_IAM","settings":{"description":"d"}}""", json)
    }

    @Test
    fun nullPropertiesAreLeftOut() {
        val empty = BackendApiAppSyncAuthSettings.Builder().build()
        // A null property writes no key at all, not a JSON null, while an empty settings object
        // still appears as {}.
        assertEquals("""{"settings":{}}""", write { serializeBackendApiAuthTypeDocument(authType(null, empty)) })
        assertEquals("{}", write { serializeBackendApiAuthTypeDocument(authType(null, null)) })
    }

    @Test
    fun readsAuthTypeWithEverySetting() {
        val json = """{"mode":"OPENID_CONNECT","settings":$settingsJson}"""
        val authType = read(json)
        assertSame(Mode.OpenIdConnect, authType.mode)
        // Writing the read value back must reproduce the input exactly, so every setting read in
        // must also be written out.
        assertEquals(json, write { serializeBackendApiAuthTypeDocument(authType) })
    }

    @Test
    fun unknownKeysAreSkippedWhateverTheirType() {
        // The mode key inside the unknown x object must not be taken for the top-level mode, so
        // mode stays null.
        val authType = read("""{"x":{"mode":"API_KEY","y":[1,{}]},"settings":{"w":[true],"expirationTime":7,"v":{}},"u":"s"}""")
        assertNull(authType.mode)
        assertEquals(7.0, authType.settings?.expirationTime)
        assertNull(authType.settings?.description)
    }

    @Test
    fun unknownModeIsKeptAndWrittenBack() {
        val authType = read("""{"mode":"NEW_MODE"}""")
        assertNull(authType.settings)
        // An unrecognized mode string must come back out unchanged rather than being dropped.
        assertEquals("""{"mode":"NEW_MODE"}""", write { serializeBackendApiAuthTypeDocument(authType) })
    }

    @Test
    fun readsConflictResolution() {
        val read = { json: String -> JsonDeserializer(json.toByteArray()).deserializeBackendApiConflictResolutionDocument() }
        // The unknown key comes first, so skipping its nested array must leave the reader at
        // resolutionStrategy.
        assertSame(ResolutionStrategy.Automerge, read("""{"other":[{}],"resolutionStrategy":"AUTOMERGE"}""").resolutionStrategy)
        assertNull(read("""{"other":1}""").resolutionStrategy)
    }
}
