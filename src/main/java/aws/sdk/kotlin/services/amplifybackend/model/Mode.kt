package aws.sdk.kotlin.services.amplifybackend.model

sealed class Mode(val value: String) {
    object ApiKey : Mode("API_KEY")
    object AwsIam : Mode("AWS_IAM")
    object AmazonCognitoUserPools : Mode("AMAZON_COGNITO_USER_POOLS")
    object OpenIdConnect : Mode("OPENID_CONNECT")
    // A wire string this client does not know, kept as it came.
    class Unknown(value: String) : Mode(value)

    companion object {
        fun fromValue(value: String): Mode =
            listOf(ApiKey, AwsIam, AmazonCognitoUserPools, OpenIdConnect).find { it.value == value } ?: Unknown(value)
    }
}
