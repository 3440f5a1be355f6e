/*
 * Dispatches render commands on the render thread's looper to a weakly held RenderThread. Each
 * message first drains the queued pendingTasks, then acts on msg.what: 1 attaches an output (a
 * SurfaceHolder or Surface through setSurface, or a SurfaceTexture set up inline the same way), 2
 * records a new surface size and refreshes the pipeline, and 3 frees GL resources. Once the
 * RenderThread has been collected, messages are ignored and queued tasks stay unrun.
 */
package app.render.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.video.core.render.gl.engine.egl.EglCore;
import app.video.core.render.gl.engine.egl.SurfaceRenderer;
import common.util.text.decode.TextDecoder;

public class RenderHandler extends Handler {
    /**
     * Weak so that a handler still referenced by queued messages does not keep the thread object
     * alive.
     */
    public final WeakReference<RenderThread> rendererRef;
    /**
     * Guarded by the handler's own monitor in runPendingTasks, so code that adds tasks should lock
     * the same object.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public RenderHandler(Looper looper, RenderThread renderer) {
        super(looper);
        rendererRef = new WeakReference<>(renderer);
    }

    @Override
    public void handleMessage(Message msg) {
        if (rendererRef.get() == null) {
            return;
        }

        runPendingTasks();

        RenderThread renderer = rendererRef.get();
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof SurfaceHolder) {
                    renderer.setSurface(((SurfaceHolder) msg.obj).getSurface());
                } else if (msg.obj instanceof Surface){
                    renderer.setSurface((Surface) msg.obj);
                } else if (msg.obj instanceof SurfaceTexture){
                    SurfaceTexture texture = (SurfaceTexture) msg.obj;
                    Log.d(TextDecoder.decode(new byte[]{}, 172), TextDecoder.decode(new byte[]{}, 62));
                    renderer.eglHelper = new EglCore(null, 1);
                    renderer.surfaceRenderer = new SurfaceRenderer(renderer.eglHelper, texture);
                    renderer.surfaceRenderer.init();

                    GLES30.glDisable(GLES30.GL_DITHER);
                    GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES30.glEnable(GLES30.GL_CULL_FACE);
                    GLES30.glEnable(GLES30.GL_DEPTH_TEST);

                    renderer.pipeline.init(renderer.context);
                }
                break;
            case 2:         // View size changed event
                int screenWidth = msg.arg1;
                int screenHeight = msg.arg2;

                RenderPipeline pipeline = renderer.pipeline;
                pipeline.surfaceWidth = screenWidth;
                pipeline.surfaceHeight = screenHeight;
                // Skipped until both video dimensions are nonzero, because updateTexCoords divides
                // by them.
                if (pipeline.videoWidth != 0 && pipeline.videoHeight != 0) {
                    pipeline.updateTexCoords();
                    pipeline.drawRenderers();
                }
                break;
            case 4:
                SurfaceRenderer surfaceRenderer = renderer.surfaceRenderer;
                break;
            case 3:
                renderer.releaseResources();   // Destroy openGLES-related resources
                break;
        }
    }

    public void runPendingTasks() {
        synchronized (this) {
            while (!pendingTasks.isEmpty()) {
                // Tasks run in insertion order while the lock is held; the lock is reentrant, so a
                // task that queues another on this thread also sees it run before the loop ends.
                Runnable task = pendingTasks.remove(0);
                if (task != null) {
                    task.run();
                }
            }
        }
    }
}
