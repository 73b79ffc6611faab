package q;

import androidx.arch.core.util.Function;

/** Stands in for androidx.arch.core's Function under its obfuscated name: the real type. */
public interface a_2 extends Function<Object, Object> {
}
