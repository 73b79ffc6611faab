package jobhelper;

/**
 * Stand-in for the Vungle SDK's job helper type (under a renamed package) that JobScheduler hands
 * each JobRunnable; androidx.appcompat.widget.n_2 is one. Nothing calls its members, so it has
 * none.
 */
public interface JobHelper {
}
