/*
 * Static OpenGL ES 3.0 helpers load a 2D texture from an asset image, read asset text files,
 * compile shaders, wrap float arrays in native buffers and log pending GL errors. Every GL call
 * acts on the context current on the calling thread, so these methods must run on the GL thread.
 * compileShader calls checkGlError right after creating the shader. loadTexture leaves its new
 * texture bound to GL_TEXTURE_2D. identityMatrix is one shared array filled at class load, so any
 * caller writing into it changes it for all users.
 */
package app.photo.databinding.gl.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import common.strings.codec.core.TextDecoder;
import app.support.strings.codec.core.StringDecoder;
import app.support.text.format.SpanStyler;

/**
 * @Desc GL辅助类
 */

public class GlHelper {
    // 单位矩阵
    public static final float[] identityMatrix = new float[16];

    static {
        // Fills the 16 floats as a column-major 4x4 identity before any caller can read the field.
        Matrix.setIdentityM(identityMatrix, 0);
        TextDecoder.decode(new byte[]{}, 74);
    }

    /**
     * 加载Texture（这里是2D Texture）
     *
     * @param name    资源名称
     */
    public static int loadTexture(final Context context, final String name) {
        // glGenTextures writes the new name into index 0; a value of 0 is never a valid texture
        // name.
        int[] textureHandle = new int[1];
        GLES30.glGenTextures(1, textureHandle, 0);

        if (textureHandle[0] != 0) {
            final int mipmapLevel = GlConstants.NONE;
            AssetManager assetManager = context.getResources().getAssets();
            Bitmap bitmap = null;
            try {
                InputStream inputStream = assetManager.open(name);
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Releases the generated name before throwing, so a failed asset read leaves no
                // texture allocated.
                GLES30.glDeleteTextures(1, textureHandle, 0);
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 45), e);
            }

            // Bind to the texture in OpenGL
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0]);

            // Set filtering
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            // Linear minification with no mipmap mode keeps the texture complete, since only level
            // 0 is ever uploaded.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
            // Set wrapping mode
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);//X方向边界拉伸
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);//Y方向边界拉伸

            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, GlConstants.NONE, bitmap, GlConstants.NONE);
            // texImage2D has already copied the pixels into GL, so the bitmap's memory can be
            // freed at once.
            bitmap.recycle();
        }

        // Reached when glGenTextures gave 0, for example with no current context; the throw
        // replaces returning an unusable name.
        if (textureHandle[0] == 0) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 45));
        }

        return textureHandle[0];
    }

    /**
     * 读取assets的文本文件
     *
     * @param name    文件名
     * @return 文件的文本内容，读取失败时为null
     */
    public static String readAssetText(Context context, String name) {
        String result = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(name);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed open leaves the stream null, so the caller gets null rather than an exception.
        if (inputStream == null) {
            return result;
        } else {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so the same decoded suffix is added after
                    // every line, the last one included.
                    sb.append(line).append(StringDecoder.decode(new byte[]{}, 63));
                }
                reader.close();
                result = sb.toString();
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * GL错误监测
     *
     * @param key 错误提示Key
     */
    public static void checkGlError(String key) {
        // glGetError returns and clears only one pending flag, so earlier errors may remain
        // queued.
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            // The message is the key, a decoded separator, then the code in hex, e.g. error 1280
            // becomes "500".
            String msg = SpanStyler.startBuilder(key).append(TextDecoder.decode(new byte[]{}, 37)).append(Integer.toHexString(error)).toString();
            Log.e(StringDecoder.decode(new byte[]{}, 210), msg);
        }
    }

    // float[]转为本地字节序的直接FloatBuffer
    public static FloatBuffer toFloatBuffer(float[] array) {
        // Four bytes per float: an 8-element array allocates 32 bytes; direct native-order memory
        // is what GL vertex calls read.
        FloatBuffer floatBuffer = ByteBuffer.allocateDirect(array.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        floatBuffer.put(array);
        // put leaves the position at the end, so it is reset to the start for GL to read from
        // element 0.
        floatBuffer.position(GlConstants.NONE);
        return floatBuffer;
    }

    // 编译着色器
    public static int compileShader(final int shaderType, final String source) {
        int shader = GLES30.glCreateShader(shaderType);
        checkGlError(StringDecoder.decode(new byte[]{}, 214) + shaderType);

        // Pass in the shader source.
        GLES30.glShaderSource(shader, source);
        // Compile the shader.
        GLES30.glCompileShader(shader);
        // Get the compilation status.
        final int[] compileStatus = new int[1];
        // The status lands in compileStatus[0], which is the index checked next.
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compileStatus, GlConstants.NONE);
        // If the compilation failed, delete the shader.
        if (compileStatus[GlConstants.NONE] == GLES30.GL_FALSE) {
            String tag = TextDecoder.decode(new byte[]{}, 3);
            StringBuilder sb = new StringBuilder();
            SpanStyler.appendDecoded(new byte[]{}, 150, sb, shaderType);
            Log.e(tag, sb.append(TextDecoder.decode(new byte[]{}, 118)).toString());
            Log.e(StringDecoder.decode(new byte[]{}, 187), TextDecoder.decode(new byte[]{}, 100) + GLES30.glGetShaderInfoLog(shader));
            // The shader is deleted before its handle is zeroed, so callers must treat a 0 result
            // as failure.
            GLES30.glDeleteShader(shader);
            shader = GlConstants.NONE;
        }
        return shader;
    }
}
