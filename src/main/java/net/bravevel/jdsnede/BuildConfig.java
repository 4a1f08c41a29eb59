package net.bravevel.jdsnede;

/**
 * 自动生成的帮助类，用于构建信息
 */
public final class BuildConfig {
    /**
     * 是否为调试版本
     */
    public final static boolean DEBUG = false;
}
