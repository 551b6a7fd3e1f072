package com.torvato.lib_base

import org.robolectric.RuntimeEnvironment

/**
 * ARouter is set up once per process and keeps that first Application for navigation without a
 * context; each Robolectric test has its own Application, so point ARouter at this test's one.
 */
fun routeFromThisApplication() {
    // The field is static, hence the null receiver; it is private, hence isAccessible.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}
