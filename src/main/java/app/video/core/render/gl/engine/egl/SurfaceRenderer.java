/*
 * Owns one EGL window surface, made from an EglCore's config when the object is built. init()
 * binds it to that core's context, swapBuffers() presents the drawn frame, and release() destroys
 * the EGL surface and, when asked, the Surface too.
 */
package app.video.core.render.gl.engine.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL window surface on a Surface or SurfaceTexture: {@link #init()} makes it current, {@link #release()} drops it. */
public class SurfaceRenderer {
    public final EglCore eglCore;
    public Object surface;
    /**
     * Only a Surface is ever released here; the SurfaceTexture constructor always passes false.
     */
    public final boolean releaseSurface;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public SurfaceRenderer(EglCore eglCore, SurfaceTexture texture) {
        this(eglCore, (Object) texture, false);
    }

    public SurfaceRenderer(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this(eglCore, (Object) surface, releaseSurface);
    }

    private SurfaceRenderer(EglCore eglCore, Object surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void init() {
        eglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    /**
     * Afterwards eglSurface is EGL_NO_SURFACE and surface is null, so the object cannot draw
     * again.
     */
    public void release() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (releaseSurface && surface instanceof Surface) {
            ((Surface) surface).release();
        }
        surface = null;
    }
}
