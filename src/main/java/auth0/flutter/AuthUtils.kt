/*
 * Gathers unrelated helpers under one abstract class. The instance side declares hooks that
 * subclasses implement or override, while the companion holds static functions: mapping
 * authentication errors into maps and lists, checking ID-token claims, parsing cookie dates, SVG
 * path data and protobuf messages, dispatching key events, and shimming view behaviour across
 * Android versions. The functions do not call each other in a chain, and most depend only on their
 * arguments. Shared state lives in the companion's mutable fields. Reflective lookups are cached
 * there, often beside a flag that stops a failed lookup from being retried, and
 * getOrCreateAuthConfig keeps a single E0.a_2 in E0.a_2.g.
 */
package auth0.flutter

import J0.B_2
import J0.C_2
import J0.D_2
import J0.E_2
import J0.H_2
import J0.I_2
import J0.e_2
import J0.f_2
import J0.g_2
import J0.l_2
import J0.m_2
import J0.n_2
import J0.o_2
import J0.q_2
import J0.r_2
import J0.t_2
import J0.v_2
import J0.w_2
import L.K_2
import L.L_2
import O.c_2
import T.k_2
import a3.j
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Base64
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EdgeEffect
import c0.Z_2
import c0.y_2
import io.flutter.plugins.GeneratedPluginRegistrant
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import k0.u_2
import okhttp3.Protocol
import p.v1_2
import p.x1_2

/**
 * Subclasses must supply the abstract hooks. The open ones have empty bodies or return null, so a
 * subclass overrides only the ones it uses. Nothing in the companion needs an instance of this
 * class.
 */
abstract class AuthUtils {
    constructor(operation: Z_2)

    constructor()

    open fun isSupported(): Boolean = throw NullPointerException()

