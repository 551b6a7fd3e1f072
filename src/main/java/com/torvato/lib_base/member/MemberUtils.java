package com.torvato.lib_base.member;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.route.CommonRoute;

/**
 * Membership check in front of the paid functions: the function runs only for a member; anyone
 * else is sent to the member centre.
 */
public class MemberUtils {
    private MemberUtils() {
    }

    /**
     * For a member, enabled runs at once on the calling thread. Otherwise it never runs, and
     * funcName goes to the member centre as the "funcName" extra.
     */
    public static void checkFuncEnableV2(Context context, String funcName, Runnable enabled) {
        if (MemberBilling.isMember()) {
            enabled.run();
        } else {
            ARouter.getInstance().build(CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY)
                    .withString("funcName", funcName)
                    .navigation(context);
        }
    }
}
