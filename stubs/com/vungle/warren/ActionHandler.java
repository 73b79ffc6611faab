package com.vungle.warren;

/**
 * Stand-in for a Vungle SDK object that ServiceLocator makes anew on every request (through
 * UncachedFactory). Nothing calls its members, so it has none.
 */
public class ActionHandler {
}
