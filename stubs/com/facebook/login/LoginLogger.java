package com.facebook.login;

/** Stand-in for the Facebook SDK's login logger; nothing is logged or sent. */
public class LoginLogger {
}
