package p1;

/** Stands in for Compose's MeasurePolicy under its obfuscated name; only passed on. */
public interface f0_2 {
}
