package com.tortaza.pngquant;

public final class BuildConfig {
}
