package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's ModelManager (the SDK is not served): the task handler's
 * companion that the app's merged callbacks call when a model file arrives. No model is ever
 * fetched, so nothing is loaded.
 */
public final class ModelManager {

    private ModelManager() {
    }

    /** One model task. */
    public static final class TaskHandler {

        /** The shrunk static helpers of the handler. */
        public static final class Companion {

            /** A rules file arrived for the given tasks: nothing to load here. */
            public void a(List tasks, File file) {
            }

            /** A model file arrived for the task: nothing to load here. */
            public void b(TaskHandler handler, Model model, File file) {
            }
        }
    }
}
