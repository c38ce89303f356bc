/*
 * A form field that shows a title and a chosen province, city and county, and opens a bottom-sheet
 * picker when tapped. The picker's data comes from the BRCity.json asset. init parses that asset
 * once with Gson into options1Items, options2Items and options3Items, three parallel lists indexed
 * by province, then city, then county, which showProvince passes to the picker. Confirming a
 * selection stores the Province objects and their codes, writes "province-city-county" into the
 * content text and notifies the listener. setValue can instead restore a selection from JSON, and
 * getSubmitValue turns that shared state into a name/code map.
 */
package com.pelbetro.lawyer.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.getContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Province
import com.pelbetro.lawyer.utils.FileUtil
import org.json.JSONObject

class AreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IGetData {
    private val mTitle: TextView
    private val mContent: TextView
    private val mDelete: ImageView
    /**
     * Only the nonNull setter adds the asterisk, so setting title after nonNull is true replaces
     * the starred title with plain text.
     */
    var title: String? = null
        set(title) {
            field = title
            mTitle.text = title
        }
    /**
     * A null hint leaves the previous hint on mContent unchanged.
     */
    var hint: String? = null
        set(hint) {
            field = hint
            hint?.run {
                mContent.hint = hint
            }
        }
    /**
     * Builds the starred title from the current title, so title must already be set for it to
     * appear.
     */
    var nonNull = false
        set(nonNull) {
            field = nonNull
            if (nonNull) {
                mTitle.text = Html.fromHtml("<font color='#262C38'>$title</font><font color='#F05642'> *")
            } else {
                mTitle.text = title
            }
        }
    /**
     * Comes from the av_key attribute or from setKey, and getKey returns "" while it is null.
     */
    private var submitKey: String? = null
    var showCounty = false // 是否显示 区
    /**
     * Private and read only in init and getSubmitValue, so the nationwide entry can only be added
     * from the layout attribute at construction.
     */
    private var showWholeCounty = false // 是否显示 全国
    var showDelete = false
        set(show) {
            field = show
            mDelete.visibility = if (show) View.VISIBLE else View.GONE
        }

    /**
     * Holds the picker most recently built by showProvince, because the confirm and cancel buttons
     * in its custom layout reach it through this field.
     */
    var pvOptions: OptionsPickerView<Province>? = null

    /**
     * For each province index i, options2Items[i] holds its cities and options3Items[i][c] holds
     * the counties of city c.
     */
    private var options1Items = ArrayList<Province>() //一级参数
    private val options2Items = ArrayList<ArrayList<Province>>() //二级参数
    private val options3Items = ArrayList<ArrayList<ArrayList<Province>>>() //三级参数

    private var province: Province? = null // 选中的省级对象
    /**
     * Codes are set by the picker callback and cleared by setValue, which leaves the codes only
     * inside the Province objects.
     */
    private var provinceCode: String? = null
    private var city: Province? = null // 选中的地级对象
    private var cityCode: String? = null
    private var county: Province? = null // 选中的市(县)级对象
    private var countyCode: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the layout's children directly to this view.
        val view = inflater.inflate(R.layout.customer_fields_area_view, this)


        mTitle = view.findViewById(R.id.tv_title)
        mContent = view.findViewById(R.id.tv_content)
        mDelete = view.findViewById(R.id.mDelete)


        // These assignments run the property setters, so the title, hint, asterisk and delete
        // button are updated as the attributes are read; the av_showCounty attribute defaults to
        // true, although the field itself starts false.
        var array = context.obtainStyledAttributes(attrs, R.styleable.AreaView)
        title = array.getString(R.styleable.AreaView_av_title)
        hint = array.getString(R.styleable.AreaView_av_hint)
        nonNull = array.getBoolean(R.styleable.AreaView_av_nonNull, false)
        submitKey = array.getString(R.styleable.AreaView_av_key)

        showCounty = array.getBoolean(R.styleable.AreaView_av_showCounty, true)
        showWholeCounty = array.getBoolean(R.styleable.AreaView_av_showWholeCounty, false)
        showDelete = array.getBoolean(R.styleable.AreaView_av_showDelete, false)
        array.recycle()

        mTitle.text = title
        // Unlike the hint setter, this assigns the hint even when it is null.
        mContent.hint = hint

