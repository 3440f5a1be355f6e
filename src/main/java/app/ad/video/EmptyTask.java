/*
 * A Runnable whose run does nothing, for places that need a no-op task.
 */
package app.ad.video;

public class EmptyTask implements Runnable {
    @Override
    public void run() {
        //空的任务
    }
}
