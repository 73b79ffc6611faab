package com.google.android.gms.tasks;

/** Stands in for Play services' Continuation: makes the next value from a finished task. */
public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}
