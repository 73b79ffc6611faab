package com.paypal.pyplcheckout.common.events.model;

/**
 * Stand-in for PayPal's checkout SDK ContingencyEventsModel (the SDK is not served): a type the
 * app's callbacks only cast to.
 */
public class ContingencyEventsModel {
}
