package com.ironsource;

/** Stand-in for an ironSource class under its shrunk name (an ad network, not rebuilt): a task target, named only. */
public class v7_2 {
}
