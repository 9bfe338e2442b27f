package com.dornenor.paperstar;

public final class BuildConfig {
}
