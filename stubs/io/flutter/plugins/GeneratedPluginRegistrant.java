// Stand-in for the registrant Flutter's tool generates: it registers this library with the engine.
package io.flutter.plugins;

import Z1.c_2;

public final class GeneratedPluginRegistrant {
    public static void registerWith(c_2 flutterEngine) {
        flutterEngine.a.add(auth0.flutter.AuthUtils.class);
    }
}
