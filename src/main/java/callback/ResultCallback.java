/*
 * Receives an operation's outcome: a result object on success, otherwise a BaseError.
 */
package callback;

import errors.BaseError;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(BaseError error);
}
