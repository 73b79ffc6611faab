package com.google.android.gms.tasks;

/** Stands in for Play services' RuntimeExecutionException: reading the result of a failed task. */
public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
