/*
 * Completes a task with an initialize response built from a started app's name and options when
 * run, on whatever thread runs it.
 */
package B7;

import f5.FirebaseOptions;

/** Builds the reply for a started app and completes the task with it. */
public final class AppReplyTask implements Runnable {
    public final f5.FirebaseApp app;
    public final tasks.TaskSource task;

    /**
     * The plugin and kind arguments are not kept; run uses only the app and the task.
     */
    public AppReplyTask(m7.FirebaseCorePlugin plugin, f5.FirebaseApp app, tasks.TaskSource task, int kind) {
        this.app = app;
        this.task = task;
    }

    @Override
    public void run() {
        FirebaseOptions options = app.options;
        // The auth domain is not read from the options but looked up in the plugin's static
        // authDomains by app name.
        task.setResult(new m7.PigeonInitializeResponse(app.name, new m7.PigeonFirebaseOptions(options.apiKey, options.applicationId, options.gcmSenderId,
                options.projectId, m7.FirebaseCorePlugin.authDomains.get(app.name), options.databaseUrl, options.storageBucket, options.gaTrackingId)));
    }
}
