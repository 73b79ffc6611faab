package com.pelvozo.apkmasr.di;

/**
 * Marks a screen whose fields the dependency graph sets; it carries no members of its own.
 */
public interface Injectable {
}
