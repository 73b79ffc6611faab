package io.sentry;

/** Stands in for Sentry's ScopeCallback under its obfuscated name: e(scope) works on the scope. */
public interface k1_2 {
    void e(j1_2 scope);
}
