package com.vungle.warren;

/**
 * Stand-in for a Vungle SDK service registered in ServiceLocator (unrelated to the app's
 * ads.PlayerHost). Nothing calls its members, so it has none.
 */
public class PlayerHost {
}
