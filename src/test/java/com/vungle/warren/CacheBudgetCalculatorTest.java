package com.vungle.warren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import storage.StorageSettings;

public class CacheBudgetCalculatorTest {

    private static long budget(MemorySnapshot snapshot) {
        AdmobAdHolder holder = new AdmobAdHolder();
        holder.snapshot.set(snapshot);
        return new CacheBudgetCalculator(new StorageSettings(1000), holder).computeCacheBudget();
    }

    @Test
    public void budgetIsTheSafeLeftSpaceLessTheExcessOverHalfTheLimit() {
        assertEquals(350, budget(new MemorySnapshot(600, 800)));
    }

    @Test
    public void budgetIsZeroWithoutSnapshotAndNeverNegative() {
        assertEquals(0, budget(null));
        assertEquals(0, budget(new MemorySnapshot(1000, 800)));
    }
}
