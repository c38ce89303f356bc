/*
 * Runs the message centre's server calls and posts their results as LiveData for the activities to
 * observe. Each public method shows the loading dialog if one is given, then passes launch a
 * request lambda, an error lambda and a success lambda. Every error path ends up writing mError,
 * which all three message screens observe as a toast. Success either posts a parsed bean or the
 * server's message text, or hands the result to a handler object.
 */
package com.pelbetro.lawyer.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelbetro.lawyer.base.BaseViewModel
import com.pelbetro.lawyer.bean.Announce
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.bean.NewsInfo
import com.pelbetro.lawyer.ui.dialog.LoadingDialog
import com.pelbetro.lawyer.ui.main.repository.MessageRepository

/**
 * Unread message counts from queryUnreadQuantity: total for the home red dot, and one count per
 * message group (newGroup 0 system, 1 debt, 2 payback) for the message centre.
 */
data class UnreadQuantity(
    val total: Int = 0,
    val sysTotal: Int = 0,
    val debtTotal: Int = 0,
    val paybackTotal: Int = 0
)

class MessageViewModel : BaseViewModel() {

    /**
     * Shared by every request below, so a screen sees failures from any call it makes on this
     * model.
     */
    val mError = MutableLiveData<String>()
    val mAnnounce = MutableLiveData<List<Announce>>()
    val mAnnounceDetail = MutableLiveData<Announce>()
    val mSuperiorConfirmPush = MutableLiveData<String>()
    val mLawyerNews = MutableLiveData<List<LawyerNews>>()
    val mNewsInfo = MutableLiveData<NewsInfo>()
    val mUploadSuccess = MutableLiveData<String>()
    /**
     * MessageActivity observes this and calls queryUnreadQuantity again in onRestart, so counts
     * refresh after a group's list is read.
     */
    val mMsgUnreadNumber = MutableLiveData<UnreadQuantity>()

    // 公告列表
    fun announcementList(
        displayPlatform: Int,
        pageNo: Int,
        pageSize: Int,
        loadingDialog: LoadingDialog?
    ) {
        // The dialog is nullable here, so list paging can run without one.
        loadingDialog?.show()
        launch({
            MessageRepository.announcementList(displayPlatform, pageNo, pageSize)
        }, {
            loadingDialog?.dismiss()
            mError.value = it.second
        }, {
            // This lambda does not dismiss the dialog itself; it is passed to the handler along
            // with this model.
            AnnouncementListResultHandler(loadingDialog, this@MessageViewModel)(it)
        })
    }

    // 公告详情
    fun announceDetail(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            MessageRepository.announceDetail(id)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            mAnnounceDetail.value = it.toBean<Announce>()
        })
    }

    // 未读数量
    fun queryUnreadQuantity(loadingDialog: LoadingDialog?) {
        // MessageActivity passes null, so its unread refresh shows no dialog.
        loadingDialog?.show()
        launch({
            MessageRepository.queryUnreadQuantity()
        }, {
            loadingDialog?.dismiss()
            mError.value = it.second
        }, {
            loadingDialog?.dismiss()
            mMsgUnreadNumber.value = it.toBean<UnreadQuantity>()
        })
    }

    // 消息列表
    fun getLawyerNews(
        lawyerId: String,
        newGroup: Int,
        pageSize: Int,
        pageNo: Int,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            LawyerNewsRequest(lawyerId, newGroup, pageSize, pageNo)()
        }, {
            // The error message may be null here; orEmpty turns it into "" because the handler
            // takes a Pair<Int, String>.
            LawyerNewsErrorHandler(loadingDialog, this@MessageViewModel)(Pair(it.first, it.second.orEmpty()))
        }, {
            LawyerNewsResultHandler(loadingDialog, this@MessageViewModel)(it)
        })
    }

    // 消息详情
    fun newsInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            NewsInfoRequest(id)()
        }, {
            NewsInfoErrorHandler(loadingDialog, this@MessageViewModel)(Pair(it.first, it.second.orEmpty()))
        }, {
            NewsInfoResultHandler(loadingDialog, this@MessageViewModel)(it)
        })
    }

    // 上传付款凭证
    fun uploadPaymentMethod(orderId: String, certificate: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            MessageRepository.uploadPaymentMethod(orderId, certificate)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // Only the server's message text is posted, not a parsed body.
            mUploadSuccess.value = it.message
        })
    }

    // 上级确认发起预约
    fun superiorConfirmPush(orderId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            MessageRepository.superiorConfirmPush(orderId)
        }, {
            loadingDialog.dismiss()
            mError.value = it.second
        }, {
            loadingDialog.dismiss()
            // MessageDetailActivity toasts this text, sets RESULT_OK and finishes when it arrives.
            mSuperiorConfirmPush.value = it.message
        })
    }
}
