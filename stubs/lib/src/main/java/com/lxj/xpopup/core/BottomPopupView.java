// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a full-width popup on the window's bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addContent(LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }
}
