/*
 * Compresses an image file into a copy below a size limit, choosing PNG quantization or JPEG
 * re-encoding by the decoded format. compressImage builds the target path, picks the route through
 * getImageType, and calls compressToPng or compressToJpg. Each of these lowers the quality step by
 * step and measures the written file through getFileSize after every try. Both delete the target
 * when no step reaches the limit, and report the outcome as a boolean.
 */
package com.bravotra.aihelper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;

import com.tortaza.pngquant.LibPngQuant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ToolsUtils {


    public static Pair<String, Boolean> compressImage(String filePath) {
        String path = FileUtils.INSTANCE.getSubDir("compress").getAbsolutePath();
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        long size = getFileSize(filePath);
        // Keeps the source's base name with a com_ prefix, so /x/photo.png becomes com_photo.png
        // in the compress folder. One source always maps to the same target, and a later call
        // overwrites it.
        String newFileName = "com_" + filePath.substring(filePath.lastIndexOf(File.separator) + 1);
        String destPath = path + File.separator + newFileName;
        boolean compress;
        // getImageType returns the text after "image/", so "png" matches here case-insensitively.
        // Every other format, including an undecodable file that yields "", takes the JPEG route.
        if (ToolsUtils.getImageType(filePath).equalsIgnoreCase("PNG")) {
            File file = new File(destPath);
            // Removing an earlier result keeps a leftover file from being measured as this run's
            // output.
            if (file.exists()) {
                new File(destPath).delete();
            }
            compress = ToolsUtils.compressToPng(filePath,
                    destPath,
                    3072);
        } else {
            compress = ToolsUtils.compressToJpg(filePath,
                    destPath,
                    3072);
        }
        // The path is returned even when compression failed and the file was deleted, so the
        // Boolean must be checked first.
        return new Pair<>(destPath, compress);
    }


    /**
     * compressToJpg
     *
     * @param sourceFilePath 原图路径
     * @param targetFilePath 目标图片路径
     * @param maxSize 目标图像大小
     */
    public static boolean compressToJpg(String sourceFilePath, String targetFilePath, float maxSize) {
        try {
            FileInputStream in = new FileInputStream(new File(sourceFilePath));
            Bitmap bmp = BitmapFactory.decodeStream(in);
            in.close();
            File file = new File(targetFilePath);
            boolean success = false;
            OutputStream out = null;
            // Tries quality 100, 98, ... down to 0, at most 51 encodes, and keeps the first result
            // under maxSize kilobytes. With a limit of 3072, a 3,500,000-byte result (about 3418
            // KB) forces another pass.
            for (int i = 100; i >= 0 ; i-=2) {
                out = new FileOutputStream(file);
                try {
                    bmp.compress(Bitmap.CompressFormat.JPEG, i, out);
                } finally {
                    // Each attempt's stream is closed before the file is measured or reopened.
                    out.close();
                }
                int size = (int) getFileSize(targetFilePath);
                if (((float)size/1024) < maxSize){
                    success = true;
                    break;
                }
            }
            if (!success){
                file.delete();
            }
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * compressToPng
     *
     * @param sourceFilePath 原图路径
     * @param targetFilePath 目标图片路径
     * @param maxSize 目标图像大小
     */
    public static boolean compressToPng(String sourceFilePath, String targetFilePath, float maxSize) {
        try {

            boolean success = false;
            // Steps i from 100 down to 5 by 5, up to 20 attempts, passing the same i as both
            // numeric arguments. A size of 0 is rejected because getFileSize creates an empty file
            // and reports 0 when nothing was written.
            for (int i = 100; i >= 5; i -= 5) {
                LibPngQuant pngQuant = new LibPngQuant();
                pngQuant.quantizeFile(sourceFilePath, targetFilePath, i, i);
                int size = (int) getFileSize(targetFilePath);
                if (((float) size / 1024) < maxSize && size != 0) {
                    success = true;
                    break;
                }
            }
            if (!success) {
                new File(targetFilePath).delete();
            }
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 取得文件大小，文件不存在时新建空文件并返回0
     *
     * @throws IOException
     */
    private static long getFileLength(File f) throws IOException {
        long size = 0;
        if (f.exists() && f.isFile()) {
            size = f.length();
        } else {
            f.createNewFile();
        }
        return size;
    }


    public static String getImageType(String imgPath) {
        String type;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, opts);
        type = opts.outMimeType;
        return TextUtils.isEmpty(type) ? "" : type.substring(6);
    }


    public static long getFileSize(String filePath) {
        long size = 0;
        try {
            size = getFileLength(new File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
