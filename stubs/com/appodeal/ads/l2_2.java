package com.appodeal.ads;

/** Stand-in for an Appodeal class under its shrunk name (an ad network is not rebuilt): its task {@code f} has nothing to do here. */
public class l2_2 {
    public void f() {
    }
}
