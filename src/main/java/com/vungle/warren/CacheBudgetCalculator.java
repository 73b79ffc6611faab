/*
 * Turns a memory snapshot and a storage space limit into a cache budget, and returns 0 when no
 * snapshot is held.
 */
package com.vungle.warren;

import storage.StorageSettings;

/**
 * A class to calculate the available cache budget
 */
public final class CacheBudgetCalculator {

    public final StorageSettings settings;
    public final AdmobAdHolder memoryInfo;

    public CacheBudgetCalculator(StorageSettings settings, AdmobAdHolder memoryInfo) {
        this.settings = settings;
        this.memoryInfo = memoryInfo;
    }

    public long computeCacheBudget() {
        MemorySnapshot snapshot = memoryInfo.snapshot.get();
        if (snapshot == null) {
            return 0;
        }
        long minSpaceEncountered = snapshot.minSpaceEncountered;
        // Example: a limit of 1000 gives minSpace 500, so an encountered 600 becomes 100; a
        // leftSpace of 300 drops to 270 after the 10% cut, giving 170. Negative results clamp to
        // 0.
        long minSpace = settings.getSpaceLimit(1) / 2; //50%
        minSpaceEncountered = Math.max(0L, minSpaceEncountered - minSpace);

        float minLeftSpace = Math.min(snapshot.leftSpace, minSpace);
        minLeftSpace = minLeftSpace - (minLeftSpace * 0.1F); //subtract 10% as safe spot

        return Math.max(0, (long) minLeftSpace - minSpaceEncountered);
    }
}
