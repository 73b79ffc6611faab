package b1;

/** Stands in for an obfuscated library type (b1.p0_2) that a shrunk helper only passes on. */
public interface p0_2 {
}
