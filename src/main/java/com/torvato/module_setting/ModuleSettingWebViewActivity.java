/*
 * Opens a web page named by its launch extras inside a screen built in code. A toolbar shows
 * webViewTitle, and its back arrow finishes the activity; below it a WebView takes the rest of the
 * height. ARouter fills both fields from the extras, and the URL goes through ContentHost.url
 * before loading.
 */
package com.torvato.module_setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.route.CommonRoute;
import com.torvato.lib_base.service.ContentHost;

/**
 * The setting module's web page: a title bar with webViewTitle over a WebView loading webViewUrl.
 */
@Route(path = CommonRoute.COMMON_SETTING_WEB_VIEW)
public class ModuleSettingWebViewActivity extends AppCompatActivity {
    @Autowired
    String webViewTitle;
    @Autowired
    String webViewUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read; until it runs, webViewTitle and webViewUrl are
        // null.
        ARouter.getInstance().inject(this);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(webViewTitle);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());

        WebView webView = new WebView(this);
        // With a plain WebViewClient, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ContentHost.url(webViewUrl));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A height of 0 with weight 1 gives the WebView all the space left under the toolbar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
