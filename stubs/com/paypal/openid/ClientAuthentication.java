package com.paypal.openid;

import java.util.Map;

/**
 * Stand-in for the PayPal SDK's copy of AppAuth's ClientAuthentication: the parameters and
 * headers that authenticate a client to a token endpoint (either may be null).
 */
public interface ClientAuthentication {
    Map getRequestParameters(String clientId);

    Map getRequestHeaders(String clientId);
}
