/*
 * Runs a color filter over an already loaded Bitmap without any on-screen view. The constructor
 * creates an EGL context and an offscreen surface of the given size and makes them current on the
 * calling thread, so all later GL work here must run on that thread. setFilter loads a filter from
 * its unzipped folder and sizes it to the surface. drawPhoto uploads the bitmap as a texture,
 * draws it through the filter, reads the pixels back into a new Bitmap and then releases the
 * filter, so setFilter has to be called again before the next filtered draw. Static helpers turn
 * packed RGB bytes into a Bitmap.
 */
package com.ralsadex.smartfilterlibrary.glfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import com.ralsadex.smartfilterlibrary.glfilter.bean.ResourceData;
import com.ralsadex.smartfilterlibrary.glfilter.color.GLImageDynamicColorFilter;
import com.ralsadex.smartfilterlibrary.glfilter.color.bean.DynamicColor;
import com.ralsadex.smartfilterlibrary.glfilter.filters.base.GLImageFilter;
import com.ralsadex.smartfilterlibrary.glfilter.gles.EglCore;
import com.ralsadex.smartfilterlibrary.glfilter.gles.OffscreenSurface;
import com.ralsadex.smartfilterlibrary.glfilter.utils.FilterHelper;
import com.ralsadex.smartfilterlibrary.glfilter.utils.OpenGLUtils;
import com.ralsadex.smartfilterlibrary.glfilter.utils.ResourceJsonCodec;
import com.ralsadex.smartfilterlibrary.glfilter.utils.Rotation;
import com.ralsadex.smartfilterlibrary.glfilter.utils.TextureRotationUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 类描述：
 * 后台图像处理环境类，传入的图片为已加载的bitmap
 */
public class GLImageBackEnv {
    /**
     * 后台显示需要的处理组件
     */
    private EglCore mEGLCore;
    /**
     * Offscreen draw target sized from the constructor arguments; it stays current until release.
     */
    private OffscreenSurface offscreenSurface;
    /**
     * The surface size is what the filter is sized to in onFilterSizeChanged; drawPhoto reads back
     * using the bitmap's own width and height instead.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Used to locate the filter directory and to construct the filter.
     */
    private Context context;

    /**
     * 滤镜处理对象
     */
    private GLImageFilter mColorFilter;

    /**
     * 滤镜资源
     */
    private ResourceData mResourceData;

    /**
     * EglCore gets no shared context. makeCurrent binds the new context to the calling thread,
     * which is why every later GL call in this class must come from that thread.
     */
    public GLImageBackEnv(Context context, int width, int height) {
        this.context = context;
        mWidth = width;
        mHeight = height;
        this.mEGLCore = new EglCore(null, 2);
        Log.i("ImageFilterEngine", "GLImageBackEnv width = " + width + " height = " + height);
        offscreenSurface = new OffscreenSurface(mEGLCore, width, height);
        offscreenSurface.makeCurrent();
    }


    /**
     * 从硬盘加载一个滤镜
     */
    private void createColorFilter(ResourceData resourceData) {
        //创建配置
        String unzipPath = FilterHelper.getFilterDirectory(context) + File.separator + resourceData.unzipFolder;
        // Any failure while decoding the config or building the filter is rethrown with the folder
        // path attached. mColorFilter is then left unassigned, which is null when called from
        // setFilter.
        try {
            DynamicColor config = ResourceJsonCodec.decodeFilterData(unzipPath);

            //创建滤镜
            mColorFilter = new GLImageDynamicColorFilter(context, config);
        } catch (Exception e) {
            throw new RuntimeException("unable to load filter " + unzipPath, e);
        }
    }

    /**
     * 宽高改变时调用
     */
    private void onFilterSizeChanged() {
        // The size steps are skipped when no filter is loaded.
        if (mColorFilter != null) {
            // All three calls receive the surface size from the constructor, not the size of any
            // bitmap later passed to drawPhoto.
            mColorFilter.onInputSizeChanged(mWidth, mHeight);
            mColorFilter.initFrameBuffer(mWidth, mHeight);
            mColorFilter.onDisplaySizeChanged(mWidth, mHeight);
        }
    }

    /**
     * Packs every three bytes into one opaque ARGB int and returns null for an empty array. With 7
     * bytes, size % 3 is 1, so the array holds 7/3+1 = 3 ints. The first two come from bytes 0..5,
     * the third is opaque black 0xFF000000, and byte 6 is not read. With 6 bytes there are exactly
     * 2 pixels.
     */
    public static int[] convertByteToColor(byte[] data) {
        int size = data.length;
        if (size == 0) {
            return null;
        }

        // 每三位是一个RGB值 再加上modelSize个A通道
        boolean boo = size % 3 != 0;
        int modelSize = boo ? 1 : 0;
        int[] color = new int[size / 3 + modelSize];
        int red, green, blue;
        if (boo) {
            for (int i = 0; i < color.length - 1; ++i) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);

                // 获取RGB分量值通过按位或生成int的像素值
                color[i] = 0xff << 24 | (red << 16) | (green << 8) | blue;
            }

