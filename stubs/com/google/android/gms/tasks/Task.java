package com.google.android.gms.tasks;

/** Stands in for Play services' Task: the outcome of an asynchronous call, result or exception. */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
