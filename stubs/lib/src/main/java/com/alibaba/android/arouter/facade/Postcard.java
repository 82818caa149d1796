// Stand-in for ARouter's Postcard (com.alibaba.android.arouter.facade): a navigation to one path.
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    /** Opens the path's activity as a new task of the application; nothing happens for an unknown path. */
    public Object navigation() {
        ARouter.getInstance().open(path);
        return null;
    }
}
