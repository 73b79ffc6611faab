package androidx.recyclerview.widget;

/**
 * Stand-in for androidx.recyclerview's DiffUtil: only the item callback that list adapters are
 * given, which tells whether two items are the same and whether their contents are.
 */
public class DiffUtil {

    public abstract static class ItemCallback<T> {

        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
