package com.bravotra.baselib;

public final class BuildConfig {
}
