package com.vungle.warren.utility;

/**
 * Stand-in for the Vungle SDK's clock service. Nothing calls its members, so it has none.
 */
public class Clock {
}
