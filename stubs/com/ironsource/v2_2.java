package com.ironsource;

/** Stand-in for an ironSource class under its shrunk name (an ad network, not rebuilt): holds the demand-only callback type. */
public class v2_2 {

    /** Told of a demand-only ad. */
    public interface d_2 {
        void a(q5_2 demandOnly);
    }
}
