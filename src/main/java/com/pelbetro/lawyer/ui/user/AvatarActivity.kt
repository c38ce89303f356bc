/*
 * Shows a user's avatar full screen and lets the user replace it. The url and name come in as
 * intent extras written by intentTo and are read lazily, so they are looked up only when first
 * used. changeAvatar opens a single-image gallery picker with cropping and compression. The chosen
 * file is shown at once as a local preview and then uploaded through OssManager. On success the
 * upload's object key is stored in img1 and posted as a ChangeAvatarEvent.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alnonor.frame.core.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityAvatarBinding
import com.pelbetro.lawyer.event.ChangeAvatarEvent
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

import org.greenrobot.eventbus.EventBus

class AvatarActivity : BaseStatusActivity() {

    /**
     * Assigned in getContentView; any access before that assignment throws
     * UninitializedPropertyAccessException, so init and changeAvatar depend on it having run
     * first.
     */
    private lateinit var mBinding: ActivityAvatarBinding

    private val mUrl: String? by lazy { intent.getStringExtra("url") }
    private val mName: String? by lazy { intent.getStringExtra("name") }
    /**
     * Stays empty until an upload succeeds, then holds that upload's object key.
     */
    var img1: String=""
    companion object {
        /**
         * The extra keys here must match the ones read by mUrl and mName; either value may be
         * null.
         */
        fun intentTo(activity: AppCompatActivity, url: String?, name: String?) {
            val intent = Intent(activity, AvatarActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("name", name)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityAvatarBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mAvatar.init(mUrl, mName, userTextSize = 144f)

        // Hides the status bar so the avatar screen has no system bar above it.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    override fun initListener() {
    }

    /**
     * The View argument is not used; only the activity itself is passed to the picker.
     */
    fun changeAvatar(view: View) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .isCompress(true)
            .cutOutQuality(70)
            .minimumCompressSize(1000)
            .freeStyleCropMode(1)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.apply {
                        // The picker is limited to one image, so only the first entry matters; a
                        // null or empty result leaves everything unchanged.
                        if (size > 0) {
                            val filePath =
                                this[0].filePath

                            // The preview is set before the upload finishes, so the view shows the
                            // new image even if the upload later fails.
                            mBinding.mAvatar.setLocalImage(Uri.fromFile(File(filePath)))

                            OssManager.instance.put(OssManager.Type.IMAGE, filePath, object : OssManager.OnPutListener {
                                override fun onProgress(progress: Int) {
                                    Log.e(BaseActivity.TAG, "onProgress: $progress")
                                }

                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                                    img1=objectKey
                                    // The object key reaches other code only through this event;
                                    // the url and path are only logged.
                                    EventBus.getDefault().post(ChangeAvatarEvent(objectKey))
                                }

                                // A failed upload is only logged: the local preview stays, img1
                                // keeps its old value and no event is posted.
                                override fun onFailure(error: String) {
                                    Log.e(BaseActivity.TAG, "onFailure: $error")
                                }
                            })
                        }
                    }
                }

                override fun onCancel() {}
            })
    }
}
