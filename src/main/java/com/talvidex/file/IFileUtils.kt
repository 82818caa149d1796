/*
 * Saves bitmaps into the shared picture collection through MediaStore, using one instance reached
 * by getInstance. It first inserts a row to get a content URI, then compresses the image at full
 * quality straight into that URI's output stream.
 */
package com.talvidex.file

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.talvidex.user.MyApplication

class IFileUtils private constructor() {

    companion object {
        private val instance = IFileUtils()

        fun getInstance() = instance
    }

    /**
     * Saves the bitmap as a new picture in the gallery; false if the gallery refused it.
     */
    fun saveBitmap2Gallery(bitmap: Bitmap, type: IImageType): Boolean {
        val resolver = MyApplication.getInstance().contentResolver
        val values = ContentValues()
        // The name is the current time in milliseconds plus the lowercased type name, so PNG gives
        // a name ending in ".png".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.${type.name.lowercase()}")
        values.put(MediaStore.Images.Media.MIME_TYPE, type.mimeType)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // Returns false if the stream cannot be opened or compress fails. use() closes the stream
        // in every case.
        return resolver.openOutputStream(uri)?.use { bitmap.compress(type.format, 100, it) } ?: false
    }
}
