/*
 * Shows a guidelines menu with two rows. Each row opens CMSDataActivity with the same guidelines
 * title but a different "cmsType" extra, 4 for rlAdoption and 5 for rlLeaderbord; that value is
 * what CMSDataActivity is given to tell the two apart. Forward navigation slides right-in, and the
 * top-bar back icon finishes with the reverse slide.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.databinding.ActivityGuidelineOptionBinding

class GuidelineOptionActivity : BaseActivity() {
    lateinit var binding: ActivityGuidelineOptionBinding

    override fun setLayoutView() {
        binding = ActivityGuidelineOptionBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()

        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        txtTopTitle.setText(R.string.guidelines)
        // Both rows send their clicks to this activity's onClick.
        binding.rlAdoption.setOnClickListener(this@GuidelineOptionActivity)
        binding.rlLeaderbord.setOnClickListener(this@GuidelineOptionActivity)

    }

    /**
     * Ids that match no branch are ignored here; unlike FullScreenVideoPlayerActivity, nothing is
     * passed on to super.onClick.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlAdoption -> {
                var intent = Intent(this, CMSDataActivity::class.java)
                intent.putExtra("cmsType",4)
                intent.putExtra("title",getString(R.string.guidelines))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlLeaderbord -> {
                var intent = Intent(this, CMSDataActivity::class.java)
                intent.putExtra("cmsType",5)
                intent.putExtra("title",getString(R.string.guidelines))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)

            }

        }
    }


}
