package lj;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in for RxJava's internal Functions helpers under their shrunk names. */
public final class a_2 {

    private a_2() {
    }

    /** The list sorter: a copy of the list, sorted by the comparator. */
    @SuppressWarnings("unchecked")
    public static final class g_2 implements Function<Object, Object> {

        private final Comparator<Object> comparator;

        public g_2(Comparator<?> comparator) {
            this.comparator = (Comparator<Object>) comparator;
        }

        @Override
        public Object apply(Object list) {
            List<Object> sorted = new ArrayList<>((List<Object>) list);
            sorted.sort(comparator);
            return sorted;
        }
    }
}
