package com.vungle.warren;

/**
 * Stand-in for a Vungle SDK service that ServiceLocator registers under this name. The ad SDK is
 * not rebuilt: nothing calls its members, so it has none.
 */
public class CancelClickHandler {
}
