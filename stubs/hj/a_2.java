package hj;

/** Stand-in for RxAndroid's AndroidSchedulers under another shrunk name: a() is the main thread. */
public final class a_2 {
    private a_2() {
    }

    public static b_2 a() {
        return new b_2(zj.b_2.a());
    }
}
