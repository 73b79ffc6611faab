package looper;

/** Stand-in for RxAndroid's {@code AndroidSchedulers} under the name the app's files use. */
public final class MainSchedulers {

    private static final MainScheduler MAIN = new MainScheduler();

    private MainSchedulers() {
    }

    public static MainScheduler mainThread() {
        return MAIN;
    }
}
