package com.unity3d.services.core.webview.bridge;

/** Stand-in for Unity Ads' invocation callback hook (an ad SDK, not rebuilt). */
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