        // Repeats the nonNull setter's work but takes the title colour from a resource, so this
        // starred title replaces the one the setter produced.
        if (nonNull) {
            mTitle.text = Html.fromHtml("<font color='${context.color(R.color.black_262C38_FFFFFF)}'>$title</font><font color='#F05642'> *")
        } else {
            mTitle.text = title
        }


        // Reads showCounty at click time, so setting it takes effect on the next open.
        this.setOnClickListener {
            showProvince(showCounty)
        }

        // Each AreaView reads and parses its own copy of the asset on the constructing thread.
        val JsonData = FileUtil.getAssets(context, "BRCity.json")

        var mProvinceClassList =
            Gson().fromJson<ArrayList<Province>>(
                JsonData,
                object : TypeToken<ArrayList<Province?>?>() {}.getType()
            )

        // Inserts at index 0 a province named 全国 with code "0", whose only city has code "100000",
        // a blank name and no counties; the blank city name is dropped from the displayed text, so
        // picking this entry shows just 全国.
        if (showWholeCounty) {
            var withoutCounty = mutableListOf<Province>()
            var wholeCountry = Province(0, "100000", "", null, 0, java.util.ArrayList(), false)
            withoutCounty.add(wholeCountry)
            mProvinceClassList.add(0, Province(0, "0", "全国", null, 0, withoutCounty, false))
        }

        // Removing the view requires the parent to be a ViewGroup, because the cast fails
        // otherwise.
        mDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        mDelete.setOnClickListener {
            (parent as ViewGroup).removeView(this)
        }

        // This is the same list, so the nationwide entry, when added, is the first picker option.
        options1Items = mProvinceClassList

        // Example: a province with three cities holding 5, 0 and 2 counties adds a 3-city list to
        // options2Items and lists of sizes 5, 0 and 2 to options3Items.
        for (i in mProvinceClassList.indices) {//遍历省份
            var CityList = ArrayList<Province>() //该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<Province>>() //该省的所有地区列表（第三级）

            for (c in 0 until mProvinceClassList[i].cityList.size) {//遍历该省份的所有城市
                CityList.add(mProvinceClassList[i].cityList[c])
                //添加该省所有地区的数据
                val areaList = ArrayList<Province>()
                areaList.addAll(mProvinceClassList[i].cityList[c].cityList)
                Province_AreaList.add(areaList)
            }

            options2Items.add(CityList) //添加该省所有城市

            options3Items.add(Province_AreaList) //添加该省所有地区数据
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnAreaSelectedListener(listener: OnAreaSelectedListener): AreaView {
        mOnAreaSelectedListener = listener
        return this
    }

    // 地址选择器
    fun showProvince(showCounty: Boolean = true) {
        // The three indices address the parallel lists; the size checks give null when a level is
        // empty, and in two-level mode the county is cleared and options3 is ignored.
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            province = if (options1Items.size > 0)
                options1Items.get(options1)
            else null
            provinceCode = province?.code
            city = if (options2Items.size > 0 && options2Items.get(options1).size > 0)
                options2Items.get(options1).get(option2)
            else null
            cityCode = city?.code
            if (showCounty) {
                county =
                    if (options2Items.size > 0 && options3Items.get(options1).size > 0 && options3Items.get(
                            options1
                        ).get(option2).size > 0
                    )
                        options3Items.get(options1).get(option2).get(options3)
                    else null
                countyCode = county?.code
            } else {
                county = null
                countyCode = null
            }

            // Blank city or county names are omitted together with their dash; for example,
            // province A, city B and a blank county give "A-B".
            mContent.text = "${province?.name}" +
                    "${city?.name.takeUnless { it.isNullOrBlank() }?.let { "-$it" } ?: ""}" +
                    "${county?.name.takeUnless { it.isNullOrBlank() }?.let { "-$it" } ?: ""}"
            // The listener runs after every confirmed selection, and it receives a null county
            // when counties are hidden.
            mOnAreaSelectedListener?.onAreaSelected(province, city, county)
        }).apply {
            setLineSpacingMultiplier(2F)
            setOutSideColor(context.color(R.color.gray_F9F9F9_151515))
            setTextColorCenter(context.color(R.color.main_color))
            setContentTextSize(20)
            // Confirm calls returnData, which fires the OnOptionsSelectListener above, and then
            // dismisses; cancel only dismisses, so the stored selection is kept.
            setLayoutRes(R.layout.layout_province_city_selector, CustomListener { v ->
                val mCancel = v.findViewById(R.id.mCancel) as TextView
                val mConfirm = v.findViewById(R.id.mConfirm) as TextView
                mConfirm.setOnClickListener {
                    this@AreaView.pvOptions?.returnData()
                    this@AreaView.pvOptions?.dismiss()
                }
                mCancel.setOnClickListener {
                    this@AreaView.pvOptions?.dismiss()
                }
            })
            // Outside taps do not close the picker, and isDialog(true) puts it in a dialog whose
            // window is configured below.
            setOutSideCancelable(false)
            isDialog(true)
        }.build<Province>()

