/*
 * Collects a law firm's certification details and submits them through the login view model. The
 * form covers name, size, founding date, region, an avatar and a certificate image, and amount
 * options. The region comes from a three-level picker. `init` builds its parallel lists once from
 * the `BRCity.json` asset. Each picked image is previewed and uploaded through `OssManager`, and
 * the returned object key is kept in `img1` or `img2`. `auth` checks every field in a fixed order
 * and then calls `lawyerOfficeCertification`. Any later emission of `mAuth` opens the main screen
 * and closes this one.
 */
package com.pelbetro.lawyer.ui.auth

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alnonor.frame.core.base.activity.BaseActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseDayModeActivity
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.databinding.ActivityAuthLawFirmBinding
import com.pelbetro.lawyer.ext.filePath
import com.pelbetro.lawyer.manager.OssManager
import com.pelbetro.lawyer.ui.login.LoginActivity
import com.pelbetro.lawyer.ui.login.viewmodel.LoginViewModel
import com.pelbetro.lawyer.ui.main.MainActivity
import com.pelbetro.lawyer.utils.DateTimeUtil
import com.pelbetro.lawyer.utils.FileUtil
import com.pelbetro.lawyer.utils.GlideEngine
import com.pelbetro.lawyer.widget.CustomDateDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

class LawFirmAuthActivity: BaseDayModeActivity() {
    private val mViewModel by lazy { createViewModel(LoginViewModel::class.java) }
    private lateinit var mBinding: ActivityAuthLawFirmBinding

    /**
     * Read lazily from the extra that `intentTo` puts in; `auth` dereferences it with `!!`, so the
     * activity has to be started with that extra.
     */
    private val mId: String? by lazy { intent.getStringExtra("lawyer_id") }
    /**
     * Written only by the picker's selection callback; `auth` requires `province`, while a null
     * `city` or `county` is sent as empty name and code strings.
     */
    private var province: Province? = null
    private var city: Province? = null
    private var county: Province? = null
    /**
     * Values 1 to 4 of the checked boxes, kept in the order they were checked.
     */
    private val amountMoney = ArrayList<Int>()
    /**
     * Object keys returned by the uploads; an empty string means no upload has succeeded, and
     * `auth` rejects that.
     */
    var img1 = ""
    var img2 = ""
    /**
     * Bumped by each avatar pick and by `deleteImage`, so that an upload finishing late can tell
     * it is no longer current.
     */
    private var avatarSeq = 0

