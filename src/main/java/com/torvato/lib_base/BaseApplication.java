package com.torvato.lib_base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: keeps itself for getApplication() and sets up routing, toasts and dialogs.
 */
public class BaseApplication extends Application {
    /** Route roots that arouter-compiler writes: arouter-api's own, and this app's. */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app"};

    /**
     * Set in onCreate; null before that.
     */
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerRoutes();
        ARouter.init(this);
        Toaster.init(this);
        DialogX.init(this);
    }

    /**
     * Loads every route group by hand: ARouter.init finds routes by scanning the installed dex
     * files, which finds none when the app runs outside an APK.
     */
    private static void registerRoutes() {
        // A module with routes that is left out of ROUTE_MODULES has none of its paths found.
        for (String module : ROUTE_MODULES) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    // Each group is created here and handed to ARouter before init.
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                // A missing root stops start-up instead of leaving its routes silently unresolved.
                throw new IllegalStateException("route root of " + module + " is missing", e);
            }
        }
    }
}