            // 最后一个像素A置1
            color[color.length - 1] = 0xff << 24;
        } else {
            for (int i = 0; i < color.length; ++i) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);

                // 获取RGB分量值通过按位或生成int的像素值
                color[i] = 0xff << 24 | (red << 16) | (green << 8) | blue;
            }
        }
        return color;
    }

    /**
     * Masking after the shift removes sign extension, so the result always lies in 0..255. For
     * byte -1, (-1 >> 4) & 0x0F is 15, the low nibble is 15, and 15*16+15 = 255.
     */
    public static int convertByteToInt(byte data) {
        // 一个byte数据转至int需要与上oxff，0xff二进制表示为:低八位全是1，其余高位为0；
        int heightBit = ((data >> 4) & 0x0F);
        int lowBit = (0x0F & data);
        return heightBit * 16 + lowBit;
    }

    /**
     * Returns null for empty data. Otherwise the colors are read row by row with stride width, so
     * the array must hold at least width*height entries for createBitmap to succeed.
     */
    public static Bitmap rgb2Bitmap(byte[] data, int width, int height) {
        int[] colors = convertByteToColor(data);

        if (colors == null) {
            return null;
        }

        return Bitmap.createBitmap(colors, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }


    /**
     * needFlip true passes (false, false) to getRotation and false passes (false, true), so the
     * flag picks which of the two texture-coordinate sets samples the uploaded bitmap.
     */
    public Bitmap drawPhoto(Bitmap bitmap, boolean needFlip) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] frameBuffers = new int[1];

        //清屏
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Alpha blending makes the filter output blend by its source alpha over the freshly
        // cleared buffer.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // The texture is created from the bitmap for this call only and is deleted after the
        // read-back.
        int mTextureId = OpenGLUtils.loadTexture(bitmap, -1, false);

        // Direct native-order buffers are needed because GL reads client vertex arrays from native
        // memory. Each float takes 4 bytes.
        FloatBuffer glCubeBuffer = ByteBuffer.allocateDirect(TextureRotationUtils.CUBE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        FloatBuffer glTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtils.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        glCubeBuffer.put(TextureRotationUtils.CUBE).position(0);

        if (needFlip) {
            glTextureBuffer.put(TextureRotationUtils.getRotation(Rotation.NORMAL, false, false)).position(0);
        } else {
            glTextureBuffer.put(TextureRotationUtils.getRotation(Rotation.NORMAL, false, true)).position(0);
        }


        // Without a loaded filter nothing is drawn, so the returned bitmap holds the cleared
        // buffer rather than the photo.
        if (mColorFilter != null) {
            mColorFilter.drawFrameImg(mTextureId, glCubeBuffer, glTextureBuffer);
        }

        // Four bytes per pixel for RGBA, so 100x50 needs 20000 bytes. glReadPixels reads from the
        // framebuffer bound at this point, starting at the lower-left corner.
        ByteBuffer rgbaBuf = ByteBuffer.allocate(width * height * 4);
        rgbaBuf.rewind();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgbaBuf);
        GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, frameBuffers, 0);

        // The filter is released after every draw, so each filtered drawPhoto needs its own
        // preceding setFilter.
        if (mColorFilter != null) {
            mColorFilter.release();
            mColorFilter = null;
        }
        // copyPixelsFromBuffer starts at the buffer's current position, so the position is reset
        // to 0 first.
        rgbaBuf.rewind();
        Bitmap backBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        backBitmap.copyPixelsFromBuffer(rgbaBuf);
        return backBitmap;
    }


    /**
     * Releases the offscreen surface and the EGL core made in the constructor. No drawing can follow.
     */
    public void release() {
        // Both fields are nulled, so a second call to release throws NullPointerException.
        offscreenSurface.release();
        offscreenSurface = null;
        mEGLCore.release();
        mEGLCore = null;
    }

    /**
     * 设置滤镜
     */
    public void setFilter(ResourceData resourceData) {
        // The old filter is released first. If loading the new one fails, mColorFilter stays null
        // and the exception reaches the caller.
        mResourceData = resourceData;

        //清除滤镜
        if (mColorFilter != null) {
            mColorFilter.release();
            mColorFilter = null;
        }

        //创建滤镜
        createColorFilter(resourceData);

        //更新滤镜的大小
        onFilterSizeChanged();
    }
}
