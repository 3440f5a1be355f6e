/*
 * Runs a Looper-based render thread that owns the EGL objects, the RenderPipeline and an optional
 * GL texture. start() must be called first: run publishes the looper under the thread's monitor
 * and notifies, while getHandler blocks in awaitLooper until it appears and then binds a
 * RenderHandler to it. Other threads post work through that handler, as setViewSize does, and
 * setSurface and releaseResources run on this thread when the handler processes messages 1 and 3.
 */
package app.render.gl;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.support.format.codec.StringAppender;
import app.support.strings.codec.StringDecoder;
import app.render.shader.ShaderRegistry;
import app.video.core.render.gl.engine.egl.EglCore;
import app.video.core.render.gl.engine.egl.SurfaceRenderer;
import app.photo.databinding.gl.util.GlHelper;
import common.util.text.decode.TextDecoder;

public class RenderThread extends Thread{
    public ShaderRegistry scaleMode;

    public EglCore eglHelper;              // EGL helper class
    public SurfaceRenderer surfaceRenderer;            // EGL surface rendered to

    public final Object lock = new Object();

    public final RenderPipeline pipeline;       //Video rendering

    public volatile boolean running;
    public Looper looper;
    public RenderHandler handler;
    public Context context;

    public final float[] matrix = new float[16];
    public int textureId = -1;   // -1 when no texture is held
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;

    static {
        TextDecoder.decode(new byte[]{}, 44);
    }

    public RenderThread(Context context) {
        super(TextDecoder.decode(new byte[]{}, 149));
        this.context = context;
        this.scaleMode = ShaderRegistry.INSTANCE;
        pipeline = new RenderPipeline();
        running = false;
    }

    public void setSurface(Surface surface) {
        if (context == null) {
            return;
        }
        Log.d(StringDecoder.decode(new byte[]{}, 146), TextDecoder.decode(new byte[]{}, 223));
        // EGL setup comes before the GL state calls and pipeline.init, since GL calls act only on
        // a context current on the calling thread.
        eglHelper = new EglCore(null, 1);
        surfaceRenderer = new SurfaceRenderer(eglHelper, surface, false);
        surfaceRenderer.init();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        pipeline.init(context);
    }

    public void setViewSize(int frameWidth, int frameHeight) {
        String tag = TextDecoder.decode(new byte[]{}, 39);
        StringBuilder message = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 124, message, frameWidth);
        Log.d(tag, message.append(TextDecoder.decode(new byte[]{}, 45)).append(frameHeight).toString());
        RenderHandler handler = getHandler();
        // Width travels in arg1 and height in arg2; RenderHandler applies them later on the render
        // thread, not on the caller's thread.
        handler.sendMessage(handler.obtainMessage(2, frameWidth, frameHeight));
    }

    /**
     * Return the Handler associated with the current thread
     */
    public RenderHandler getHandler() {
        if (handler == null) {
            // Created once, lazily; if the thread is not alive, awaitLooper returns null, so
            // start() must come first.
            handler = new RenderHandler(awaitLooper(), this);
        }
        return handler;
    }

    public final Looper awaitLooper() {
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // Rechecks isAlive so that a thread which dies before preparing its looper does not
            // leave callers waiting; interrupts are ignored and the wait resumes.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return looper;
    }

    public void releaseResources() {
        Log.d(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 21));

        if (surfaceRenderer != null) {
            surfaceRenderer.init();
        }

        // The texture is deleted before the pipeline and EGL objects are released, while the GL
        // context still exists.
        if (textureId != -1) {
            float[] identityMatrix = GlHelper.identityMatrix;
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }

        pipeline.releaseBuffers();
        pipeline.releaseRenderers();


        // The surface is released before the EGL core that created it.
        if (surfaceRenderer != null) {
            surfaceRenderer.release();
            surfaceRenderer = null;
        }
        if (eglHelper != null) {
            eglHelper.release();
            eglHelper = null;
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        // Publishing the looper and notifying under the same monitor wakes any thread blocked in
        // awaitLooper.
        synchronized (this) {
            looper = Looper.myLooper();
            this.notifyAll();
        }
        Process.setThreadPriority(threadPriority);
        Looper.loop();
        // Reached only after the looper quits: the remaining tasks run and queued messages are
        // dropped before the GL resources are freed and running is cleared.
        RenderHandler handler = getHandler();
        handler.runPendingTasks();
        handler.removeCallbacksAndMessages(null);
        releaseResources();
        running = false;
        Log.d(StringDecoder.decode(new byte[]{}, 78), TextDecoder.decode(new byte[]{}, 115));
    }
}
