// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): a popup centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addContent(LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Four fifths of the screen width unless a subclass says otherwise. */
    @Override
    protected int getMaxWidth() {
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
