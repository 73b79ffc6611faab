package browse;

/**
 * The type picked in a {@link TypeFragment}'s spinner; it fills the grid as in any category tab.
 */
public final class TypeSelectedListener extends CategorySelectedListener {

    public TypeSelectedListener(TypeFragment fragment) {
        super(fragment);
    }
}
