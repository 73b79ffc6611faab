package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Stand-in for the ad-quality SDK's resolver: it answers the script calls that neither the
 * invocation nor the registry defines.
 */
public interface Resolver {
    Object resolveCall(BridgeContext context, String name, List<Object> args, Invocation invocation);
}
