/*
 * Defines int failure codes for processing steps such as download, naming clashes, size checks,
 * conversion, video audio extraction, ID photos, PDF pages and language matching. The 24 codes are
 * all distinct and together cover 20005 to 20028 without gaps, though they are declared out of
 * numeric order.
 */
package com.bravotra.aihelper.bean;

/**
 * Interface fields are implicitly public static final, so each code is a compile-time constant
 * read as OcrErrorCode.NAME or inherited by an implementing class. A new code must not reuse a
 * listed value, or the two reasons become indistinguishable.
 */
public interface OcrErrorCode {
    /**
     * 失败原因——下载失败
     */
    int CODE_DOWNLOAD_FAIL = 20007;

    /**
     * 失败原因——同目录文件同名
     */
    int CODE_FILE_SAME_NAME = 20005;

    /**
     * 失败原因——同目录文件夹同名
     */
    int CODE_FOLDER_SAME_NAME = 20006;

    /**
     * 失败原因——文件过小
     */
    int CODE_IMAGE_TOO_SMALL = 20008;

    /**
     * 失败原因——文件过大
     */
    int CODE_FILE_TOO_LARGE = 20009;

    /**
     * 失败原因——文件过大(超过20M)
     */
    int CODE_FILE_TOO_LARGE_20 = 20010;

    /**
     * 失败原因——图片尺寸有误
     */
    int CODE_IMAGE_SIZE_ERROR = 20011;

    /**
     * 失败原因——文件转换失败
     */
    int CODE_TRANSFORM_FAILED = 20012;

    /**
     * 失败原因——图片或文件内容为空
     */
    int CODE_EMPTY_CONTENT = 20013;

    /**
     * 失败原因——提取视频文件中的声音失败
     */
    int CODE_EXTRACT_VIDEO_VOICE_FAILED = 20014;

    /**
     * 失败原因——视频文件中的声音超过200M
     */
    int CODE_VIDEO_VOICE_OVER_200M = 20015;

    /**
     * 失败原因——图片压缩失败
     */
    int CODE_IMAGE_COMPRESS_FAILED = 20016;

    /**
     * 失败原因——图片修改分辨率失败
     */
    int CODE_IMAGE_RESIZE_FAILED = 20017;

    /**
     * 失败原因——证件照制作-参数有误
     */
    int CODE_ID_PHOTO_PARAM_ERR = 20018;

    /**
     * 失败原因——证件照制作-图片尺寸有误
     */
    int CODE_ID_PHOTO_SIZE_ERR = 20019;

    /**
     * 失败原因——证件照制作失败
     */
    int CODE_ID_PHOTO_FAILED = 20020;

    /**
     * 失败原因——图片尺寸过小
     */
    int CODE_OLD_PHOTO_TOO_SMALL = 20021;

    /**
     * 失败原因——修改分辨率失败
     */
    int CODE_OLD_PHOTO_RESIZE_FAILED = 20022;

    /**
     * 失败原因——文件中未提取出来图片
     */
    int CODE_PDF_NO_IMAGES = 20023;

    /**
     * 失败原因——挑选pdf转图片中的图片失败
     */
    int CODE_EXTRACT_PDF_PAGE_FAILED = 20024;

    /**
     * 失败原因——合并失败
     */
    int CODE_PDF_MERGE_FAILED = 20025;

    /**
     * 失败原因——图片数量超上限
     */
    int CODE_IMAGE_COUNT_FAILED = 20026;

    /**
     * 失败原因——文档中存在密码
     */
    int CODE_WRONG_PASSWORD = 20027;

    /**
     * 失败原因——选择指定语种与图片语种不一致
     */
    int CODE_LANGUAGE_CODE_NOT_EQUALS = 20028;
}
