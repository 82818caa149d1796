/*
 * Shared helpers for the module's activities: status bar styling, the common title bar whose back
 * icon finishes the screen, a login check passed through to AppInfo, and navigation. Both goAct
 * forms and goActForResult build their intent through buildIntent, so a bundle becomes extras in
 * one place only.
 */
package com.solrelor.module_cdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.solrelor.module_cdt.databinding.CommonTitleCdtBinding;
import com.talvidex.user.data.AppInfo;

/**
 * Base of the module's screens. Subclasses inflate and set their own content.
 */
public abstract class BaseCDTActivity extends AppCompatActivity {

    /**
     * Light mode gives the status bar dark icons. Translucent with alpha 0 leaves the bar fully
     * transparent over the layout.
     */
    protected void setLightModel(Activity activity) {
        StatusBarUtil.setLightMode(activity);
        StatusBarUtil.setTranslucent(activity, 0);
    }

    protected void setCommonTitle(CommonTitleCdtBinding commonTitle, String title) {
        commonTitle.tvCommonTitle.setText(title);
        initCommonBack(commonTitle);
    }

    protected void initCommonBack(CommonTitleCdtBinding commonTitle) {
        commonTitle.ivCommonBack.setOnClickListener(v -> finish());
    }

    protected boolean isLogined() {
        return AppInfo.isLogin();
    }

    protected void goAct(Class<?> clazz) {
        goAct(clazz, null);
    }

    /**
     * The bundle, when given, becomes the extras of the started activity's intent.
     */
    protected void goAct(Class<?> clazz, Bundle bundle) {
        startActivity(buildIntent(clazz, bundle));
    }

    /**
     * The requestCode comes back in onActivityResult and tells which launch a result belongs to.
     */
    protected void goActForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(buildIntent(clazz, bundle), requestCode);
    }

    /**
     * A null bundle leaves the intent without extras.
     */
    private Intent buildIntent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
