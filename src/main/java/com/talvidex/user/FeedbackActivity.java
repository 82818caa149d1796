package com.talvidex.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrelor.module_cdt.activity.OldFeedbackActivity;

/**
 * The user library's feedback route; the module's feedback screen does the work.
 */
@Route(path = "/user/path/feedback")
public class FeedbackActivity extends OldFeedbackActivity {
}
