/*
 * Shows the details of one report by putting an AssetsPackageFragment into the frameLayout
 * container. The report goes in as a Serializable extra under "report" through intentTo and is
 * read lazily once init builds the fragment. getContentView must run before init, because init
 * reads the binding that getContentView assigns.
 */
package com.pelbetro.lawyer.ui.casesource

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.MyReport
import com.pelbetro.lawyer.databinding.ActivityAssetsPackageSingleBinding

class AssetsPackageSingleActivity : BaseStatusActivity(){

    companion object {
        fun intentTo(activity: AppCompatActivity, report: MyReport) {
            val intent = Intent(activity, AssetsPackageSingleActivity::class.java)
            intent.putExtra("report", report)
            activity.startActivity(intent)
        }
    }

    /**
     * The key must match the one intentTo writes; if the activity is started without this extra,
     * the cast throws on first access.
     */
    private val report: MyReport by lazy { intent.getSerializableExtra("report") as MyReport }

    private lateinit var mBinding: ActivityAssetsPackageSingleBinding

    override fun initListener() {

    }

    override fun getContentView(): View {
        mBinding = ActivityAssetsPackageSingleBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "债权包详情"
        // A fragment restored with a recreated activity is kept, not added twice.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, AssetsPackageFragment.getInstance(report))
                .commit()
        }
    }
}
