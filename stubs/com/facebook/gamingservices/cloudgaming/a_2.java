package com.facebook.gamingservices.cloudgaming;

import java.util.Optional;

/**
 * Stand-in for an R8 outline class that the shrinker placed in this package: f is
 * {@code optional.orElse(null)}.
 */
public final class a_2 {

    private a_2() {
    }

    public static Object f(Optional<?> optional) {
        return optional.orElse(null);
    }
}
