package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for ironSource's AdInfo (an ad network, not rebuilt): the stand-in's ads carry no details. */
public class AdInfo {
}
