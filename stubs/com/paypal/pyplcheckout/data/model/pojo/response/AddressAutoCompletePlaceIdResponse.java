package com.paypal.pyplcheckout.data.model.pojo.response;

/**
 * Stand-in for PayPal's checkout SDK AddressAutoCompletePlaceIdResponse (the SDK is not served):
 * a type the app's callbacks only cast to.
 */
public class AddressAutoCompletePlaceIdResponse {
}
