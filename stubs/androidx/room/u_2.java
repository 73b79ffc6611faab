package androidx.room;

/**
 * Stand-in for Room's RoomDatabase under the name the shrinker gave it; only its Builder,
 * {@link a_2}, is called.
 */
public final class u_2 {

    /**
     * RoomDatabase.Builder with the flags that its callers set as fields: {@code j} allows queries
     * on the main thread, {@code l} requires migrations (false: an old schema is dropped and made
     * anew), {@code m} allows that also on a downgrade. {@code b} builds, on the real Room.
     */
    public static final class a_2<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;
        public boolean j;
        public boolean l = true;
        public boolean m;

        a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public T b() {
            if (j) builder.allowMainThreadQueries();
            if (!l) builder.fallbackToDestructiveMigration();
            if (m) builder.fallbackToDestructiveMigrationOnDowngrade();
            return builder.build();
        }
    }
}
