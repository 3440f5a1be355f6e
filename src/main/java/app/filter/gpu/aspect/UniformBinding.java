/*
 * Builds a GPU filter from two shader sources loaded through ShaderLoader, and once the program
 * links, looks up one extra uniform for later use.
 */
package app.filter.gpu.aspect;

import android.content.Context;
import android.opengl.GLES30;
import app.render.core.gl.util.ShaderLoader;
import app.text.crypto.cipher.StringCipher;
import lib.util.text.codec.ByteDecoder;

public class UniformBinding extends GpuFilter {

    /**
     * Holds -1 when the linked program has no active uniform of that name, as glGetUniformLocation
     * reports.
     */
    public int uniformLocation;

    public UniformBinding(Context context) {
        super(context,
                ShaderLoader.load(context,
                        ByteDecoder.decode(new byte[]{}, 131)),
                ShaderLoader.load(context,
                        StringCipher.decode(new byte[]{}, 70)));
    }

    @Override
    public void onLinked() {
        // The base linking step runs before the lookup below.
        super.onLinked();
        // Resolve the extra uniform's location in the linked program
        uniformLocation = GLES30.glGetUniformLocation(programId, StringCipher.decode(new byte[]{}, 170));
    }
}
