package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Stand-in for the ad-quality SDK's script function: called with the invocation, the bridge
 * context and the evaluated arguments, it gives a {@link Value}.
 */
public interface Handler2 {
    Value invoke(Invocation invocation, BridgeContext context, List<Object> args);
}
