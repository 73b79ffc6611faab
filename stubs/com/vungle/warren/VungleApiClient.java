package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK's API client. The ad SDK is not rebuilt and sends nothing: nothing
 * calls its members, so it has none.
 */
public class VungleApiClient {
}
