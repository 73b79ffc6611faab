package bl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stands in for Kotlin's DebugMetadata annotation under its obfuscated name: where a suspend
 * block came from (class, file, lines, method). It is only read by debuggers.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
