package B7;

import f5.g_2;

/** Builds the reply for a started app and completes the task with it. */
public final class d0_2 implements Runnable {
    public final f5.f_2 app;
    public final V4.j_2 task;

    public d0_2(m7.c_2 plugin, f5.f_2 app, V4.j_2 task, int kind) {
        this.app = app;
        this.task = task;
    }

    @Override
    public void run() {
        g_2 o = app.options;
        task.b(new m7.g_2(app.name, new m7.f_2(o.apiKey, o.applicationId, o.gcmSenderId, o.projectId,
                m7.c_2.B.get(app.name), o.databaseUrl, o.storageBucket, o.gaTrackingId)));
    }
}
