/*
 * Sends one feedback entry for the current app install to the server and leaves the response to a
 * SubmitFeedbackObserver bound to the given UserViewModel.
 */
package com.talvidex.user.model

import android.text.TextUtils
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.model.FeedbackModel

class SubmitFeedbackTask(
    private val content: String?,
    private val phone: String?,
    private val typeId: Int,
    private val viewModel: UserViewModel
) {

    fun submit() {
        val param = FeedbackModel().apply {
            uuid = AppInfo.uuid
            appName = AppInfo.packageName
            // The qualifier is needed because the apply receiver has its own content property,
            // which would otherwise be assigned to itself.
            this.content = this@SubmitFeedbackTask.content
            if (!TextUtils.isEmpty(phone)) {
                linkType = phone
            }
            feedbackTypeId = typeId
        }
        RequestNet.apiUrl.requestSaveFeedback(param).subscribe(
            SubmitFeedbackObserver(viewModel)
        )
    }

}
