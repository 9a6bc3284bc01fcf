/*
 * Holds an auth mode and its AppSync settings. Both are nullable and fixed when Builder.build()
 * makes the object, the only way to create one.
 */
package aws.sdk.kotlin.services.amplifybackend.model

class BackendApiAuthType private constructor(builder: Builder) {
    val mode: Mode? = builder.mode
    val settings: BackendApiAppSyncAuthSettings? = builder.settings

    class Builder {
        var mode: Mode? = null
        var settings: BackendApiAppSyncAuthSettings? = null

        fun build() = BackendApiAuthType(this)
    }
}
