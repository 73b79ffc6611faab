package com.criteo.publisher;

/** Stands in for a Criteo dependency under its obfuscated name (the ad network is a stand-in): only made. */
public final class u_2 {
}
