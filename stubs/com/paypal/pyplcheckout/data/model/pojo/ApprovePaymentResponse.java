package com.paypal.pyplcheckout.data.model.pojo;

/**
 * Stand-in for PayPal's checkout SDK ApprovePaymentResponse (the SDK is not served): a type the
 * app's callbacks only cast to.
 */
public class ApprovePaymentResponse {
}
