package io.sentry.protocol;

/**
 * Stands in for Sentry's MeasurementValue under its obfuscated name (unit first), on the real one
 * in {@link #value}.
 */
public final class g_2 {
    public final MeasurementValue value;

    public g_2(String unit, Number value) {
        this.value = new MeasurementValue(value, unit);
    }
}
