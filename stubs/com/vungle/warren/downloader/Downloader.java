package com.vungle.warren.downloader;

/**
 * Stand-in for the Vungle SDK's asset downloader. It downloads nothing: nothing calls its members,
 * so it has none.
 */
public class Downloader {
}
