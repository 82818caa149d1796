package com.talvidex.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils

/**
 * Runs an action that writes to the gallery once it may. From Android 10 on, adding pictures
 * needs no permission; before that, storage permission is asked for and the tip shown, and the
 * user repeats the action after granting it.
 */
object AllowPermissionUseCase {

    @JvmStatic
    fun useGallery(activity: Activity, key: String, tip: String, block: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            block()
        } else {
            ToastUtils.show(tip)
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    @JvmStatic
    fun useGalleryImages(activity: FragmentActivity, key: String, tip: String, block: () -> Unit) {
        useGallery(activity, key, tip, block)
    }
}