    companion object {
        fun intentTo(activity: AppCompatActivity, id: String) {
            val intent = Intent(activity, LawFirmAuthActivity::class.java)
            intent.putExtra("lawyer_id", id)
            activity.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityAuthLawFirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // On a `MutableList<Int>`, Kotlin's `remove` takes the element, not the index (that is
        // `removeAt`), so unchecking removes the value 1 wherever it sits.
        mBinding.mCheckBox1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountMoney.add(1)
            } else {
                amountMoney.remove(1+0)
            }
        }
        mBinding.mCheckBox2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountMoney.add(2)
            } else {
                amountMoney.remove(1+1)
            }
        }
        mBinding.mCheckBox3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountMoney.add(3)
            } else {
                amountMoney.remove(1+2)
            }
        }
        mBinding.mCheckBox4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                amountMoney.add(4)
            } else {
                amountMoney.remove(1+3)
            }
        }
        // Reacts to any emission without looking at its value.
        mViewModel.mAuth.observe(this) {
            MainActivity.intentTo(mActivity)
            finish()
        }
    }

    override fun init() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        showStatusBar()
        bar.init()
        val json = FileUtil.getAssets(mActivity, "BRCity.json")
        // Replaces the empty list from the property's declaration; the other two lists are filled
        // from it below.
        options1Items = Gson().fromJson(json, object : TypeToken<ArrayList<Province>>() {}.type)

        // Builds `options2Items[i]` as province i's cities and `options3Items[i][c]` as city c's
        // districts, so the indices match the picker's three wheels. For example, a first province
        // with two cities, the first having three districts, gives `options2Items[0].size == 2`
        // and `options3Items[0][0].size == 3`.
        for (i in options1Items.indices) {//遍历省份
            val cityList = ArrayList<Province>()//该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<Province>>()//该省的所有地区列表（第三极）
            for (c in 0 until options1Items[i].cityList.size) {//遍历该省份的所有城市
                val cityName = options1Items[i].cityList[c]
                cityList.add(cityName)//添加城市

                val city_AreaList = ArrayList<Province>()//该城市的所有地区列表

                city_AreaList.addAll(options1Items[i].cityList[c].cityList)


                province_AreaList.add(city_AreaList)//添加该省所有地区数据
            }
            options2Items.add(cityList)
            options3Items.add(province_AreaList)
        }
    }

    /**
     * Declared after `init` but initialised when the object is constructed, so the lists exist
     * before `init` runs.
     */
    private var options1Items = ArrayList<Province>()
    private val options2Items = ArrayList<ArrayList<Province>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<Province>>>()
    /**
     * Kept as a property so that the buttons in the custom layout can reach the picker that owns
     * them.
     */
    var pvOptions: OptionsPickerView<Province>? = null

    /**
     * Builds and shows a new picker on each call; the three lists are fed to it as linked wheels.
     */
    private fun showProvince() {
        pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            province = if (options1Items.size > 0) {
                options1Items[options1]
            } else null
            city = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                options2Items[options1][option2]
            } else null
            county = if (options2Items.size > 0 && options3Items[options1].size > 0
                && options3Items[options1][option2].size > 0) {
                options3Items[options1][option2][options3]
            } else null
            // Names are joined with no separator and missing levels are dropped; for example,
            // province "A", city "B" and no county gives "AB".
            val address = "${province?.name ?: ""}${city?.name ?: ""}${county?.name ?: ""}"
            mBinding.mPosition.text = address
        }.apply {
            setLineSpacingMultiplier(2f)
            setTextColorCenter(color(R.color.main_color))
            setContentTextSize(20)
            // With a custom layout, confirm first calls `returnData`, which runs the selection
            // callback above, and then dismisses; cancel dismisses without changing the selection.
            setLayoutRes(R.layout.layout_province_city_selector) { v ->
                val mCancel = v.findViewById<TextView>(R.id.mCancel)
                val mConfirm = v.findViewById<TextView>(R.id.mConfirm)
                mConfirm.setOnClickListener {
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                mCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            // A tap outside does not close the picker, so only the two buttons can.
            setOutSideCancelable(false)
        }.build<Province>()
        pvOptions?.setPicker(options1Items, options2Items, options3Items)
        pvOptions?.show()
    }

    fun backToLogin(v: View) {
        LoginActivity.backTo(mActivity)
    }

    /**
     * Writes the chosen day as `yyyy-MM-dd` text into `mTime`, which `auth` later reads as a plain
     * string.
     */
    fun selectTime(v: View) {
        CustomDateDialog(this, true, "yyyy-MM-dd").apply {
            setOnSelectedListener {
                mBinding.mTime.setText(DateTimeUtil.formatTime(it.timeInMillis, "yyyy-MM-dd"))
            }
        }.show()
    }

    fun selectPosition(v: View) {
        showProvince()
    }

    /**
     * Lets the user pick, crop and compress exactly one image, shows it circle-cropped, then
     * uploads it and keeps the object key in `img1`.
     */
    fun chooseAvatar(v: View) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)// 是否裁剪
            .isCompress(true)// 是否压缩
            .cutOutQuality(70)// 压缩后的图片清晰度
            .minimumCompressSize(1000)// 最小压缩图片大小
            .freeStyleCropMode(1)// 自由裁剪模式
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object: OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        if (result.size > 0) {
                            val path = result[0].filePath
                            mBinding.mAvatar.load(Uri.fromFile(File(path))) {
                                transformations(CircleCropTransformation())
                            }
                            mBinding.mDelete.isVisible = true
                            // Captures this pick's number. If the user picks A (seq 1) and then B
                            // (seq 2), A's upload finishing later sees 1 != 2 and leaves `img1`
                            // alone.
                            val seq = ++avatarSeq

                            OssManager.getInstance().put(OssManager.Type.IMAGE, path, object: OssManager.OnPutListener {
                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                                    if (seq == avatarSeq) img1 = objectKey
                                }

                                // A failure is only logged; `img1` keeps whatever it held before.
                                override fun onFailure(error: String) {
                                    Log.e(BaseActivity.TAG, "onFailure: $error")
                                }

                                override fun onProgress(progress: Int) {
                                    Log.e(BaseActivity.TAG, "onProgress: $progress")
                                }
                            })
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Same flow as the avatar, with a preview using 8dp rounded corners, but there is no sequence
     * check, so `img2` takes the key of whichever upload succeeds last.
     */
    fun chooseCertificate(v: View) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isEnableCrop(true)// 是否裁剪
            .isCompress(true)// 是否压缩
            .cutOutQuality(70)// 压缩后的图片清晰度
            .minimumCompressSize(1000)// 最小压缩图片大小
            .freeStyleCropMode(1)// 自由裁剪模式
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object: OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        if (result.size > 0) {
                            val path = result[0].filePath
                            mBinding.mCertificate.load(Uri.fromFile(File(path))) {
                                transformations(RoundedCornersTransformation(mActivity.dip2px(8f).toFloat()))
                            }
                            OssManager.getInstance().put(OssManager.Type.IMAGE, path, object: OssManager.OnPutListener {
                                override fun onSuccess(objectKey: String, path: String, url: String) {
                                    Log.e(BaseActivity.TAG, "objectKey: $objectKey, path: $path, url: $url")
                                    img2 = objectKey
                                }

                                override fun onFailure(error: String) {
                                    Log.e(BaseActivity.TAG, "onFailure: $error")
                                }

                                override fun onProgress(progress: Int) {
                                    Log.e(BaseActivity.TAG, "onProgress: $progress")
                                }
                            })
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Restores the placeholder and clears `img1`; bumping `avatarSeq` also stops any upload still
     * in flight from writing its key back.
     */
    fun deleteImage(v: View) {
        mBinding.mDelete.isVisible = false
        mBinding.mAvatar.setImageResource(R.mipmap.ic_add_picture_round)
        avatarSeq++
        img1 = ""
    }

    /**
     * Fields are checked in a fixed order and the first missing one is toasted. Text fields fail
     * by throwing from `getEditContent`, caught below; the other checks return early with a toast.
     */
    fun auth(v: View) {
        try {
            val name = getEditContent(mBinding.mLawFirmName, "请输入律所名称")
            val groupNumber = getEditContent(mBinding.mGroupNumber, "请输入律所规模")
            val createTime = getEditContent(mBinding.mTime, "请输入律所成立时间")
            if (province == null) {
                return showToast("请选择律所位置")
            }
            if(img1.isEmpty()) {
                return showToast("请上传免冠照")
            }
            if(img2.isEmpty()) {
                return showToast("请上传执业证书")
            }
            if(amountMoney.isEmpty()) {
                return showToast("请选择接包意向金额")
            }
            // Checked only after the images and amounts, so its message is the last one a user can
            // see.
            val simpleInfo = getEditContent(mBinding.mSimpleInfo, "请输入律所简介")
            // Amounts are joined with the default ", " separator, so checking 3 and then 1 sends
            // "3, 1"; a non-numeric size makes `toInt` throw, and that lands in the catch below.
            mViewModel.lawyerOfficeCertification(
                mId!!,
                name,
                groupNumber.toInt(),
                createTime,
                province?.name ?: "",
                province?.code ?: "",
                city?.name ?: "",
                city?.code ?: "",
                county?.name ?: "",
                county?.code ?: "",
                img1,
                img2,
                amountMoney.joinToString(),
                simpleInfo,
                mLoadingDialog
            )
        } catch (e: Exception) {
            // Any exception with a message becomes a toast; one without a message ends the call
            // silently.
            e.message?.let { showToast(it) }
        }
    }

    /**
     * Turns an empty field into a `RuntimeException` carrying the given prompt, which `auth` shows
     * as a toast.
     */
    private fun getEditContent(editText: EditText, error: String): String =
        if (editText.isNullOrEmpty()) throw RuntimeException(error)
        else editText.getContent()
}
