package com.google.android.gms.tasks;

/** Stands in for Play services' OnCompleteListener: told when a Task ends. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
