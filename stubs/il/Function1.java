package il;

/** Stands in for Kotlin's Function1 under the obfuscated package that the payment sheet's observers name. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
