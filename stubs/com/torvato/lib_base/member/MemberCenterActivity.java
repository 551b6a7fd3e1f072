// Stand-in for the member centre (a billing page, not rebuilt): a plain page that says what it is.
package com.torvato.lib_base.member;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvato.lib_base.route.CommonRoute;

@Route(path = CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY)
public class MemberCenterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("会员中心");
        setContentView(text);
    }
}
