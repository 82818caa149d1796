/*
 * Shows the usage tutorial menu. Three rows each open JiaoChengDetailActivity with a fixed
 * drawable and that row's own label as the title. A fourth row routes to "/user/path/service"
 * through ARouter.
 */
package com.solrelor.module_cdt.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.user.base.BaseActivity
import com.solrelor.module_cdt.databinding.ActivityJiaochengBinding

/**
 * 使用教程
 */
class JiaoChengActivity : BaseActivity<ActivityJiaochengBinding>() {

    override fun createViewBinding(): ActivityJiaochengBinding {
        return ActivityJiaochengBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "使用教程"

        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        binding.llWxRemind.setOnClickListener {
            // The title is read from the row's TextView at click time, so the detail screen's
            // heading always matches the label shown here.
            JiaoChengDetailActivity.start(
                this,
                com.solrelor.module_cdt.R.drawable.jiaocheng_1_1,
                binding.tvWxRemind.text.toString()
            )
        }
        binding.llEmailRemind.setOnClickListener {
            JiaoChengDetailActivity.start(
                this,
                com.solrelor.module_cdt.R.drawable.jiaocheng_2_1,
                binding.tvEmailRemind.text.toString()
            )
        }
        binding.llDeleted.setOnClickListener {
            JiaoChengDetailActivity.start(
                this,
                com.solrelor.module_cdt.R.drawable.jiaocheng_3_1,
                binding.tvDeletedEvent.text.toString()
            )
        }
        binding.llService.setOnClickListener {
            // Only the route path is given; no extras are passed to the target screen.
            ARouter.getInstance().build("/user/path/service").navigation()
        }
    }

}
