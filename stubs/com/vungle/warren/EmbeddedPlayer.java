package com.vungle.warren;

/**
 * Stand-in for a Vungle SDK service registered in ServiceLocator. The ad SDK plays nothing: nothing
 * calls its members, so it has none.
 */
public class EmbeddedPlayer {
}
