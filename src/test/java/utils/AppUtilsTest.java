package utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text formats and the review score of the UI helper. */
public class AppUtilsTest {

    @Test
    public void formatsBytesInDecimalOrBinaryUnits() {
        assertEquals("512 B", AppUtils.formatBytes(512L, true));
        assertEquals("1.5 MB", AppUtils.formatBytes(1_500_000L, true));
        assertEquals("1.0 KiB", AppUtils.formatBytes(1024L, false));
        assertEquals("1000 B", AppUtils.formatBytes(1000L, false));
    }

    @Test
    public void formatsDurationsWithHoursOnlyWhenNeededAndRemainingWithMinus() {
        assertEquals("1:05", AppUtils.formatDuration(65_000L, false));
        assertEquals("1:01:01", AppUtils.formatDuration(3_661_000L, false));
        assertEquals("-1:00", AppUtils.formatDuration(60_000L, true));
    }

    @Test
    public void shortensLargeCounts() {
        assertEquals("999", AppUtils.formatCount(999));
        assertEquals("1.2K", AppUtils.formatCount(1_234));
        assertEquals("3.5M", AppUtils.formatCount(3_500_000));
    }

    @Test
    public void reviewScoreIsTheMeanOfTheFourBars() {
        assertEquals(6.5f, AppUtils.computeRating(4f, 6f, 8f, 8f, false), 0.0001f);
    }
}
