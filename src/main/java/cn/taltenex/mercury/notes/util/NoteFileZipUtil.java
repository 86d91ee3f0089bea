/*
 * Packs the .mp3 and .docx files found directly in one folder into a zip archive. zipFolder opens
 * the output, then zipFiles streams each accepted file in as a top-level entry named after the
 * file, and zipFolder finishes and closes the archive. Subfolders are not entered, and a missing
 * path or a plain file yields an archive with no entries.
 */
package cn.taltenex.mercury.notes.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import zf.d_2;

public class NoteFileZipUtil {
    /**
     * Rejects directories and matches the suffix case-sensitively, so "a.MP3" or "notes.doc" are
     * skipped.
     */
    public static class NoteFileFilter implements FileFilter {
        private NoteFileFilter() {}

        @Override
        public boolean accept(File pathname) {
            if (pathname.isDirectory()) return false;
            final String name = pathname.getName();
            return name.endsWith(".mp3") || name.endsWith(".docx");
        }
    }

    private static void zipFiles(@NonNull final String srcPath,
                                 @NonNull final ZipOutputStream zipOutputStream) throws Exception {
        if (zipOutputStream == null) return;
        final File file = new File(srcPath);
        if (file.exists()) {
            if (!file.isFile()) {
                // listFiles returns null when the directory cannot be listed, and the archive then
                // stays empty.
                final File[] files = file.listFiles(new NoteFileFilter());
                if (files == null) return;
                for (final File file2 : files) {
                    final String fileName = file2.getName();
                    // Entries use the bare file name, so the zip is flat. Names cannot repeat
                    // because they all come from one directory.
                    zipOutputStream.putNextEntry(new ZipEntry(fileName));
                    FileInputStream in = new FileInputStream(file2);
                    try {
                        byte[] buffer = new byte[2048];
                        int length;
                        // Each file is copied in 2048-byte chunks, and closeEntry ends its entry
                        // before the next putNextEntry. The input is closed even if copying fails.
                        while ((length = in.read(buffer)) >= 0) {
                            zipOutputStream.write(buffer, 0, length);
                        }
                        zipOutputStream.closeEntry();
                    } finally {
                        in.close();
                    }
                }
            }
        }
    }

    public static void zipFolder(@NonNull final String folder,
                                 @NonNull final String zipFilePath) throws Exception {
        d_2.a.f("Try to zip: " + folder + " -> " + zipFilePath);
        final ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
        try {
            zipFiles(folder, zipOutputStream);
            // finish writes the zip's central directory. The close in finally releases the file
            // even when zipping throws, and the exception still reaches the caller.
            zipOutputStream.finish();
        } finally {
            zipOutputStream.close();
        }
    }
}
