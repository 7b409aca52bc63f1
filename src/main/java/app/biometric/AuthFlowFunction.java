/*
 * Wraps an AuthManager in a Kotlin function object that declares six parameters.
 */
package app.biometric;

import kotlin.Function;

public final class AuthFlowFunction extends kotlin.jvm.internal.Lambda implements Function {

    public final AuthManager manager;


    public AuthFlowFunction(AuthManager manager) {
        // Kotlin's Lambda takes the function's parameter count (arity) as its constructor
        // argument.
        super(6);
        this.manager = manager;
    }
}
