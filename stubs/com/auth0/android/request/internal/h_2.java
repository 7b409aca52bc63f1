// Replacement for the decoded ID token: its parts, header algorithm and payload claims.
package com.auth0.android.request.internal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class h_2 {
    /** Header, payload and signature, still encoded. */
    public final String[] a;

    public final String b;

    public final String d;

    public final String e;

    public final String f;

    public final String g;

    public final String h;

    public final Date i;

    public final Date j;

    public final String k;

    public final Date l;

    public final List<String> m;

    public h_2(String token) {
        a = token.split("\\.", -1);
        if (a.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + a.length + ".");
        }
        JSONObject header = decode(a[0]);
        JSONObject payload = decode(a[1]);
        b = header.optString("alg", null);
        d = payload.optString("sub", null);
        e = payload.optString("iss", null);
        f = payload.optString("nonce", null);
        g = payload.optString("org_id", null);
        h = payload.optString("org_name", null);
        i = date(payload, "iat");
        j = date(payload, "exp");
        k = payload.optString("azp", null);
        l = date(payload, "auth_time");
        List<String> audience = new ArrayList<>();
        Object aud = payload.opt("aud");
        if (aud instanceof JSONArray) {
            JSONArray values = (JSONArray) aud;
            for (int n = 0; n < values.length(); n++) {
                audience.add(values.optString(n));
            }
        } else if (aud instanceof String) {
            audience.add((String) aud);
        }
        m = Collections.unmodifiableList(audience);
    }

    private static JSONObject decode(String part) {
        try {
            byte[] json = Base64.decode(part, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw new IllegalArgumentException("The token's part could not be decoded.", e);
        }
    }

    // Dates are claimed in seconds since the epoch.
    private static Date date(JSONObject payload, String claim) {
        return payload.has(claim) ? new Date(payload.optLong(claim) * 1000) : null;
    }
}
