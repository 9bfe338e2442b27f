package com.renvonex.modulesBase.commonutil;

public final class BuildConfig {
}