    /**
     * This callback and the next two have empty bodies, so a subclass that ignores an outcome need
     * not override them.
     */
    open fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence?,
    ) {
    }

    open fun onAuthenticationFailed() {}

    open fun onAuthenticationSucceeded(result: s.s_2?) {}

    /**
     * Returns null unless a subclass overrides it; neither argument is read here.
     */
    open fun createCustomTabIntent(
        context: y_2?,
        input: Intent?,
    ): b1.i_2? = null

    abstract fun isEnabled(): Boolean

    abstract fun onFailure(error: Throwable)

    abstract fun onSuccess(result: F0.a_2)

    abstract fun parseResult(
        intent: Intent?,
        resultCode: Int,
    ): Any?

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun createIntent(
        context: y_2,
        input: Intent,
    ): Intent

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var traceClass: Class<*>? = null

        @JvmField
        var firstCachedMethod: Method? = null

        @JvmField
        var secondCachedMethod: Method? = null

        @JvmField
        var thirdCachedMethod: Method? = null

        // Set after dispatchKeyEventCompat has tried to look up onMenuKeyEvent, even when the
        // lookup failed. A missing method is therefore searched for only once, and
        // onMenuKeyEventMethod stays null in that case.
        @JvmField
        var onMenuKeyEventLookedUp = false

        @JvmField
        var onMenuKeyEventMethod: Method? = null

        // Plays the same role for the Dialog mOnKeyListener field. Once it is true,
        // dialogKeyListenerField is never looked up again, whether or not it was found.
        @JvmField
        var dialogListenerLookedUp = false

        @JvmField
        var dialogKeyListenerField: Field? = null

        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldLookedUp = false

        // Holds the ThemedResourceCache class found by flushResourcesCache, or null when it could
        // not be loaded. themedCacheClassLookedUp keeps a failed load from being repeated.
        @JvmField
        var themedResourceCacheClass: Class<*>? = null

        @JvmField
        var themedCacheClassLookedUp = false

        // Holds the accessible mUnthemedEntries field. It is paired with unthemedFieldLookedUp in
        // the same way, so it is searched for at most once per process.
        @JvmField
        var unthemedEntriesField: Field? = null

        @JvmField
        var unthemedFieldLookedUp = false

        @JvmField
        var secondCachedField: Field? = null

        @JvmField
        var secondCachedFieldLookedUp = false

        // Holds the value of Trace.TRACE_TAG_APP, read by reflection in isTracingEnabled and
        // passed to isTagEnabled. It stays 0 until the first lookup below API level Q.
        @JvmField
        var tracingAppTag = 0L

        // The cached isTagEnabled method. Its null state is what triggers the lookup, so after a
        // failed lookup the next call tries again.
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var fourthCachedMethod: Method? = null

        @JvmField
        var fifthCachedMethod: Method? = null

        // Cleared for the rest of the process once suppressLayout throws NoSuchMethodError below
        // API Q. After that, setSuppressLayoutCompat does nothing at those API levels.
        @JvmField
        var suppressLayoutSupported = true

        // Finds GeneratedPluginRegistrant.registerWith by reflection and invokes it statically,
        // with a null receiver, passing the engine. Any Exception is caught and logged twice under
        // the GeneratedPluginsRegister tag, once with the engine's text and once with the
        // exception. This covers a missing method as well as a failure thrown during registration.
        @JvmStatic
        fun registerGeneratedPlugins(flutterEngine: Z1.c_2) {
            try {
                val registerWithMethod = GeneratedPluginRegistrant::class.java.getDeclaredMethod(
                    "registerWith",
                    Z1.c_2::class.java,
                )
                registerWithMethod.invoke(null, flutterEngine)
            } catch (e: Exception) {
                Log.e(
                    "GeneratedPluginsRegister",
                    "Tried to automatically register plugins with " +
                            "FlutterEngine (" +
                            flutterEngine +
                            ") but could not find or invoke the GeneratedPluginRegistrant.",
                )
                Log.e("GeneratedPluginsRegister", "Received exception while registering", e)
            }
        }

        /**
         * Describes an error as a list of three elements: for a [q2.b_2] its code, message and
         * no details, otherwise its string form, class name and cause with stack trace.
         */
        @JvmStatic
        fun extractErrorDetails(throwable: Throwable): ArrayList<Any?> {
            return when (throwable) {
                is q2.b_2 -> {
                    ArrayList<Any?>(3).apply {
                        add(throwable.e)
                        add(throwable.message)
                        add(null)
                    }
                }
                else -> {
                    ArrayList<Any?>(3).apply {
                        add(throwable.toString())
                        add(throwable.javaClass.simpleName)
                        // When there is no cause, the template writes it as the text null. The
                        // stack trace is the full text produced by Log.getStackTraceString.
                        add("Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}")
                    }
                }
            }
        }

        // Builds the result from the error's g value, a fixed set of boolean flags and, when
        // present, an mfa_token. Each flag is an independent, case-sensitive comparison of e (and
        // sometimes f) with fixed strings, or a call on the error itself, so several flags can be
        // true together. For example, e equal to mfa_required sets isMultifactorRequired; the
        // other string-based flags stay false, and c() and d() decide their two flags on their
        // own.
        @JvmStatic
        fun buildErrorMap(throwable: F0.b_2): Map<String, Any> {
            return buildMap<String, Any>(8) {
                put("_statusCode", throwable.g)
                val errorCode = throwable.e
                // The bare code and the a0.-prefixed code both count as MFA required.
                val isMultifactorRequired: Boolean =
                    errorCode == "mfa_required" || errorCode == "a0.mfa_required"
                // invalid_grant alone is not enough here. The flag is set only with
                // a0.mfa_invalid_code or with one of three exact f texts; any other description
                // leaves it false.
                val isMultifactorCodeInvalid: Boolean =
                    errorCode == "a0.mfa_invalid_code" || (
                            errorCode == "invalid_grant" &&
                                    throwable.f == "Invalid otp_code."
                    ) || (
                            errorCode == "invalid_grant" &&
                                    throwable.f == "Invalid binding_code."
                                    ) || (
                                    errorCode == "invalid_grant" &&
                                            throwable.f == "MFA Authorization rejected."
                                    )
                val isMultifactorTokenInvalid: Boolean =
                    (
                            errorCode == "expired_token" &&
                                    throwable.f == "mfa_token is expired"
                    ) || (
                            errorCode == "invalid_grant" &&
                                    throwable.f == "Malformed mfa_token"
                    )
                // This flag and isRefreshTokenDeleted come from the error's own c() and d(), not
                // from string checks made here.
                val isPasswordNotStrongEnough: Boolean = throwable.c()
                // h is dereferenced only when e is invalid_password, because && short-circuits. In
                // that case a null h makes buildErrorMap throw a NullPointerException.
                val isPasswordAlreadyUsed: Boolean =
                    errorCode == "invalid_password" &&
                            "PasswordHistoryError" == throwable.h!!["name"]
                val isMultifactorEnrollRequired: Boolean =
                    errorCode == "a0.mfa_registration_required" ||
                            errorCode == "unsupported_challenge_type"
                val isRuleError: Boolean =
                    errorCode == "unauthorized"
                // Matches invalid_user_password, or invalid_grant with one of three exact f texts.
                // An f that differs only in letter case or punctuation does not match.
                val isInvalidCredentials: Boolean =
                    errorCode == "invalid_user_password" ||
                            (
                                    errorCode == "invalid_grant" &&
                                            throwable.f == "Wrong email or password."
                            ) || (
                            errorCode == "invalid_grant" &&
                                    throwable.f == "Wrong phone number or verification code."
                    ) || (
                            errorCode == "invalid_grant" &&
                                    throwable.f == "Wrong email or verification code."
                    )
                val isRefreshTokenDeleted: Boolean =
                    throwable.d()
                val isAccessDenied: Boolean =
                    errorCode == "access_denied"
                val isTooManyAttempts: Boolean =
                    errorCode == "too_many_attempts"
                val isVerificationRequired: Boolean =
                    errorCode == "requires_verification"
                // Decided by the type of the cause rather than by e, so it can be true together
                // with any of the code-based flags.
                val isNetworkError: Boolean =
                    throwable.cause is E0.c_2
                val isBrowserAppNotAvailable: Boolean =
                    errorCode == "a0.browser_not_available"
                val isPKCENotAvailable: Boolean =
                    errorCode == "a0.pkce_not_available"
                val isInvalidAuthorizeURL: Boolean =
                    errorCode == "a0.invalid_authorize_url"
                val isInvalidConfiguration: Boolean =
                    errorCode == "a0.invalid_configuration"
                val isCanceled: Boolean =
                    errorCode == "a0.authentication_canceled"
                val isPasswordLeaked: Boolean =
                    errorCode == "password_leaked"
                val isLoginRequired: Boolean =
                    errorCode == "login_required"

                // The nested map always carries the same twenty keys whatever the error, each
                // mapped to true or false.
                put(
                    "_errorFlags",
                    mapOf(
                        "isMultifactorRequired" to isMultifactorRequired,
                        "isMultifactorEnrollRequired" to isMultifactorEnrollRequired,
                        "isMultifactorCodeInvalid" to isMultifactorCodeInvalid,
                        "isMultifactorTokenInvalid" to isMultifactorTokenInvalid,
                        "isPasswordNotStrongEnough" to isPasswordNotStrongEnough,
                        "isPasswordAlreadyUsed" to isPasswordAlreadyUsed,
                        "isRuleError" to isRuleError,
                        "isInvalidCredentials" to isInvalidCredentials,
                        "isRefreshTokenDeleted" to isRefreshTokenDeleted,
                        "isAccessDenied" to isAccessDenied,
                        "isTooManyAttempts" to isTooManyAttempts,
                        "isVerificationRequired" to isVerificationRequired,
                        "isNetworkError" to isNetworkError,
                        "isBrowserAppNotAvailable" to isBrowserAppNotAvailable,
                        "isPKCENotAvailable" to isPKCENotAvailable,
                        "isInvalidAuthorizeURL" to isInvalidAuthorizeURL,
                        "isInvalidConfiguration" to isInvalidConfiguration,
                        "isCanceled" to isCanceled,
                        "isPasswordLeaked" to isPasswordLeaked,
                        "isLoginRequired" to isLoginRequired
                    )
                )

                // Include the MFA token when the error carries one
                val errorData = throwable.h
                // The token is added only when h exists and holds a non-null mfa_token. Otherwise
                // the map has just _statusCode and _errorFlags.
                if (errorData != null && errorData["mfa_token"] != null) {
                    put("mfa_token", errorData["mfa_token"]!!)
                }
            }
        }

        // Keeps at most the first 127 characters. A 200-character string comes back as its first
        // 127 characters, and a string of 127 or fewer is returned as the same instance.
        @JvmStatic
        fun truncateString(value: String): String {
            val maxLength = 127
            return if (value.length > maxLength) {
                value.substring(0, maxLength)
            } else {
                value
            }
        }

        // queue.b starts the line and task.a ends it. A 7-character message is followed by 15
        // spaces. A message longer than 22 characters is not cut, so it pushes the colon further
        // right.
        @JvmStatic
        fun logMessage(
            task: d3.a_2,
            queue: d3.c_2,
            message: String,
        ) {
            // The message is left-aligned and padded to 22 characters so that the task column
            // lines up.
            d3.d_2.j.fine(
                queue.b +
                        ' ' +
                        String.format("%-22s", message) +
                        ": " +
                        task.a,
            )
        }

        // Hands block.a a T.g_2 built from initialData and the still-empty slots list, then, after
        // block.a returns, runs whatever suspend functions the list holds, in list order.
        @JvmStatic
        suspend fun runSuspendPipeline(
            initialData: List<*>,
            block: k_2,
        ) {
            val slots = ArrayList<suspend () -> Unit>()
            block.a(T.g_2(initialData, slots, null))

            var firstException: Throwable? = null

            // Run every collected step, keeping the first failure and suppressing later ones
            for (fn in slots) {
                try {
                    fn()
                } catch (t: Throwable) {
                    if (firstException == null) {
                        firstException = t
                    } else {
                        firstException.addSuppressed(t)
                    }
                }
            }

            // The first failure is rethrown only after every step has run, and it carries the
            // later failures as suppressed exceptions. With no failure, including when no steps
            // were collected, the function returns normally.
            firstException?.let { throw it }
        }

        // Works on the chain headed by n3.e_2.l, whose f link leads to the first node. It returns
        // one of three things: a node it has just unlinked, the head itself, or null. Waiting is
        // done through n3.e_2.i, so an InterruptedException from that wait passes straight out.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): n3.e_2? {
            val head = n3.e_2.l!!
            val node = head.f
            // With nothing linked after the head, it waits up to n3.e_2.j milliseconds. It returns
            // the head only if the chain is still empty afterwards and at least n3.e_2.k
            // nanoseconds have passed, so an early wake-up, or a node added meanwhile, yields
            // null.
            if (node == null) {
                val startNanos = System.nanoTime()
                n3.e_2.i.await(n3.e_2.j, TimeUnit.MILLISECONDS)
                return if (n3.e_2.l!!.f == null && System.nanoTime() - startNanos >= n3.e_2.k) n3.e_2.l else null
            }
            // node.g is compared with System.nanoTime, so it is an absolute nanoTime value. A node
            // due in 5 ms makes this wait about 5,000,000 ns and return null without removing the
            // node, so the caller has to call again to receive it.
            val waitNanos = node.g - System.nanoTime()
            if (waitNanos > 0L) {
                n3.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // A due node is unlinked by pointing the head past it. Its own f is then cleared so it
            // no longer refers into the rest of the chain.
            n3.e_2.l!!.f = node.f
            node.f = null
            return node
        }

        // Scans value from index 0 up to endIndex one token at a time. Each date part is filled
        // from the first token that matches it, and later tokens matching an already filled part
        // are ignored. Delimiters are the characters that findDelimiterIndex does not count as
        // date characters. Any part left missing or out of range fails a require with
        // IllegalArgumentException. The result is epoch milliseconds from a GregorianCalendar
        // built with b3.b_2.e.
        @JvmStatic
        fun parseCookieDate(
            endIndex: Int,
            value: String,
        ): Long {
            // Skips any leading delimiters; with invert false, the helper returns the index of the
            // first date character.
            var resolvedIndex = findDelimiterIndex(value, 0, endIndex, false)

            var hour = -1
            var minute = -1
            var second = -1
            var dayOfMonth = -1
            var month = -1
            var year = -1
            val matcher = j.m.matcher(value)

            while (resolvedIndex < endIndex) {
                // index marks the end of the current token: the first delimiter after it, or
                // endIndex.
                val index = findDelimiterIndex(value, resolvedIndex + 1, endIndex, true)
                // Setting the region makes matches() test only the current token, and usePattern
                // swaps patterns while keeping that region.
                matcher.region(resolvedIndex, index)
                // The checks run in the fixed order time, day of month, month, year, and each runs
                // only while its part is still -1. One token therefore fills at most one part.
                if (hour == -1 && matcher.usePattern(j.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(j.l).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(j.k).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month number is the position of the lowercased month text inside the
                    // source text of the j.k pattern, divided by 4, so it depends entirely on how
                    // that pattern lays out its alternatives.
                    month = j.k.pattern().indexOf(monthString) / 4
                } else if (year ==
                    -1 &&
                    matcher.usePattern(j.j).matches()
                ) {
                    year = matcher.group(1).toInt()
                }
                resolvedIndex = findDelimiterIndex(value, index + 1, endIndex, false)
            }

            // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000
            // to 2069. So 95 gives 1995 and 12 gives 2012, while a four-digit year passes
            // unchanged. A year never found stays -1 and fails the next check.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // Every part must have been found and be in range. For example, day 32 or second 60
            // throws IllegalArgumentException with the message Failed requirement. The month is
            // only checked for having been set.
            require(year >= 1601) { "Failed requirement." }
            require(month != -1) { "Failed requirement." }
            require(dayOfMonth in 1..31) { "Failed requirement." }
            require(hour in 0..23) { "Failed requirement." }
            require(minute in 0..59) { "Failed requirement." }
            require(second in 0..59) { "Failed requirement." }
            val calendar = GregorianCalendar(b3.b_2.e)
            // Non-lenient mode makes the read of timeInMillis throw for dates the range checks let
            // through, such as day 31 of a 30-day month, instead of rolling them into the next
            // month.
            calendar.isLenient = false
            calendar[Calendar.YEAR] = year

            // Calendar months are 0-indexed, so we subtract 1 from the parsed month.
            calendar[Calendar.MONTH] = month - 1

            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = second
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

        // Checks the decoded token against options in a fixed order and throws a distinct
        // exception type at the first check that fails; returning normally means every applicable
        // check passed. The order is: signature (only when isJwtSignatureEnabled), issuer,
        // subject, audience, expiry, issued-at presence, nonce, organization, authorized party,
        // then auth time. The expiry and auth-time checks share one leeway, options.g, defaulting
        // to 60 seconds.
        @JvmStatic
        fun verifyIdTokenClaims(
            idToken: com.auth0.android.request.internal.h_2,
            options: q_2,
            isJwtSignatureEnabled: Boolean,
        ) {
            // Validate the signature
            if (isJwtSignatureEnabled) {
                // With signature checks enabled, a null options.c is itself an error, raised by
                // the elvis throw after the let block.
                val verifier = options.c
                verifier?.let {
                    val supportedAlgorithms = it.a
                    val tokenAlgorithm = idToken.b
                    // none is refused even when it appears in the supported list. The comparison
                    // ignores case, so NONE is refused as well. The message names the single
                    // expected algorithm, or lists all of them when there are several.
                    if (!supportedAlgorithms.contains(tokenAlgorithm) || "none".equals(tokenAlgorithm, ignoreCase = true)) {
                        throw n_2(
                            if (supportedAlgorithms.size == 1) {
                                "Signature algorithm of \"" + tokenAlgorithm +
                                        "\" is not supported. Expected the ID token to be signed with " +
                                        supportedAlgorithms[0] + "."
                            } else {
                                "Signature algorithm of \"" + tokenAlgorithm +
                                        "\" is not supported. Expected the ID token to be signed with any of " +
                                        supportedAlgorithms + "."
                            },
                        )
                    }
                    val signature = it.b
                    val parts = idToken.a
                    // The signed content is the first two token parts joined by a dot and encoded
                    // as UTF-8. parts[2] is decoded as URL-safe Base64 without line wrapping.
                    val content = (parts[0] + "." + parts[1]).toByteArray(StandardCharsets.UTF_8)
                    var valid = false
                    // Any exception while decoding or verifying is swallowed and leaves valid
                    // false, so a malformed signature is reported the same way as a wrong one.
                    try {
                        val signatureBytes = Base64.decode(parts[2], Base64.URL_SAFE or Base64.NO_WRAP)
                        signature.update(content)
                        valid = signature.verify(signatureBytes)
                    } catch (e: Exception) {
                    }
                    if (!valid) {
                        throw r_2("Invalid ID token signature.")
                    }
                }
                    ?: throw H_2("Signature Verifier should not be null")
            }
            val issuerClaim = idToken.e
            // The issuer must be non-empty and exactly equal to options.a. No case or
            // trailing-slash normalisation is applied.
            if (TextUtils.isEmpty(issuerClaim)) {
                throw t_2("Issuer (iss) claim must be a string present in the ID token")
            } else if (issuerClaim != options.a) {
                throw J0.s_2(
                    "Issuer (iss) claim mismatch in the ID token, expected \"" +
                            options.a +
                            "\", found \"" +
                            issuerClaim +
                            "\"",
                )
            }

            if (TextUtils.isEmpty(idToken.d)) {
                throw I_2("Subject (sub) claim must be a string present in the ID token")
            }

            // idToken.m must be non-empty and contain options.b. The same options.b is compared
            // with azp further down.
            val audience = idToken.m
            if (audience.isEmpty()) {
                throw J0.c_2("Audience (aud) claim must be a string or array of strings present in the ID token")
            }
            if (!audience.contains(options.b)) {
                throw J0.b_2(
                    "Audience (aud) claim mismatch in the ID token; expected \"" +
                            options.b +
                            "\" but was not one of \"" +
                            audience +
                            "\"",
                )
            }

            val calendar = Calendar.getInstance()
            // When options.h is set it is used as the current time. Otherwise the current time is
            // the moment Calendar.getInstance was called.
            val now = options.h ?: calendar.time
            val leeway = options.g ?: 60
            // The deadline is exp plus the leeway. With exp at 10:00:00 and the default 60
            // seconds, the token is rejected only once now is after 10:01:00. A missing exp gets
            // its own exception type.
            if (idToken.j != null) {
                calendar.time = idToken.j
                calendar.add(Calendar.SECOND, leeway)
                val expiresAt: Date = calendar.time
                if (now.after(expiresAt)) {
                    throw o_2(
                        "Expiration Time (exp) claim error in the ID token; current time (" +
                                now.time / 1000 +
                                ") is after expiration time (" +
                                expiresAt.time / 1000 +
                                ")",
                    )
                }
            } else {
                throw l_2("Expiration Time (exp) claim must be a number present in the ID token")
            }

            // iat only has to be present; its value is never compared with the current time.
            if (idToken.i == null) {
                throw m_2("Issued At (iat) claim must be a number present in the ID token")
            }

            // The nonce check runs only when options.e is set. An expected nonce then requires a
            // non-empty claim exactly equal to it.
            if (options.e != null) {
                val nonceClaim = idToken.f
                if (TextUtils.isEmpty(nonceClaim)) {
                    throw w_2("Nonce (nonce) claim must be a string present in the ID token")
                } else if (options.e != nonceClaim) {
                    throw v_2(
                        "Nonce (nonce) claim mismatch in the ID token; expected \"" +
                                options.e +
                                "\", found \"" +
                                nonceClaim +
                                "\"",
                    )
                }
            }

            // An expected organization starting with org_ is treated as an id and compared exactly
            // with org_id. Any other value is lowercased with the root locale and compared with
            // org_name as it stands, so an expected Acme needs the claim acme, and a claim of Acme
            // fails.
            options.d?.let { organization ->
                if (organization.startsWith("org_")) {
                    val organizationId = idToken.g
                    if (TextUtils.isEmpty(organizationId)) {
                        throw C_2("Organization Id (org_id) claim must be a string present in the ID token")
                    } else if (organization != organizationId) {
                        throw B_2(
                            "Organization Id (org_id) claim mismatch in the ID token; expected \"" +
                                    organization +
                                    "\", found \"" +
                                    organizationId +
                                    "\"",
                        )
                    }
                } else {
                    val organizationName = idToken.h
                    if (TextUtils.isEmpty(organizationName)) {
                        throw E_2("Organization Name (org_name) claim must be a string present in the ID token")
                    } else if (organization.lowercase(Locale.ROOT) != organizationName) {
                        throw D_2(
                            "Organization Name (org_name) claim mismatch in the ID token; expected \"" +
                                    organization +
                                    "\", found \"" +
                                    organizationName +
                                    "\"",
                        )
                    }
                }
            }

            // azp is required only when aud holds more than one value, and it must then equal
            // options.b. With a single audience, azp is not looked at.
            if (audience.size > 1) {
                val authorizedPartyClaim = idToken.k
                if (TextUtils.isEmpty(authorizedPartyClaim)) {
                    throw g_2(
                        "Authorized Party (azp) claim must be a string " +
                                "present in the ID token when Audience (aud) claim has multiple values",
                    )
                } else if (options.b != authorizedPartyClaim) {
                    throw f_2(
                        "Authorized Party (azp) claim mismatch in the ID token; expected \"" +
                                options.b +
                                "\", found \"" +
                                authorizedPartyClaim +
                                "\"",
                    )
                }
            }

            // When options.f is set, auth_time must be present, and now must not be after
            // auth_time plus max age plus leeway. For example, auth_time 12:00:00, max age 300 and
            // leeway 60 give a limit of 12:06:00. The calendar from the expiry check is reused;
            // setting its time first discards the earlier value.
            options.f?.let { maxAge ->
                val authTime = idToken.l
                if (authTime != null) {
                    calendar.time = authTime
                    calendar.add(Calendar.SECOND, maxAge) // add max age to authTime
                    calendar.add(Calendar.SECOND, leeway)
                    val maxAgeTime: Date = calendar.time
                    if (now.after(maxAgeTime)) { // Current time is after the max auth time plus leeway
                        throw J0.d_2(
                            "Authentication Time (auth_time) claim in the ID token indicates that " +
                                    "too much time has passed since the last end-user authentication. " +
                                    "Current time (" +
                                    now.time / 1000 +
                                    ") is after last auth at (" +
                                    maxAgeTime.time / 1000 +
                                    ")",
                        )
                    }
                } else {
                    throw e_2("Authentication Time (auth_time) claim must be a number present in the ID token when Max Age (max_age) is specified")
                }
            }
        }

        // Returns the first index in startIndex until limit that holds a date character (when
        // invert is false) or a delimiter (when invert is true), or limit when there is none. Date
        // characters are digits, ASCII letters, the colon, control characters other than tab, and
        // every code from 127 up. Everything else, such as space, comma, slash and hyphen, is a
        // delimiter. An empty range returns limit at once.
        @JvmStatic
        fun findDelimiterIndex(
            input: String,
            startIndex: Int,
            limit: Int,
            invert: Boolean,
        ): Int {
            for (i in startIndex until limit) {
                val c = input[i]
                val dateCharacter = (c.code < 32 && c != '\t') ||
                    c.code >= 127 ||
                    c in '0'..'9' ||
                    c in 'a'..'z' ||
                    c in 'A'..'Z' ||
                    c == ':'
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return limit
        }

        // UTF-8 continuation bytes have the bit form 10xxxxxx, 0x80 to 0xBF, which as signed bytes
        // are -128 to -65. So 0x41 (65) and 0xC3 (-61) return true, while 0xBF (-65) and 0x80
        // (-128) return false.
        @JvmStatic
        fun isNotUtf8ContinuationByte(b: Byte): Boolean {
            return b > -65
        }

        // From API 26 the work goes to v1_2.a. Below that, the static x1_2.o and x1_2.p are acted
        // on only when their e refers to this same view, compared by identity. If x1_2.o matches,
        // it is reset through x1_2.b(null) before anything else happens.
        @JvmStatic
        fun setTooltipText(
            v: View,
            tooltipText: CharSequence?,
        ) {
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O
            ) {
                v1_2.a(v, tooltipText)
            } else {
                val pending = x1_2.o
                if (pending != null && pending.e === v) {
                    x1_2.b(null)
                }
                // Null or empty text calls a() on a matching x1_2.p, then removes the long-click
                // and hover listeners and marks the view not long-clickable.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active = x1_2.p
                    if (active != null && active.e === v) {
                        active.a()
                    }
                    v.setOnLongClickListener(null)
                    v.isLongClickable = false
                    v.setOnHoverListener(null)
                } else {
                    // Non-empty text constructs a new x1_2 for the view; the instance is not
                    // stored here.
                    x1_2(v, tooltipText)
                }
            }
        }

        // From API 29 the answer comes from n0.a_2.c(). Below that, Trace.isTagEnabled is called
        // through reflection with TRACE_TAG_APP. Lookup or access failures are logged and answered
        // with false, while an exception thrown inside isTagEnabled is rethrown through
        // handleReflectiveCallError.
        @JvmStatic
        fun isTracingEnabled(): Boolean {
            var isTagEnabled = false
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q
            ) {
                return n0.a_2.c()
            }
            try {
                // Both values are fetched only while the method is uncached. tracingAppTag is
                // assigned first, so if getMethod fails, the tag is fetched again on the next
                // call.
                if (isTagEnabledMethod == null) {
                    tracingAppTag =
                        Trace::class.java
                            .getField("TRACE_TAG_APP")
                            .getLong(
                                null,
                            )
                    isTagEnabledMethod =
                        Trace::class.java
                            .getMethod(
                                "isTagEnabled",
                                java.lang.Long.TYPE,
                            )
                }
                // The boxed result is cast straight to Boolean, and the cached tag is passed as
                // the only argument.
                isTagEnabled = isTagEnabledMethod!!.invoke(null, tracingAppTag) as Boolean
            } catch (e: Exception) {
                handleReflectiveCallError("isTagEnabled", e)
            }
            return isTagEnabled
        }

        // Does its work only below API 28; on newer versions it returns false without touching the
        // view. Its state lives in a K_2 stored under view tag 2131296493, created on first use
        // with all three fields null.
        @JvmStatic
        fun handleUnhandledKeyEvent(
            v: View,
            event: KeyEvent,
        ): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                var info = v.getTag(2131296493) as K_2?
                var receivers: WeakReference<*>? = null
                if (info == null) {
                    info = K_2()
                    info.a = null
                    info.b = null
                    info.c = null
                    v.setTag(2131296493, info)
                }
                // info.c keeps a weak reference to the last event seen. If the same KeyEvent
                // object arrives again, it is skipped and the method returns false.
                val lastEvent = info.c
                if (lastEvent == null || lastEvent.get() !== event) {
                    info.c = WeakReference(event)
                    if (info.b == null) {
                        info.b = SparseArray()
                    }
                    val pending = info.b
                    // For a key-up, the entry for that key code is taken out of info.b, so it is
                    // used once. Other actions look the entry up and leave it in place.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val idx = pending.indexOfKey(event.keyCode)
                        if (idx >= 0) {
                            receivers = pending.valueAt(idx)
                            pending.removeAt(idx)
                        }
                    }
                    if (receivers == null) {
                        receivers = pending.get(event.keyCode)
                    }
                    // handled becomes true whenever an entry exists for the key code, whether or
                    // not its weakly held view still exists or is attached.
                    if (receivers != null) {
                        val target = receivers.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners =
                                target.getTag(2131296494) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        // From API 29 suppressLayout is called directly. Below that, the same call is made only
        // while suppressLayoutSupported is true, and a NoSuchMethodError is caught instead of
        // propagating.
        @JvmStatic
        fun setSuppressLayoutCompat(
            parent: ViewGroup,
            suppress: Boolean,
        ) {
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q
            ) {
                parent.suppressLayout(suppress)
            } else if (suppressLayoutSupported) {
                try {
                    parent.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        // From API 31 the pull is delegated to c_2.c and its result returned. Below that, O.b_2.a
        // is called and deltaDistance is returned unchanged.
        @JvmStatic
        fun onEdgeEffectPull(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float,
        ): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return c_2.c(
                    edgeEffect,
                    deltaDistance,
                    displacement,
                )
            } else {
                O.b_2.a(edgeEffect, deltaDistance, displacement)
                return deltaDistance
            }
        }

        // Below API 31 the distance is always reported as 0.
        @JvmStatic
        fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return c_2.b(edgeEffect)
            } else {
                return 0f
            }
        }

        // Returns false for a null self, and defers to self.d from API 28. Below that, an Activity
        // callback gets, in order: onUserInteraction, a reflective action-bar menu step, its
        // window, the decor view through L_2.c, then KeyEvent.dispatch. A Dialog callback gets its
        // key listener, then the same window, decor and dispatch steps. Any other callback tries
        // root through L_2.c, then self.d. The first step that handles the event stops the chain
        // with true.
        @JvmStatic
        fun dispatchKeyEventCompat(
            self: L.i_2?,
            root: View?,
            cb: Window.Callback?,
            event: KeyEvent,
        ): Boolean =
            if (self == null) {
                false
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                self.d(event)
            } else if (cb is Activity) {
                val activity: Activity = cb
                activity.onUserInteraction()
                val window: Window = activity.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar: ActionBar? = activity.actionBar
                    // Only the menu key with an action bar present reaches the onMenuKeyEvent
                    // call. The method is taken once from the first action bar's class and reused
                    // on later calls.
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        if (!onMenuKeyEventLookedUp) {
                            try {
                                onMenuKeyEventMethod =
                                    actionBar.javaClass.getMethod(
                                        "onMenuKeyEvent",
                                        KeyEvent::class.java,
                                    )
                            } catch (e: NoSuchMethodException) {
                            }
                            onMenuKeyEventLookedUp = true
                        }
                        var menuHandled = false
                        val menuMethod = onMenuKeyEventMethod
                        if (menuMethod != null) {
                            try {
                                // A null result, or an IllegalAccessException or
                                // InvocationTargetException, counts as not handled, and dispatch
                                // carries on with the window.
                                val result = menuMethod.invoke(actionBar, event)
                                if (result != null) {
                                    menuHandled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (menuHandled) {
                            return true
                        }
                    }
                }
                if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decor = window.decorView
                    if (L_2.c(decor, event)) {
                        true
                    } else {
                        // The activity is both the receiver and the target of KeyEvent.dispatch,
                        // with the decor view's dispatcher state, and the Boolean this returns
                        // becomes the result.
                        event.dispatch(activity, decor.keyDispatcherState, activity)
                    }
                }
            } else if (cb is Dialog) {
                val dialog: Dialog = cb
                // The private mOnKeyListener field is looked up once and made accessible. If it is
                // missing, or reading it fails, the listener step is skipped.
                if (!dialogListenerLookedUp) {
                    try {
                        dialogKeyListenerField =
                            Dialog::class.java
                                .getDeclaredField("mOnKeyListener")
                                .also { it.isAccessible = true }
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogListenerLookedUp = true
                }
                var listener: DialogInterface.OnKeyListener? = null
                if (dialogKeyListenerField != null) {
                    try {
                        listener =
                            dialogKeyListenerField!!.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                    }
                }
                if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
                    true
                } else {
                    // dialog.window is asserted non-null, so this path needs a dialog that has a
                    // window.
                    val window = dialog.window!!
                    if (window.superDispatchKeyEvent(event)) {
                        true
                    } else {
                        val decor = window.decorView
                        if (L_2.c(decor, event)) {
                            true
                        } else {
                            event.dispatch(
                                dialog,
                                decor.keyDispatcherState,
                                dialog,
                            )
                        }
                    }
                }
            } else {
                // && binds tighter than ||, so root is tried only when it is non-null. self.d runs
                // whenever root is null or did not handle the event.
                if (root != null && L_2.c(root, event) || self.d(event)) {
                    true
                } else {
                    false
                }
            }

        // -----------------------------Easing Functions----------------------------//
        @JvmStatic
        fun easeInOutCubic(
            timeElapsedMs: Float,
            totalChange: Float,
            totalDuration: Float,
        ): Float {
            // Time is scaled so that the midpoint of totalDuration is 1. With totalDuration 1000
            // and totalChange 100, an elapsed time of 250 gives 6.25, 750 gives 93.75 and 1000
            // gives 100.
            val timeElapsed = timeElapsedMs / (totalDuration / 2f)
            // The trailing + 0f is a zero start value, so the curve runs from 0 at time 0 to
            // totalChange at totalDuration. Times past totalDuration are not clamped and keep
            // growing: 1250 ms in the example above gives 106.25.
            return if (timeElapsed < 1f) {
                totalChange / 2f * timeElapsed * timeElapsed * timeElapsed + 0f
            } else {
                val tElapsed = timeElapsed - 2f
                totalChange / 2f * (tElapsed * tElapsed * tElapsed + 2f) + 0f
            }
        }

        // Compares shape, not values. The arrays match when they have the same length and each
        // pair of nodes has equal a and b arrays of the same size, whatever numbers the b arrays
        // hold. A null on either side gives false, even when both are null.
        @JvmStatic
        fun arePathDataEqual(
            nodes: Array<C.e_2>?,
            otherNodes: Array<C.e_2>?
        ): Boolean {
            if(nodes == null || otherNodes == null) {
                return false
            }
            if (nodes.size != otherNodes.size) {
                return false
            }
            for (i in nodes.indices) {
                if (nodes[i].a!= otherNodes[i].a ||
                    nodes[i].b.size != otherNodes[i].b.size) {
                    return false
                }
            }
            return true
        }

        // Returns a new array of the same size, each element made by passing the source node to
        // the C.e_2 constructor, so the source array itself is never shared.
        @JvmStatic
        fun deepCopyNodes(source: Array<C.e_2>): Array<C.e_2> {
            return Array(source.size) { C.e_2(source[it]) }
        }

        // Turns domain into an https URL, parses it with the a3.m_2 builder, and returns the
        // E0.a_2 kept in E0.a_2.g. A new one replaces it only when none exists, when its a differs
        // from clientId, or when its b.d differs from the parsed URL's d. Repeated calls with the
        // same inputs therefore get the same instance back.
        @JvmStatic
        fun getOrCreateAuthConfig(
            clientId: String?,
            domain: String,
        ): E0.a_2 {
            var baseUrl: a3.n_2? = null
            if (domain != null) {
                var fixedDomain = domain.lowercase(Locale.ROOT)
                if (fixedDomain.startsWith("http://")) {
                    throw IllegalArgumentException("Invalid domain url: '$domain'. Only HTTPS domain URLs are supported. If no scheme is passed, HTTPS will be used.")
                } else if (!fixedDomain.startsWith("https://")) {
                    fixedDomain = "https://$fixedDomain"
                }
                // If the builder rejects the text with IllegalArgumentException, baseUrl stays
                // null, and the call then fails with an Invalid domain url message quoting the
                // original domain.
                try {
                    val builder = a3.m_2()
                    builder.d(null, fixedDomain)
                    baseUrl = builder.b()
                } catch (e: IllegalArgumentException) {
                }
            }

            if (baseUrl == null) {
                throw IllegalArgumentException(String.format("Invalid domain url: '%s'", domain))
            } else if (E0.a_2.g == null ||
                E0.a_2.g!!.a !=
                clientId ||
                E0.a_2.g!!.b.d !=
                baseUrl.d
            ) {
                E0.a_2.g = E0.a_2(baseUrl, clientId)
            }

            return E0.a_2.g!!
        }

        // Rounds to the nearest whole unit, picking seconds, milliseconds or microseconds by
        // magnitude, and left-pads the text to six characters. Positive values add half a unit
        // before dividing and negative ones subtract it: 1,500,000 ns gives 2 ms and -1,500 ns
        // gives -2 µs. The thresholds sit at 999,500 so that a value which would round up to 1000
        // of a unit moves to the next unit: 999,499 ns gives 999 µs, but 999,500 ns gives 1 ms.
        @JvmStatic
        fun formatDuration(ns: Long): String {
            val result: String =
                if (ns <= -999500000L) {
                    "${(ns - 500000000) / 1000000000} s "
                } else if (ns <= -999500L) {
                    "${(ns - 500000) / 1000000} ms"
                } else if (ns <= 0) {
                    "${(ns - 500) / 1000} \u00b5s"
                } else if (ns < 999500L) {
                    "${(ns + 500) / 1000} \u00b5s"
                } else if (ns < 999500000L) {
                    "${(ns + 500000) / 1000000} ms"
                } else {
                    "${(ns + 500000000) / 1000000000} s "
                }
            return String.format("%6s", result)
        }

        // Accepts only these exact lowercase names. Anything else, including a different letter
        // case, throws IOException with the name in its message.
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol =
            when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }

        // Reaches the ThemedResourceCache class and its mUnthemedEntries field by reflection, then
        // passes the field's LongSparseArray from cache to i.L_2.a. Each lookup is attempted once
        // per process, tracked by its flag, and a failure is logged under ResourcesFlusher. cache
        // must be an instance of that class, since Field.get throws IllegalArgumentException for
        // any other object and that exception is not caught here.
        @JvmStatic
        fun flushResourcesCache(cache: Any) {
            if (!themedCacheClassLookedUp) {
                try {
                    themedResourceCacheClass =
                        Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }
                themedCacheClassLookedUp = true
            }
            // Ends the call whenever the class could not be loaded, on this call or an earlier
            // one; the field check below works the same way.
            val cacheClass = themedResourceCacheClass ?: return

            if (!unthemedFieldLookedUp) {
                try {
                    unthemedEntriesField =
                        cacheClass.getDeclaredField("mUnthemedEntries").apply { isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not retrieve ThemedResourceCache#mUnthemedEntries field",
                        e,
                    )
                }
                unthemedFieldLookedUp = true
            }
            val unthemedField = unthemedEntriesField ?: return

            var unthemedEntries: LongSparseArray<*>?
            try {
                unthemedEntries = unthemedField.get(cache) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e(
                    "ResourcesFlusher",
                    "Could not retrieve value from ThemedResourceCache#mUnthemedEntries",
                    e,
                )
                unthemedEntries = null
            }
            // A null field value, or an access failure, ends the call without anything being
            // passed on.
            if (unthemedEntries != null) {
                i.L_2.a(unthemedEntries)
            }
        }

        // An InvocationTargetException means the invoked method itself threw, so its cause is
        // rethrown: as it is when it is a RuntimeException, otherwise wrapped in one. Any other
        // exception is only logged at verbose level under Trace, and the caller carries on with
        // its default value.
        @JvmStatic
        fun handleReflectiveCallError(
            methodName: String,
            e: Exception,
        ) {
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call " + methodName + " via reflection", e)
        }

        // Splits on single spaces and compares in lowercase, so OpenID already counts as present,
        // and the input is then returned untouched. When openid is missing, it is appended to the
        // lowercased list: Profile Email becomes profile email openid, and an empty string becomes
        // openid after trimming.
        @JvmStatic
        fun ensureOpenidScope(scope: String): String {
            val scopes = scope.split(" ").map { it.lowercase(Locale.ROOT) }
            return if (!scopes.contains("openid")) {
                (scopes + "openid").joinToString(" ").trim()
            } else {
                scope
            }
        }

        // Returns a new array of length newLength holding the first min(newLength, source.size)
        // values, padded with zeros when it is longer. From a source of 5, newLength 3 keeps 3
        // values, and newLength 7 adds 2 zeros. A negative newLength throws
        // IllegalArgumentException.
        @JvmStatic
        fun copyFloatArray(
            source: FloatArray,
            newLength: Int,
        ): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val n = source.size
            if (n < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val m = Math.min(newLength, n)
            val result = FloatArray(newLength)
            System.arraycopy(source, 0, result, 0, m)
            return result
        }

        // Splits the path text at command letters and turns each segment into a C.e_2 made from
        // its first character and its numbers. The scan starts at index 1 because index 0 is taken
        // as the first command. Numbers are separated by spaces and commas, and a new number also
        // begins at a minus sign or a second decimal point, so M10-5.5.5 yields 10, -5.5 and 0.5.
        @JvmStatic
        fun parseSvgPath(str: String): Array<C.e_2> {
            var cmd: Char
            val results: java.util.ArrayList<C.e_2> = java.util.ArrayList<C.e_2>()
            var currentPosition = 1
            var start = 0
            while (currentPosition < str.length) {
                // Advance to the next command letter (an exponent marker is not a command)
                while (currentPosition < str.length) {
                    val currentChar = str.get(currentPosition)
                    // (c - 90) * (c - 65) <= 0 holds exactly when c lies between 'A' (65) and 'Z'
                    // (90); the second product does the same for 'a' (97) to 'z' (122).
                    if ((
                            ((currentChar.code - 90) * (currentChar.code - 65) <= 0) ||
                                (
                                    (currentChar.code - 122) *
                                        (currentChar.code - 97) <=
                                        0
                                )
                        ) &&
                        currentChar != 'e' &&
                        currentChar != 'E'
                    ) {
                        break
                    }
                    currentPosition++
                }
                // The segment runs from the previous command letter up to, but not including, the
                // next one; trim removes spaces and control characters at both ends.
                val substring = str.substring(start, currentPosition).trim { it <= ' ' }
                if (substring.isNotEmpty()) {
                    val floatData: FloatArray
                    // z and Z take no numbers, so anything written after them in the segment is
                    // ignored.
                    if (substring.get(0) == 'z' || substring.get(0) == 'Z') {
                        floatData = FloatArray(0)
                    } else {
                        try {
                            // One slot per character gives at least as many slots as the segment
                            // can hold numbers; copyFloatArray later cuts the buffer to arrayIndex
                            // values.
                            val values = FloatArray(substring.length)
                            val length = substring.length
                            // Starting at 1 skips the command letter.
                            var numberStart = 1
                            var arrayIndex = 0
                            while (numberStart < length) {
                                var numberEnd = numberStart
                                var isPrevExponent = false
                                var seenDot = false
                                var endFound = false
                                var endWithNegOrDot = false
                                while (numberEnd < substring.length) {
                                    when (substring.get(numberEnd)) {
                                        ' ', ',' -> {
                                            isPrevExponent = false
                                            endFound = true
                                        }
                                        'E', 'e' -> isPrevExponent = true
                                        '-' -> {
                                            // A minus sign starts a new number unless it follows an exponent
                                            if (numberEnd != numberStart && !isPrevExponent) {
                                                endFound = true
                                                endWithNegOrDot = true
                                            }
                                            isPrevExponent = false
                                        }
                                        '.' -> {
                                            // A second dot starts a new number
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                endFound = true
                                                endWithNegOrDot = true
                                            }
                                            isPrevExponent = false
                                        }
                                        else -> isPrevExponent = false
                                    }
                                    if (endFound) {
                                        break
                                    }
                                    numberEnd++
                                }
                                // An empty token, such as the one between two adjacent commas,
                                // adds no value.
                                if (numberStart < numberEnd) {
                                    values[arrayIndex] = substring.substring(numberStart, numberEnd).toFloat()
                                    arrayIndex++
                                }
                                // When a minus sign or a dot ended the number, that character
                                // begins the next one and is kept; a space or comma is stepped
                                // over.
                                numberStart = if (endWithNegOrDot) numberEnd else numberEnd + 1
                            }
                            floatData = copyFloatArray(values, arrayIndex)
                        } catch (e: NumberFormatException) {
                            // A number that fails to parse, such as 1e, is reported as a
                            // RuntimeException naming the whole segment, with the
                            // NumberFormatException as its cause.
                            throw RuntimeException("error in parsing \"" + substring + "\"", e)
                        }
                    }
                    cmd = substring.get(0)
                    results.add(C.e_2(cmd, floatData))
                }
                start = currentPosition
                currentPosition++
            }
            // A path ending in a lone command letter leaves the loop with that letter unread. This
            // step adds it with no numbers, so for M0,0Z the final Z is kept.
            if (currentPosition - start == 1 && start < str.length) {
                cmd = str.get(start)
                val floatData = FloatArray(0)
                results.add(C.e_2(cmd, floatData))
            }
            return results.toTypedArray()
        }

        // Reads a protobuf message: field 2 is a varint, fields 4 and 6 are strings, others are skipped
        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(reader: C0.a_2): B0.a_2 {
            var number = 0L
            var firstText = ""
            var secondText = ""
            while (true) {
                // The low three bits of each tag give the wire type and the remaining bits the
                // field number. A tag of 0 ends the message, fields never seen keep their defaults
                // of 0 and empty text, and a repeated field overwrites the earlier value.
                val tag = reader.f()
                if (tag == 0) {
                    return B0.a_2(number, firstText, secondText)
                }
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1, 3, 5, 7 -> {
                        // Before each read, C0.a_2.a receives the field, the wire type that branch
                        // reads (0 for varint, 2 for length-delimited) and the wire type from the
                        // tag. Fields 1, 3, 5, 7 and 8 are read and then dropped.
                        C0.a_2.a(field, 0, wireType)
                        reader.g()
                    }
                    2 -> {
                        C0.a_2.a(field, 0, wireType)
                        number = reader.g()
                    }
                    4 -> {
                        C0.a_2.a(field, 2, wireType)
                        firstText = reader.e()
                    }
                    6 -> {
                        C0.a_2.a(field, 2, wireType)
                        secondText = reader.e()
                    }
                    8 -> {
                        C0.a_2.a(field, 2, wireType)
                        reader.e()
                    }
                    else -> reader.h(wireType)
                }
            }
        }

        // Consumes a protobuf message whose content is not kept
        @JvmStatic
        @Throws(IOException::class)
        fun readDetails(reader: C0.a_2): V0.f_2 {
            while (true) {
                val tag = reader.f()
                if (tag == 0) {
                    // The returned V0.f_2(6) is fixed and does not depend on any field read.
                    return V0.f_2(6)
                }
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1, 2 -> {
                        C0.a_2.a(field, 2, wireType)
                        reader.e()
                    }
                    3 -> {
                        C0.a_2.a(field, 0, wireType)
                        reader.g()
                    }
                    4 -> {
                        C0.a_2.a(field, 2, wireType)
                        reader.c()
                    }
                    6 -> {
                        C0.a_2.a(field, 2, wireType)
                        // Field 6 is a nested message read through its own reader from reader.d().
                        // Inside it, field 1 is consumed with c() and every other field goes to h.
                        val nested = reader.d()
                        while (true) {
                            val nestedTag = nested.f()
                            if (nestedTag == 0) {
                                break
                            }
                            val nestedField = nestedTag ushr 3
                            val nestedWireType = nestedTag and 7
                            if (nestedField != 1) {
                                nested.h(nestedWireType)
                            } else {
                                C0.a_2.a(nestedField, 2, nestedWireType)
                                nested.c()
                            }
                        }
                    }
                    else -> reader.h(wireType)
                }
            }
        }

        // Reads a keyed protobuf message and stores its value in the map under the key
        @JvmStatic
        @Throws(IOException::class)
        fun readMapEntry(
            reader: C0.a_2,
            map: HashMap<Int, B0.f_2>,
        ) {
            // The key and the value may arrive in either order, because the map is written only
            // after the whole message has been read. A message without field 2 leaves the map
            // unchanged, one without field 1 stores its entry under key 0, and an existing key is
            // overwritten.
            var entry: B0.f_2? = null
            var key = 0
            while (true) {
                val tag = reader.f()
                if (tag == 0) {
                    break
                }
                val field = tag ushr 3
                val wireType = tag and 7
                if (field == 1) {
                    C0.a_2.a(field, 0, wireType)
                    // The varint is read as a Long and narrowed with toInt, which keeps only its
                    // low 32 bits.
                    key = reader.g().toInt()
                } else if (field == 2) {
                    C0.a_2.a(field, 2, wireType)
                    val message = reader.d()
                    // Fields 3, 4, 5, 7 and 9 can repeat, and each occurrence appends to its list
                    // in wire order. Fields 1 and 2 keep their last value, while 6 and 8 are read
                    // and dropped.
                    val pairs = ArrayList<B0.c_2>()
                    val firstTexts = ArrayList<String>()
                    val secondTexts = ArrayList<String>()
                    val entries = ArrayList<B0.a_2>()
                    val details = ArrayList<V0.f_2>()
                    var name = ""
                    var id = 0
                    while (true) {
                        val innerTag = message.f()
                        if (innerTag == 0) {
                            break
                        }
                        val innerField = innerTag ushr 3
                        val innerWireType = innerTag and 7
                        when (innerField) {
                            1 -> {
                                C0.a_2.a(innerField, 0, innerWireType)
                                id = message.g().toInt()
                            }
                            2 -> {
                                C0.a_2.a(innerField, 2, innerWireType)
                                name = message.e()
                            }
                            3 -> {
                                C0.a_2.a(innerField, 2, innerWireType)
                                // Each field 3 is a nested message whose field 1 text and field 2
                                // number form one B0.c_2, defaulting to empty text and 0.
                                val pairReader = message.d()
                                var text = ""
                                var number = 0L
                                while (true) {
                                    val pairTag = pairReader.f()
                                    if (pairTag == 0) {
                                        break
                                    }
                                    val pairField = pairTag ushr 3
                                    val pairWireType = pairTag and 7
                                    if (pairField == 1) {
                                        C0.a_2.a(pairField, 2, pairWireType)
                                        text = pairReader.e()
                                    } else if (pairField == 2) {
                                        C0.a_2.a(pairField, 0, pairWireType)
                                        number = pairReader.g()
                                    } else {
                                        pairReader.h(pairWireType)
                                    }
                                }
                                pairs.add(B0.c_2(text, number))
                            }
                            4 -> {
                                C0.a_2.a(innerField, 2, innerWireType)
                                entries.add(readEntry(message.d()))
                            }
                            5 -> {
                                C0.a_2.a(innerField, 2, innerWireType)
                                details.add(readDetails(message.d()))
                            }
                            6, 8 -> {
                                C0.a_2.a(innerField, 0, innerWireType)
                                message.g()
                            }
                            7 -> {
                                C0.a_2.a(innerField, 2, innerWireType)
                                firstTexts.add(message.e())
                            }
                            9 -> {
                                C0.a_2.a(innerField, 2, innerWireType)
                                secondTexts.add(message.e())
                            }
                            else -> message.h(innerWireType)
                        }
                    }
                    // If field 2 occurs more than once, the last occurrence replaces the earlier
                    // entry.
                    entry = B0.f_2(id, name, pairs, firstTexts, secondTexts, entries, details)
                } else {
                    reader.h(wireType)
                }
            }
            if (entry != null) {
                map[key] = entry
            }
        }

        // Returns 0 when lm.p() or state.a() is 0 or either view is null. In pixel mode the result
        // is orientationHelper.b(end) minus orientationHelper.c(start), capped at
        // orientationHelper.f(). For example, with b(end) 900, c(start) 100 and f() 600, it
        // returns min(600, 800) = 600.
        @JvmStatic
        fun computeEndOffset(state: k0.C_2, orientationHelper: e0.b_2, start: View?, end: View?, lm: k0.t_2, measureInPixels: Boolean): Int {
            if (lm.p() == 0 || state.a() == 0 || start == null || end == null) {
                return 0
            }
            if (!measureInPixels) {
                start.layoutParams as u_2
                throw NullPointerException()
            }
            val extent = orientationHelper.b(end) - orientationHelper.c(start)
            return Math.min(orientationHelper.f(), extent)
        }

        // Uses the same zero-returning guards as computeEndOffset; with measureInPixels false, it
        // returns state.a().
        @JvmStatic
        fun computeStartOffset(state: k0.C_2, orientationHelper: e0.b_2, start: View?, end: View?, lm: k0.t_2, measureInPixels: Boolean): Int {
            if (lm.p() == 0 || state.a() == 0 || start == null || end == null) {
                return 0
            }
            if (measureInPixels) {
                orientationHelper.b(end)
                orientationHelper.c(start)
                start.layoutParams as u_2
                throw NullPointerException()
            }
            return state.a()
        }
    }
}
