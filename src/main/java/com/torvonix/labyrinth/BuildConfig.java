package com.torvonix.labyrinth;

final public class BuildConfig {
    public final static boolean DEBUG = false;
}
