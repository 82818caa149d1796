/*
 * Shows one tutorial image under a titled header. start packs a drawable id and a title into the
 * Intent under "id" and "title", and initView reads both back through initData to fill the header
 * text and the image view.
 */
package com.solrelor.module_cdt.activity

import android.content.Context
import android.content.Intent
import com.talvidex.user.base.BaseActivity
import com.solrelor.module_cdt.databinding.ActivityJiaochengDetailBinding

class JiaoChengDetailActivity : BaseActivity<ActivityJiaochengDetailBinding>() {

    companion object {
        /**
         * The keys "id" and "title" must match those read in initData; if no id is supplied,
         * initData falls back to 0.
         */
        fun start(context: Context, id: Int, title: String) {
            val starter = Intent(context, JiaoChengDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("title", title)

            context.startActivity(starter)
        }
    }

    override fun createViewBinding(): ActivityJiaochengDetailBinding {
        return ActivityJiaochengDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initData()
    }

    fun initData() {

        val intExtra = intent.getIntExtra("id", 0)

        val stringExtra = intent.getStringExtra("title")

        binding.commonTitle.tvCommonTitle.text = stringExtra

        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.ivDetail.setImageResource(intExtra)

    }

}
