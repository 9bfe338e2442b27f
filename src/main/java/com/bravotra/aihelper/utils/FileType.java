/*
 * Groups file extensions into categories and tests whether an extension belongs to a category.
 * Each constant keeps its own array of lowercase extensions, and the first entry is that
 * category's default. Some extensions appear in more than one constant: html and txt sit both in
 * their own constants and in PICTURE, so testing every constant can give more than one match.
 */
package com.bravotra.aihelper.utils;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public enum FileType {
    PDF(new String[]{"pdf"}),
    WORD(new String[]{"doc", "docx"}),
    EXCEL(new String[]{"xls", "xlsx"}),
    PPT(new String[]{"ppt", "pptx"}),
    HTML(new String[]{"html"}),
    TXT(new String[]{"txt"}),
    ZIP(new String[]{"zip"}),
    PICTURE(new String[]{"jpg", "jpe", "aai", "apng", "art", "avif", "avs", "bpg", "bmp", "bmp2", "bmp3", "brf", "cin", "cip", "cmyk", "cmyka", "dcx", "dds", "dib", "dpx", "epdf", "epi", "eps", "eps2", "eps3", "epsf", "epsi", "ept", "exr", "farbfeld", "fax", "fits", "fl32", "flif", "fpx", "gif", "gray", "graya", "hdr", "heic", "heif", "hrz", "html", "info", "isobrl", "isobrl6", "jbig", "jng", "jp2", "jpt", "j2c", "j2k", "jpeg", "jxr", "json", "jxl", "kernel", "miff", "mono", "mng", "m2v", "mpeg", "mpc", "mpr", "msl", "mtv", "mvg", "otb", "p7", "palm", "pam", "clipboard", "pbm", "pcd", "pcds", "pcl", "pcx", "pdb", "pfm", "pgm", "phm", "picon", "pict", "png", "png8", "png00", "png24", "png32", "png48", "png64", "pnm", "pocketmod", "ppm", "ps", "ps2", "ps3", "psb", "psd", "ptif", "rgb", "rgba", "rgf", "sgi", "shtml", "sparse-color", "sun", "svg", "tga", "tiff", "txt", "ubrl", "ubrl6", "uil", "uyvy", "vicar", "viff", "wdp", "webp", "x", "xbm", "xpm", "xwd", "yaml", "ycbcr", "ycbcra", "yuv"});

    private String[] supportTypes;


    FileType(String[] supportTypes) {
        this.supportTypes = supportTypes;
    }

    /**
     * Lowercases the argument before comparing, so "PDF" matches PDF's "pdf". This works only
     * while the stored entries stay lowercase, and a null type throws.
     */
    public boolean containsType(@NonNull String type) {
        List<String> strings = Arrays.asList(supportTypes);
        return strings.contains(type.toLowerCase());
    }

    public String getDefaultType() {
        return supportTypes[0];
    }

    /**
     * Returns the enum's own array, not a copy, so writing into it changes what later checks see.
     */
    public String[] getSupportTypes() {
        return supportTypes;
    }
}
