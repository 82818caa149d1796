package com.talvidex.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrelor.module_cdt.activity.UserInfoUseActivity;

/**
 * The user library's profile route; the module's profile screen does the work.
 */
@Route(path = "/user/path/userinfo")
public class UserInfoActivity extends UserInfoUseActivity {
}
