package com.vungle.warren.persistence;

/**
 * Stand-in for the Vungle SDK's persistence store. Nothing calls its members, so it has none.
 */
public class Persistor {
}
