package aws.sdk.kotlin.services.amplifybackend

import aws.sdk.kotlin.runtime.http.middleware.ApiMetadata

// The version is the project's, as pom.xml gives it.
internal val awsUserAgentMetadata = ApiMetadata("AmplifyBackend", "0.1.0")