        // Stored before show() so that the button listeners can find this picker.
        this.pvOptions = pvOptions

        if (pvOptions != null) {
            // Makes the dialog window full-width and bottom-aligned with a push-down animation,
            // and the zeroed container margins let the sheet touch the screen edges.
            pvOptions.dialog.window?.run {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.Dialog_Animation_Push_Down)
            }

            (pvOptions.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = 0
                rightMargin = 0
                bottomMargin = 0
            }
        }

        // Without counties, only two columns are given, so the picker has no third wheel.
        if (showCounty) {
            pvOptions?.setPicker(
                options1Items,
                options2Items,
                options3Items
            )
        } else {
            pvOptions?.setPicker(
                options1Items,
                options2Items
            )
        }
        pvOptions?.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

        }
    }


    override fun setKey(key: String) {
        submitKey = key
    }

    override fun getKey(): String {
        return submitKey ?: ""
    }

    /**
     * Returns the displayed text, not the map from getSubmitValue.
     */
    override fun getValue(): String {
        return mContent.getContent()
    }

    /**
     * With nonNull, a missing province throws a RuntimeException whose message is 请输入 followed by
     * the title; otherwise every missing name or code becomes "".
     */
    fun getSubmitValue(): Map<String, String> {
        if (nonNull) {
            if (province == null) {
                throw RuntimeException("请输入$title")
            }
        }
        val map = mutableMapOf<String, String>()
        map["province"] = province?.name ?: ""
        // setValue fills only the objects and clears the code fields, so each code falls back to the
        // object's code.
        map["provinceCode"] = provinceCode ?: province?.code ?: ""
        // For the nationwide entry, its placeholder city has a blank name, so 全国 is reported as
        // the city instead.
        if (showWholeCounty && province?.name == "全国") {
            map["city"] = "全国"
        } else {
            map["city"] = city?.name ?: ""
        }
        map["cityCode"] = cityCode ?: city?.code ?: ""
        map["county"] = county?.name ?: ""
        map["countyCode"] = countyCode ?: county?.code ?: ""
        return map
    }

    /**
     * The same map as getSubmitValue(), for callers that read it as a property. Its JVM getter
     * is renamed so it does not clash with getSubmitValue().
     */
    val submitValue: Map<String, String>
        @JvmName("submitValueMap") get() = getSubmitValue()

    /**
     * Expects the same keys that getSubmitValue writes, and a missing key becomes "" through
     * optString; a null or malformed value throws inside the try and is only printed, leaving the
     * earlier selection unchanged because parsing happens before any field is assigned.
     */
    override fun setValue(value: String?) {
        try {
            val obj = JSONObject(value!!)
            province = Province(0, obj.optString("provinceCode"), obj.optString("province"), null, 0, java.util.ArrayList(), false)
            city = Province(0, obj.optString("cityCode"), obj.optString("city"), null, 0, java.util.ArrayList(), false)
            county = Province(0, obj.optString("countyCode"), obj.optString("county"), null, 0, java.util.ArrayList(), false)
            provinceCode = null
            cityCode = null
            countyCode = null


            // Trailing dashes from empty parts are stripped; for example,
            // {"province":"A","city":"B"} gives "A-B-", which becomes "A-B".
            mContent.text = "${province?.name}-${city?.name}-${county?.name}".trimEnd('-')
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    interface OnAreaSelectedListener {
        fun onAreaSelected(province: Province?, city: Province?, county: Province?)
    }

    private var mOnAreaSelectedListener: OnAreaSelectedListener? = null

    companion object {
        const val ACTION_AREA_RESULT = "com.pelbetro.iworks.ACTION_AREA_RESULT"
    }


}
