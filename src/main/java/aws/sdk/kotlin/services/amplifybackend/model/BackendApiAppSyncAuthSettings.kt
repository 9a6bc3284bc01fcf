/*
 * Immutable holder for AppSync auth settings, made only through Builder.build() because the
 * constructor is private. Every property is nullable, and the Builder's fields all start as null.
 * Each value is taken from the builder once, at construction, so later changes to the builder
 * don't reach an object that is already built.
 */
package aws.sdk.kotlin.services.amplifybackend.model

class BackendApiAppSyncAuthSettings private constructor(builder: Builder) {
    val cognitoUserPoolId: String? = builder.cognitoUserPoolId
    val description: String? = builder.description
    val expirationTime: Double? = builder.expirationTime
    val openIdAuthTtl: String? = builder.openIdAuthTtl
    val openIdClientId: String? = builder.openIdClientId
    val openIdIatTtl: String? = builder.openIdIatTtl
    val openIdIssueUrl: String? = builder.openIdIssueUrl
    val openIdProviderName: String? = builder.openIdProviderName

    class Builder {
        var cognitoUserPoolId: String? = null
        var description: String? = null
        var expirationTime: Double? = null
        var openIdAuthTtl: String? = null
        var openIdClientId: String? = null
        var openIdIatTtl: String? = null
        var openIdIssueUrl: String? = null
        var openIdProviderName: String? = null

        fun build() = BackendApiAppSyncAuthSettings(this)
    }
}
