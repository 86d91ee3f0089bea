/*
 * Coroutine body that re-encodes the image in file as WEBP into a sibling file whose name carries
 * the prefix "compressed_". Quality starts at 100 and drops by 5 on each pass. The first pass
 * whose encoded bytes come to at most 5120 KB is written, and the new File is returned. If no pass
 * fits, it throws IOException, which rethrow passes on without any checked-exception declaration.
 */
package app.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.misc2.N2_2;
import kotlin.Unit;

// 图片压缩
public final class ImageCompressor extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final File file;

    public ImageCompressor(File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImageCompressor(file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageCompressor) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // 实现压缩逻辑
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            N2_2.b(obj);
            // If decodeFile below cannot decode the file it returns null, and the compress call
            // then throws; that error leaves through rethrow.
            String filePath = file.getPath();
            // 读取图片 这里考虑是否可以优化内存
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            String destFileName = "compressed_" + file.getName();
            // The output is placed in the source's directory, and FileOutputStream overwrites any
            // existing file with that name.
            File destFile = new File(file.getParent(), destFileName);
            int qualityCompress = 100;
            // Passes run at quality 100, 95 and so on down to 15. After 15 fails, quality becomes
            // 10, the loop test fails, and at most 18 encodes happen.
            do {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                zf.b_2 logger = zf.d_2.a;
                String originalSize = G7.d_2.d(file);

                logger.a("Original file size: ".concat(originalSize));
                bitmap.compress(Bitmap.CompressFormat.WEBP, qualityCompress, baos);

                byte[] bytes = baos.toByteArray();
                // Integer division floors the size: 5,243,903 bytes is 5120 KB plus 1023 bytes,
                // still counts as 5120, and passes the check below.
                int compressedSizeKb = bytes.length / 1024;
                String compressedFileSize = "compressedSize: " + compressedSizeKb + "KB";
                logger.a(compressedFileSize);

                // 5 * 1024 KB is 5 MB. Because quality only falls, the first result that fits is
                // the highest quality tried under the limit.
                if (compressedSizeKb <= 5 * 1024) {
                    FileOutputStream fos = new FileOutputStream(destFile);
                    try {
                        fos.write(bytes);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            o9.x0_2.d(fos, e);
                        }
                    }
                    o9.x0_2.d(fos, null);
                    return destFile;
                }
                // 每次压缩减少 5 个质量等级
                qualityCompress -= 5;
            } while (qualityCompress > 10);
            // If no pass fits, nothing is written in this call and the failure goes to the caller.
            throw new IOException("Image could not be compressed to 5 MB or less");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions such as IOException leave invokeSuspend,
        // which declares none. The RuntimeException return type only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
