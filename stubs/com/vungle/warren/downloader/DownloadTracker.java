package com.vungle.warren.downloader;

/**
 * Stand-in for the Vungle SDK's download tracker. Nothing calls its members, so it has none.
 */
public class DownloadTracker {
}
