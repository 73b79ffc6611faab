package com.criteo.publisher.logging;

/** Stands in for a Criteo log handler under its obfuscated name (the ad network is a stand-in): only made. */
public final class i_2 {
}
