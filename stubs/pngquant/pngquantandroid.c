/*
 * Stand-in for the native library "pngquantandroid" that com.tortaza.pngquant.LibPngQuant loads
 * (the real one cannot be had). nativePngQuantFile hands the work to Debian's pngquant program
 * (/usr/bin/pngquant): quality min-max, the given speed, no dithering when floydSteinberg is 0,
 * the result written to the output path. It runs pngquant with fork/execvp (no shell) and returns
 * true when pngquant exits 0 (pngquant exits 99 when the quality cannot be met).
 */
#include <jni.h>
#include <stdio.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <unistd.h>

JNIEXPORT jboolean JNICALL
Java_com_tortaza_pngquant_LibPngQuant_nativePngQuantFile(JNIEnv *env, jclass clazz,
                                                         jstring inputPath, jstring outputPath,
                                                         jint min, jint max, jint speed,
                                                         jfloat floydSteinberg) {
    const char *in = (*env)->GetStringUTFChars(env, inputPath, NULL);
    const char *out = (*env)->GetStringUTFChars(env, outputPath, NULL);
    char quality[32];
    char speedText[16];
    snprintf(quality, sizeof(quality), "--quality=%d-%d", (int) min, (int) max);
    snprintf(speedText, sizeof(speedText), "%d", (int) speed);

    char *argv[12];
    int n = 0;
    argv[n++] = "pngquant";
    argv[n++] = quality;
    argv[n++] = "--speed";
    argv[n++] = speedText;
    if (floydSteinberg == 0) {
        argv[n++] = "--nofs";
    }
    argv[n++] = "--force";
    argv[n++] = "--output";
    argv[n++] = (char *) out;
    argv[n++] = "--";
    argv[n++] = (char *) in;
    argv[n] = NULL;

    int ok = 0;
    pid_t pid = fork();
    if (pid == 0) {
        execvp("pngquant", argv);
        _exit(127);
    } else if (pid > 0) {
        int status = 0;
        if (waitpid(pid, &status, 0) == pid) {
            ok = WIFEXITED(status) && WEXITSTATUS(status) == 0;
        }
    }

    (*env)->ReleaseStringUTFChars(env, inputPath, in);
    (*env)->ReleaseStringUTFChars(env, outputPath, out);
    return ok ? JNI_TRUE : JNI_FALSE;
}
