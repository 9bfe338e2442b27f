/*
 * Loads the pngquantandroid native library when the class initializes and forwards file-to-file
 * PNG quantization to native code; quantizeFile fixes speed at 10 and floydSteinberg at 0.
 */
package com.tortaza.pngquant;

/**
 * JNI interface to native code.
 *
 */
public class LibPngQuant {
    static {
        System.loadLibrary("pngquantandroid");
    }

    public static native boolean nativePngQuantFile(String inputPath, String outputPath,
                                                    int min, int max, int speed, float floydSteinberg);

    public boolean quantizeFile(String inputPath, String outputPath, int min, int max) {
        int speed = 10;
        float floydSteinberg = 0;
        return nativePngQuantFile(inputPath, outputPath, min, max, speed, floydSteinberg);
    }

}
