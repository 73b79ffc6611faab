package com.vungle.warren;

/**
 * Stand-in for a Vungle SDK service that ServiceLocator registers under this name. Nothing calls
 * its members, so it has none.
 */
public class AdOwnerSource {
}
