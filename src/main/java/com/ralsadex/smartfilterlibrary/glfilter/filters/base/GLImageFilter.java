package com.ralsadex.smartfilterlibrary.glfilter.filters.base;

import android.content.Context;
import android.opengl.GLES20;

import com.ralsadex.smartfilterlibrary.glfilter.utils.OpenGLUtils;

import java.nio.FloatBuffer;

/**
 * Base GL filter: draws a texture on the full-screen quad with its fragment shader (the base one
 * copies the texture unchanged).
 */
public class GLImageFilter {
    protected static final String VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = aTextureCoord.xy;\n"
            + "}\n";

    protected static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    protected final Context mContext;
    private final String mFragmentShader;
    private int mProgram = -1;
    protected int mTextureWidth;
    protected int mTextureHeight;
    protected int mDisplayWidth;
    protected int mDisplayHeight;

    public GLImageFilter(Context context) {
        this(context, FRAGMENT_SHADER);
    }

    public GLImageFilter(Context context, String fragmentShader) {
        mContext = context;
        mFragmentShader = fragmentShader;
    }

    public void onInputSizeChanged(int width, int height) {
        mTextureWidth = width;
        mTextureHeight = height;
    }

    /** Draws straight to the current surface, so no frame buffer is kept; only the size is noted. */
    public void initFrameBuffer(int width, int height) {
        mTextureWidth = width;
        mTextureHeight = height;
    }

    public void onDisplaySizeChanged(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
    }

    /** Sets filter-specific uniforms before the draw. */
    protected void onDrawFrameBegin() {
    }

    public boolean drawFrameImg(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        if (mProgram == -1) {
            mProgram = OpenGLUtils.createProgram(VERTEX_SHADER, mFragmentShader);
        }
        GLES20.glViewport(0, 0, mDisplayWidth, mDisplayHeight);
        GLES20.glUseProgram(mProgram);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int coord = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "inputTexture"), 0);
        onDrawFrameBegin();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        return true;
    }

    public void release() {
        if (mProgram != -1) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = -1;
        }
    }
}
