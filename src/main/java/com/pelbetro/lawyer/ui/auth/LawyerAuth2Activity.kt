/*
 * Runs the second step of lawyer certification. It takes the name, operationTime and goodAtField
 * passed in by intentTo, and lets the user pick and crop one portrait image and one certificate
 * image. Each image is shown as a preview right away, then uploaded through OssManager, and the
 * returned object key is stored in img1 or img2. verify needs both keys before it sends everything
 * through LoginViewModel. The mAuth observer reacts to the result by opening MainActivity and
 * closing the task's activities.
 */
package com.pelbetro.lawyer.ui.auth

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.showToast
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.databinding.ActivityAuthLawyer2Binding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.AppManager
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class LawyerAuth2Activity : BaseDayModeActivity() {
    private lateinit var mBinding: ActivityAuthLawyer2Binding
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    /**
     * Read lazily from the launching intent, so the extra keys must match those written in
     * intentTo.
     */
    private val lawyerName by lazy { intent.getStringExtra("lawyerName") }
    /**
     * Falls back to 0 when the extra is absent.
     */
    private val operationTime by lazy { intent.getIntExtra("operationTime", 0) }
    private val goodAtField by lazy { intent.getStringExtra("goodAtField") }
    /**
     * Object key of the uploaded portrait. An empty value means no upload has succeeded or the
     * image was deleted, and verify checks for that.
     */
    var img1: String = ""
    /**
     * Object key of the uploaded certificate, assigned only in the upload success callback.
     */
    var img2: String = ""

    override fun getContentView(): View {
        // mBinding is assigned here, so every click handler below depends on getContentView having
        // already run.
        mBinding = ActivityAuthLawyer2Binding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Any emission of mAuth counts as success: it opens MainActivity and calls finishAffinity,
        // so back navigation cannot return to the auth screens.
        mViewModel.mAuth.observe(this) {
            MainActivity.intentTo(mActivity)

            finishAffinity()
        }
    }

    override fun init() {
        // The transparent status bar is configured first, and init then applies the configured
        // builder.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        showStatusBar()
        immersionBar.init()
    }

    fun backToLogin(v: View) {
        LoginActivity.backTo(mActivity)
    }

    /**
     * Opens the gallery for exactly one image (min and max are both 1), with cropping and
     * compression turned on.
     */
    fun chooseAvatar(v: View) {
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
                    // A null or empty result is ignored. Only the first item is read, since at
                    // most one can be selected.
                    if (result != null && result.size > 0) {
                        val photoPath: String =
                            result[0].filePath
                        // The preview is loaded with a circle crop before the upload finishes, so
                        // a visible image does not mean img1 is set.
                        mBinding.mAvatar.load(Uri.fromFile(File(photoPath))) {
                            transformations(CircleCropTransformation())
                        }

                        mBinding.mDelete.visibility = View.VISIBLE

                        // img1 changes only in onSuccess. A failed upload is only logged, which
                        // leaves img1 as it was and lets verify block submission.
                        OssManager.instance.put(
                            OssManager.Type.IMAGE,
                            photoPath,
                            object : OssManager.OnPutListener {
                                override fun onProgress(progress: Int) {
                                    Log.e(TAG, "onProgress: $progress")
                                }

                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(TAG, "objectKey: $objectKey, path: $path, url: $url")
                                    // The object key is stored, not the url, and verify sends it
                                    // as is.
                                    img1 = objectKey
                                }

                                override fun onFailure(error: String) {
                                    Log.e(TAG, "onFailure: $error")
                                }

                            })
                    }
                }

                // Cancelling keeps any earlier selection and key unchanged.
                override fun onCancel() {

                }
            })

    }

    /**
     * Same flow as chooseAvatar, but for the certificate. It has no delete button, so img2 can
     * only be replaced by choosing again.
     */
    fun chooseCertificate(v: View) {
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
                    if (result != null && result.size > 0) {
                        val photoPath: String =
                            result[0].filePath
                        mBinding.mCertificate.load(Uri.fromFile(File(photoPath))) {
                            // 4 is turned from dp to px with dip2px before it becomes the corner
                            // radius.
                            transformations(RoundedCornersTransformation(mActivity.dip2px(4f).toFloat()))
                        }

                        OssManager.instance.put(
                            OssManager.Type.IMAGE,
                            photoPath,
                            object : OssManager.OnPutListener {
                                override fun onProgress(progress: Int) {
                                    Log.e(TAG, "onProgress: $progress")
                                }

                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(TAG, "objectKey: $objectKey, path: $path, url: $url")
                                    img2 = objectKey
                                }

                                override fun onFailure(error: String) {
                                    Log.e(TAG, "onFailure: $error")
                                }

                            })
                    }
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * Restores the placeholder and clears img1, so verify will ask for the portrait again.
     */
    fun deleteImage(v: View) {
        mBinding.mDelete.visibility = View.GONE
        mBinding.mAvatar.setImageResource(R.mipmap.ic_add_picture_round)
        img1 = ""
    }

    /**
     * Checks the portrait before the certificate, shows a toast for the first one missing and
     * stops there.
     */
    fun verify(v: View) {
        if (img1.isEmpty()) {
            showToast("请上传免冠照")
            return
        }

        if (img2.isEmpty()) {
            showToast("请上传执业证书")
            return
        }
        // The user id comes from AppManager's current user info. The loading dialog is handed to
        // the ViewModel, and the result comes back through the mAuth observer set in initListener.
        mViewModel.lawyerCertification(
            AppManager.getInstance().mUserInfo.value?.id!!,
            lawyerName!!,
            operationTime,
            goodAtField!!,
            img1,
            img2,
            mLoadingDialog
        )
    }

    companion object {
        /**
         * Starts this activity with the three values from the first step, using the extra keys
         * read by the lazy fields.
         */
        fun intentTo(
            activity: AppCompatActivity,
            lawyerName: String,
            operationTime: Int,
            goodAtField: String,
        ) {
            val intent = Intent(activity, LawyerAuth2Activity::class.java)
            intent.putExtra("lawyerName", lawyerName)
            intent.putExtra("operationTime", operationTime)
            intent.putExtra("goodAtField", goodAtField)
            activity.startActivity(intent)
        }
    }
}
