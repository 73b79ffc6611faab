package storage;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Vungle SDK's report sender (under a renamed package). The ad SDK sends
 * nothing here; it keeps the context and the executor that SenderFactory hands it.
 */
public class Sender {

    public final Context context;
    public final Executor executor;

    public Sender(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
