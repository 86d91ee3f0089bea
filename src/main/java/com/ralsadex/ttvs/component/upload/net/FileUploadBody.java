/*
 * Wraps another RequestBody so that its bytes pass through a counting sink while they are written,
 * and reports progress to an UploadCallback. writeTo sends the delegate's output through the
 * ForwardingSink made by sink(). That sink tallies each chunk and calls onProgress with the
 * delegate's total length. Content type and length come from the delegate unchanged.
 */
package com.ralsadex.ttvs.component.upload.net;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.ralsadex.ttvs.component.upload.net.callback.UploadCallback;

import java.io.IOException;

import app.misc.FragmentFactoryHelper;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 请求体类，用来监听文件的上传情况
 */
public class FileUploadBody<T> extends RequestBody {

    private final RequestBody requestBody;
    private final UploadCallback<T> callback;

    public FileUploadBody(RequestBody requestBody, UploadCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    //对写入类进行重写，拦截写入过程，传入自定义类
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //重新包装BufferedSink
        final BufferedSink countingSink = FragmentFactoryHelper.buffer(sink(sink));
        // The delegate writes into the wrapper rather than into sink itself. Bytes it leaves in
        // the wrapper's buffer reach the ForwardingSink, and so get counted, only on the flush
        // that follows.
        requestBody.writeTo(countingSink);
        //这句话不要省略
        countingSink.flush();
    }

    //需要设置返回的文件的类型
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    //需要设置返回的文件的长度，方便进度的获取
    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    //自定义写入器
    private Sink sink(BufferedSink sink) {
        return new ForwardingSink(sink) {

            //当前写入字节数
            long bytesWritten = 0L;
            //总长度
            long contentLength = 0L;


            // The total comes from the enclosing body's contentLength() on the first write. It is
            // read again on any later write while it is still 0.
            @Override
            public void write(Buffer source, long byteCount) throws IOException {

                //原本的写入不能去掉，否则会写不到文件中
                super.write(source, byteCount);
                //写入时回调
                //增加当前字节数
                if (contentLength == 0) {
                    //获得文件的总长度
                    contentLength = contentLength();
                }
                // bytesWritten is cumulative for this body: a 20000-byte body written as 8192,
                // 8192 and 3616 bytes gives onProgress(20000, 8192), (20000, 16384), then (20000,
                // 20000).
                bytesWritten = bytesWritten + byteCount;
                callback.onProgress(contentLength, bytesWritten);
            }
        };
    }

}
