package com.ironsource;

/** Stand-in for an ironSource class under its shrunk name (an ad network, not rebuilt): a demand-only ad, named only. */
public class q5_2 {
}
