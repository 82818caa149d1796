package com.talvidex.user.model

import com.talvidex.user.net.SimpleObserver

/**
 * Reports the outcome of a feedback submission into the view model.
 */
class SubmitFeedbackObserver(private val viewModel: UserViewModel) : SimpleObserver<Any>() {

    override fun onSuccess(data: Any?) {
        viewModel.feedbackResult.postValue(true)
    }

    override fun onFailure(message: String?) {
        viewModel.feedbackResult.postValue(false)
    }
}
