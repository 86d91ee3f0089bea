/*
 * Exports a note as a Word .docx file with Apache POI. createDoc gets a list of display items from
 * NoteDetailSubtitleAdapter.generate and walks it in order. It turns each item into one or more
 * paragraphs through the insertText overloads or insertImage, with font size, color and alignment
 * chosen by item type. Only after every item is inserted does it write the document to the given
 * path and close it. A static block sets POI's XML stream factory properties before any of this
 * runs.
 */
package cn.taltenex.mercury.notes.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.ui.adapter.NoteDetailSubtitleAdapter;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import zf.d_2;

/**
 * The static initializer runs once when the class is first loaded, so the three StAX factory
 * properties are set before createDoc builds or writes a document.
 */
public class NoteDocUtil {
    static {
        // 全局配置，在调用其他方法之前最好执行一次
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
    }

    private static void insertText(@NonNull final XWPFDocument document, @NonNull final String text) {
        final XWPFParagraph paragraph = document.createParagraph();
        paragraph.setAlignment(ParagraphAlignment.LEFT);
        final XWPFRun run = paragraph.createRun();
        run.setText(text);
    }

    /**
     * Each call makes a new paragraph with a single run, so text never joins an earlier paragraph.
     */
    public static void insertText(@NonNull final XWPFDocument document, @NonNull final String text, @NonNull final ParagraphAlignment alignment) {
        final XWPFParagraph paragraph = document.createParagraph();
        paragraph.setAlignment(alignment);
        final XWPFRun run = paragraph.createRun();
        run.setText(text);
    }

    /**
     * Styles the run with a point size and an RGB hex color string without '#', for example
     * "000000" for black.
     */
    private static void insertText(@NonNull final XWPFDocument document,
                                   @NonNull final String text,
                                   final int size,
                                   @NonNull final String color) {
        final XWPFParagraph paragraph = document.createParagraph();
        paragraph.setAlignment(ParagraphAlignment.LEFT);
        final XWPFRun run = paragraph.createRun();
        run.setText(text);
        run.setFontSize(size);
        run.setColor(color);
    }

    /**
     * Any exception while inserting items, such as a missing image file, propagates before the
     * output stream is opened, so no file is created at filePath.
     */
    public static void createDoc(@NonNull final LocalNoteItem item,
                                 @NonNull final String filePath) throws Exception {
        final XWPFDocument document = new XWPFDocument();
        // 将所有表项映射到Doc文档中
        final ArrayList<NoteDetailSubtitleAdapter.BaseItem> list = NoteDetailSubtitleAdapter.generate(item);
        // Each item goes to the first instanceof branch it matches, in list order, and an item of
        // any other type adds nothing.
        for (NoteDetailSubtitleAdapter.BaseItem baseItem : list) {
            if (baseItem instanceof NoteDetailSubtitleAdapter.TypeTimeTextItem) {
                insertText(document, ((NoteDetailSubtitleAdapter.TypeTimeTextItem) baseItem).text, 14, "000000");
            } else if (baseItem instanceof NoteDetailSubtitleAdapter.TitleTextItem) {
                insertText(document, ((NoteDetailSubtitleAdapter.TitleTextItem) baseItem).text, 24, "000000");
            } else if (baseItem instanceof NoteDetailSubtitleAdapter.ImageItem) {
                insertImage(document, ((NoteDetailSubtitleAdapter.ImageItem) baseItem).imagePath);
            } else if (baseItem instanceof NoteDetailSubtitleAdapter.CallEventItem) {
                // Call events become centered text framed by five dashes on each side, as in
                // "-----text-----".
                insertText(document, "-----" + ((NoteDetailSubtitleAdapter.CallEventItem) baseItem).getText() + "-----", ParagraphAlignment.CENTER);
            } else if (baseItem instanceof NoteDetailSubtitleAdapter.SubtitleItem) {
                final NoteDetailSubtitleAdapter.SubtitleItem item2 = (NoteDetailSubtitleAdapter.SubtitleItem) baseItem;
                final int speakerId = item2.speakerId;
                final String text = item2.text;
                // Each subtitle becomes a green 14-point label made of the speaker string resource
                // followed by the numeric id, so speaker 2 gives the label plus "2". The 16-point
                // text follows it.
                insertText(document, MyApplication.instance.getString(R.string.speaker) + speakerId, 14, "31A645");
                insertText(document, text, 16, "000000");
                // TextUtils.isEmpty treats null and "" alike, so a translation paragraph is added
                // only when it has content.
                if (!TextUtils.isEmpty(item2.translateText)) {
                    insertText(document, item2.translateText, 16, "000000");
                }
            }
        }

        // 保存文档
        try (final FileOutputStream out = new FileOutputStream(filePath)) {
            document.write(out);
            out.flush();
        } finally {
            document.close();
        }
    }

    /**
     * Puts the image in its own paragraph at a fixed width of 400 pixels, with the height scaled
     * to keep the aspect ratio.
     */
    private static void insertImage(@NonNull final XWPFDocument document,
                                    @NonNull final String imagePath) throws Exception {
        final XWPFParagraph paragraph = document.createParagraph();
        final XWPFRun run = paragraph.createRun();

        // This stream is separate from the one used for decoding, because BitmapFactory consumes
        // the stream it reads. A missing file throws here and ends the export.
        final FileInputStream inputStream = new FileInputStream(imagePath);
        // 图片无法解码时使用的默认高度
        int h = 225;
        final int w = 400;
        try {
            d_2.a.f("Try to insert: %s", imagePath);
            d_2.a.f("File exists: %s", new File(imagePath).exists());

            final Bitmap bitmap;
            try (final InputStream inStream = new FileInputStream(imagePath)) {
                bitmap = BitmapFactory.decodeStream(inStream);
            }
            // If decoding fails, bitmap is null and this line throws, and a zero width throws on
            // the division. Both are caught and leave h at 225. For an 800×600 image, h = 600 *
            // 400 / 800 = 300, truncated by integer division.
            final int width = bitmap.getWidth();
            // 按宽度等比缩放
            h = bitmap.getHeight() * w / width;
            d_2.a.f("Target image: " + w + " " + h);
            // The bitmap is needed only for its dimensions, so it is recycled at once to free its
            // pixel memory.
            bitmap.recycle();
        } catch (final Exception e) {
            d_2.a.d(e, "Failed to decode bounds");
        }
        try {
            // Units.pixelToEMU converts pixels to the EMU units Word uses for drawing extents. The
            // picture is always declared as JPEG.
            run.addPicture(inputStream,
                    XWPFDocument.PICTURE_TYPE_JPEG,
                    "",
                    Units.pixelToEMU(w),
                    Units.pixelToEMU(h));
        } finally {
            inputStream.close();
        }
    }

}
