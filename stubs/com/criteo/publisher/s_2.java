package com.criteo.publisher;

/**
 * Stands in for Criteo's dependency provider under its obfuscated name: a_2 is a factory whose
 * a() makes one dependency when it is first needed.
 */
public final class s_2 {

    public interface a_2 {
        Object a();
    }
}
