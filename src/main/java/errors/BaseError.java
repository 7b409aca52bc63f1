package errors;

/** An error handed to a ResultCallback. */
public interface BaseError {
}
