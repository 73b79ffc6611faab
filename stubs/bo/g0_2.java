package bo;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines' CoroutineScope under its obfuscated name. */
public interface g0_2 extends CoroutineScope {
}
