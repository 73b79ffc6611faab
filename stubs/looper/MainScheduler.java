package looper;

import io.reactivex.rxjava3.core.Scheduler;

import mainthread.MainThread;

/**
 * Stand-in for RxAndroid's main-thread scheduler type under the name the app's files use: hands
 * its work to RxJava's scheduler over the main looper ({@link MainThread}).
 */
public final class MainScheduler extends Scheduler {

    private final Scheduler main = MainThread.scheduler();

    @Override
    public Worker createWorker() {
        return main.createWorker();
    }
}
