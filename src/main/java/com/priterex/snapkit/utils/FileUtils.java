package com.priterex.snapkit.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copy file to target file
     * @param src Source file
     * @param dst Target file
     * @throws IOException if reading or writing fails
     */
    public static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            // Nested so the input stream is still closed if opening the output file fails.
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }


    public static String getExtension(File file) {
        String name = file.getName();
        // The result keeps the dot, e.g. "/a/b.png" gives ".png"; a file name with no dot throws
        // StringIndexOutOfBoundsException.
        return name.substring(name.lastIndexOf("."));
    }
}
