/*
 * Pairs each image type that can be saved with its compress format and MIME type.
 */
package com.talvidex.file

import android.graphics.Bitmap

enum class IImageType(val format: Bitmap.CompressFormat, val mimeType: String) {
    PNG(Bitmap.CompressFormat.PNG, "image/png")
}
