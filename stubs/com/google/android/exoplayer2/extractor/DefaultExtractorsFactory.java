package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory (ExoPlayer is not served). f is the order in
 * which the file types are tried; ExtensionLoader.ConstructorSupplier finds the constructor of
 * an optional extension's extractor (the app's supplier returns null when it is absent).
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

    /** File types in the order they are tried (ExoPlayer's FileTypes numbers). */
    public static final int[] f = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};

    /** Loads an extension's extractor class once, through its supplier. */
    public static final class ExtensionLoader {

        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor()
                    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
