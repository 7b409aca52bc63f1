/*
 * Tests error reporting and ID token checks. token signs a header and payload with a fresh RSA key
 * using SHA256withRSA and joins base64url parts without padding; checker pairs the allowed
 * algorithm names with a verifier for the matching public key; options fixes issuer, client and a
 * clock at now, so claim checks see a stable time. error builds an F0.b_2 with status 400 from a
 * code, description, values and cause.
 */
package auth0.flutter

import J0.p_2
import J0.q_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SignInHelpersTest {
    private val keys = KeyPairGenerator.getInstance("RSA").generateKeyPair()

    /**
     * now is in seconds; options turns it into a Date by multiplying by 1000.
     */
    private val now = 1_700_000_000L

    /**
     * exp lies 30 s before now, yet a token with these claims is accepted, so expiry is checked
     * with some leeway.
     */
    private val claims = mapOf(
        "iss" to "https://issuer.test/", "sub" to "user1", "aud" to "client1", "iat" to now - 10, "exp" to now - 30,
    )

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun token(payload: Map<String, Any>, alg: String = "RS256"): com.auth0.android.request.internal.h_2 {
        // The signature covers exactly the text header.payload that it is then appended to.
        val content = encode("{\"alg\":\"$alg\"}".toByteArray()) + "." + encode(JSONObject(payload).toString().toByteArray())
        val signer = Signature.getInstance("SHA256withRSA")
        signer.initSign(keys.private)
        signer.update(content.toByteArray())
        return com.auth0.android.request.internal.h_2(content + "." + encode(signer.sign()))
    }

    private fun checker(vararg algorithms: String) =
        p_2(algorithms.toList(), Signature.getInstance("SHA256withRSA").apply { initVerify(keys.public) })

    private fun options(
        checker: p_2? = checker("RS256"), organization: String? = null, nonce: String? = null, maxAge: Int? = null,
    ) = q_2("https://issuer.test/", "client1", checker, organization, nonce, maxAge, null, Date(now * 1000))

    private fun error(code: String, description: String = "", values: Map<String, Any>? = null, cause: Throwable? = null) =
        F0.b_2(code, description, 400, values, cause)

    @Test
    fun extractsErrorDetails() {
        // A q2.b_2 yields its code, message and null details; any other throwable yields its text,
        // its simple class name and a cause line followed by its stack trace.
        assertEquals(listOf("channel", "refused", null), AuthUtils.extractErrorDetails(q2.b_2("channel", "refused")))
        val other = IllegalStateException("boom", RuntimeException("root"))
        val details = AuthUtils.extractErrorDetails(other)
        assertEquals(listOf(other.toString(), "IllegalStateException"), details.subList(0, 2))
        assertTrue(details[2] as String, (details[2] as String).startsWith("Cause: java.lang.RuntimeException: root, Stacktrace: "))
        assertTrue((details[2] as String).contains("at auth0.flutter.SignInHelpersTest"))
    }

    @Test
    fun buildsTheErrorMap() {
        val map = AuthUtils.buildErrorMap(error("mfa_required", values = mapOf("mfa_token" to "token1")))
        assertEquals(400, map["_statusCode"])
        assertEquals("token1", map["mfa_token"])
        val flags = map["_errorFlags"] as Map<*, *>
        // All 20 flags are present, and mfa_required switches on isMultifactorRequired only;
        // values in the error are copied to the top level, with the status under _statusCode.
        assertEquals(20, flags.size)
        assertEquals(setOf("isMultifactorRequired"), flags.filterValues { it == true }.keys)
    }

    @Test
    fun eachErrorSetsItsOwnFlag() {
        // Each code, sometimes with a description or a name value, must raise only its own flag;
        // the empty key marks an invalid_grant whose description matches none, where no flag may
        // be true. invalid_grant maps to three flags by description and invalid_password to two by
        // name.
        val cases = mapOf(
            "isMultifactorEnrollRequired" to error("a0.mfa_registration_required"),
            "isMultifactorCodeInvalid" to error("invalid_grant", "Invalid otp_code."),
            "isMultifactorTokenInvalid" to error("expired_token", "mfa_token is expired"),
            "isPasswordNotStrongEnough" to error("invalid_password", values = mapOf("name" to "PasswordStrengthError")),
            "isPasswordAlreadyUsed" to error("invalid_password", values = mapOf("name" to "PasswordHistoryError")),
            "isRuleError" to error("unauthorized"),
            "isInvalidCredentials" to error("invalid_grant", "Wrong email or password."),
            "isRefreshTokenDeleted" to error("invalid_grant", "The user of this refresh token no longer exists."),
            "isAccessDenied" to error("access_denied"),
            "isTooManyAttempts" to error("too_many_attempts"),
            "isVerificationRequired" to error("requires_verification"),
            "isNetworkError" to error("", cause = E0.c_2("offline", null)),
            "isBrowserAppNotAvailable" to error("a0.browser_not_available"),
            "isPKCENotAvailable" to error("a0.pkce_not_available"),
            "isInvalidAuthorizeURL" to error("a0.invalid_authorize_url"),
            "isInvalidConfiguration" to error("a0.invalid_configuration"),
            "isCanceled" to error("a0.authentication_canceled"),
            "isPasswordLeaked" to error("password_leaked"),
            "isLoginRequired" to error("login_required"),
            "" to error("invalid_grant", "Some other reason."),
        )
        for ((flag, error) in cases) {
            val map = AuthUtils.buildErrorMap(error)
            val flags = map["_errorFlags"] as Map<*, *>
            assertEquals(flag, setOf(flag).minus(""), flags.filterValues { it == true }.keys)
            // No case carries an mfa_token value, so none may appear in the map.
            assertTrue(flag, "mfa_token" !in map)
        }
    }

    @Test
    fun acceptsAGoodTokenWithinTheLeeway() {
        AuthUtils.verifyIdTokenClaims(token(claims), options(), true)
    }

    @Test
    fun refusesBadSignatures() {
        val good = token(claims)
        // Keeps header and payload but replaces the signature with zero bytes, which must fail
        // verification with r_2.
        val changed = com.auth0.android.request.internal.h_2(good.a[0] + "." + good.a[1] + "." + encode(ByteArray(256)))
        assertThrows(J0.r_2::class.java) { AuthUtils.verifyIdTokenClaims(changed, options(), true) }
        // An algorithm outside the allowed list is refused with n_2, and so is none even when
        // listed; with no checker at all the call throws H_2.
        assertThrows(J0.n_2::class.java) { AuthUtils.verifyIdTokenClaims(token(claims, "HS256"), options(), true) }
        assertThrows(J0.n_2::class.java) {
            AuthUtils.verifyIdTokenClaims(token(claims, "none"), options(checker("RS256", "none")), true)
        }
        assertThrows(J0.H_2::class.java) { AuthUtils.verifyIdTokenClaims(token(claims), options(null), true) }
    }

    @Test
    fun checksEachClaimInItsOrder() {
        // Each case breaks one claim and also removes the claim checked next, so a check running
        // earlier than expected would throw a different exception; the order is iss, sub, aud,
        // exp, iat, nonce, organization, azp, auth_time. The first case lacks both iss and sub and
        // must throw t_2 for iss.
        val cases = listOf(
            Triple(claims - "iss" - "sub", options(), J0.t_2::class.java),
            Triple(claims + ("iss" to "https://other.test/"), options(), J0.s_2::class.java),
            Triple(claims - "sub" - "aud", options(), J0.I_2::class.java),
            Triple(claims - "aud" - "exp", options(), J0.c_2::class.java),
            Triple(claims + ("aud" to "client2") - "exp", options(), J0.b_2::class.java),
            Triple(claims - "exp" - "iat", options(), J0.l_2::class.java),
            Triple(claims + ("exp" to now - 61) - "iat", options(), J0.o_2::class.java),
            Triple(claims - "iat", options(nonce = "n1"), J0.m_2::class.java),
            Triple(claims, options(nonce = "n1"), J0.w_2::class.java),
            Triple(claims + ("nonce" to "n2"), options(nonce = "n1", organization = "org_1"), J0.v_2::class.java),
            Triple(claims, options(organization = "org_1"), J0.C_2::class.java),
            Triple(claims + ("org_id" to "org_2"), options(organization = "org_1"), J0.B_2::class.java),
            Triple(claims, options(organization = "Acme"), J0.E_2::class.java),
            Triple(claims + ("org_name" to "other"), options(organization = "Acme"), J0.D_2::class.java),
            Triple(claims + ("aud" to listOf("client1", "client2")), options(maxAge = 60), J0.g_2::class.java),
            Triple(claims + ("aud" to listOf("client1", "client2")) + ("azp" to "client2"), options(), J0.f_2::class.java),
            Triple(claims, options(maxAge = 60), J0.e_2::class.java),
            Triple(claims + ("auth_time" to now - 121), options(maxAge = 60), J0.d_2::class.java),
        )
        for ((payload, options, expected) in cases) {
            assertThrows(expected.simpleName, expected) { AuthUtils.verifyIdTokenClaims(token(payload), options, true) }
        }
        // org_name acme matches organization Acme, so names compare without regard to case.
        val passing = claims + ("nonce" to "n1") + ("org_name" to "acme") + ("auth_time" to now - 119)
        AuthUtils.verifyIdTokenClaims(token(passing), options(nonce = "n1", organization = "Acme", maxAge = 60), true)
    }

    @Test
    fun createsTheAccountOncePerClientAndHost() {
        val account = AuthUtils.getOrCreateAuthConfig("client1", "Tenant.Example.com")
        assertEquals("client1", account.a)
        assertEquals("tenant.example.com", account.b.d)
        assertSame(account, AuthUtils.getOrCreateAuthConfig("client1", "https://tenant.example.com"))
        assertNotSame(account, AuthUtils.getOrCreateAuthConfig("client1", "other.example.com"))
        // Plain http and text that is not a URL throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AuthUtils.getOrCreateAuthConfig("client1", "http://tenant.example.com") }
        assertThrows(IllegalArgumentException::class.java) { AuthUtils.getOrCreateAuthConfig("client1", "not a url") }
    }

    @Test
    fun ensuresTheOpenidScopeAndTruncates() {
        // openid is appended after a space unless already present in any case; empty input gives
        // openid alone.
        assertEquals("profile openid", AuthUtils.ensureOpenidScope("profile"))
        assertEquals("OpenID email", AuthUtils.ensureOpenidScope("OpenID email"))
        assertEquals("openid", AuthUtils.ensureOpenidScope(""))
        // Long strings are cut to 127 characters; shorter ones come back unchanged.
        assertEquals("a".repeat(127), AuthUtils.truncateString("a".repeat(200)))
        assertEquals("short", AuthUtils.truncateString("short"))
    }
}
