package androidx.room;

/**
 * Stand-in for Room's entry point ({@code androidx.room.Room}) under the name the shrinker gave
 * it: {@code a} starts a database builder, handing on to the real Room.
 */
public final class t_2 {

    public static <T extends RoomDatabase> u_2.a_2<T> a(android.content.Context context, Class<T> klass, String name) {
        return new u_2.a_2<>(Room.databaseBuilder(context, klass, name));
    }
}
