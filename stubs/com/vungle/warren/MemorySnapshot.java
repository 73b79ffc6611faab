package com.vungle.warren;

/**
 * Stand-in for the Vungle SDK's storage-space snapshot: the least free space seen and the space
 * left, in bytes.
 */
public class MemorySnapshot {

    public final long minSpaceEncountered;
    public final long leftSpace;

    public MemorySnapshot(long minSpaceEncountered, long leftSpace) {
        this.minSpaceEncountered = minSpaceEncountered;
        this.leftSpace = leftSpace;
    }
}
