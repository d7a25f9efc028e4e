/*
 * Completion hook that the install task reaches by casting its context.
 */
package burrows.apps.busybox.install.task.callback;

public interface InstallCallback {
    void onFinished();
}
