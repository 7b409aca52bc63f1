/*
 * Runs three library calls from a caller's side in one Robolectric test: a biometric prompt
 * callback is fed a success and then an error, and reports both through a printing result
 * callback; a cookie date is parsed; and a freshly signed RS256 token is checked against a
 * matching issuer and audience.
 */
package example;

import app.biometric.AuthManager;
import app.biometric.AuthOptions;
import app.biometric.AuthStarter;
import app.biometric.BiometricAuthCallback;
import auth0.flutter.AuthUtils;
import callback.ResultCallback;
import errors.BaseError;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A caller's part: runs the prompt flow, parses a cookie date and checks an ID token. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() throws Exception {
        ResultCallback caller = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // A result that is not a Long throws ClassCastException here, and the value is
                // read as epoch milliseconds.
                System.out.println("Authenticated at " + new Date((Long) result));
            }

            @Override
            public void onError(BaseError error) {
                System.out.println("Prompt failed: " + error);
            }
        };
        // Runnable::run runs any task handed to it at once, on the calling thread.
        AuthStarter starter = new AuthStarter(1, new AuthManager(Runnable::run), caller, "unlock", Map.of(), false);
        BiometricAuthCallback prompt = new BiometricAuthCallback(new c0.y_2(), new AuthOptions(), starter);
        prompt.G(new s.s_2());
        prompt.E(7, "Too many attempts");

        String cookieDate = "Wed, 21 Oct 2015 07:28:00 GMT";
        // The text's length, 29 here, is passed in with it.
        System.out.println(cookieDate + " is " + AuthUtils.parseCookieDate(cookieDate.length(), cookieDate) + " ms");

        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Token times are in seconds since the epoch, so exp falls 600 seconds (ten minutes) after
        // iat.
        long now = System.currentTimeMillis() / 1000;
        String content = encode("{\"alg\":\"RS256\"}") + "." + encode("{\"iss\":\"https://issuer.example/\",\"sub\":\"user1\","
                + "\"aud\":\"client1\",\"iat\":" + now + ",\"exp\":" + (now + 600) + "}");
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(content.getBytes(StandardCharsets.UTF_8));
        // The signature over the header.payload bytes becomes the third dot-separated part, which
        // is the shape h_2 requires.
        String token = content + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signer.sign());
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(keys.getPublic());
        // The issuer and audience match the payload's iss and aud, and the verifier holds the key
        // pair's public half.
        J0.q_2 options = new J0.q_2("https://issuer.example/", "client1", new J0.p_2(List.of("RS256"), verifier),
                null, null, null, null, null);
        AuthUtils.verifyIdTokenClaims(new com.auth0.android.request.internal.h_2(token), options, true);
        // This line is reached only if the check returned without throwing.
        System.out.println("The ID token of user1 is valid");
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
