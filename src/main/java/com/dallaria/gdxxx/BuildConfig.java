package com.dallaria.gdxxx;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
