/*
 * Menu screen whose five rows open informational pages. Four rows start CMSDataActivity with a
 * cmsType number and a title string, and the tutorial row starts IntroductionActivity with isFIRST
 * set to false. None of them pass OrganizationFeedData, so those pages open without the
 * accept/decline bar and back simply closes them.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.databinding.ActivityCmsoptionBinding

class CMSOptionActivity : BaseActivity() {

    lateinit var binding: ActivityCmsoptionBinding

    override fun setLayoutView() {
        binding = ActivityCmsoptionBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideFooter()
        txtTopTitle.text = getString(R.string.about_app)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopCamera.visibility = View.VISIBLE
        binding.rlAboutApp.setOnClickListener(this)
        binding.rlTutorial.setOnClickListener(this)
        binding.rlGuideline.setOnClickListener(this)
        binding.rlTC.setOnClickListener(this)
        binding.rlPrivacy.setOnClickListener(this)
    }

    /**
     * The view parameter is nullable. A null view has no id, so it falls to the else branch and
     * goes to BaseActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Closing uses slide_left_in/slide_right_out, the reverse of the
            // slide_right_in/slide_left_out used when opening each page.
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.rlAboutApp -> {
                val intent = Intent(mActivity, CMSDataActivity::class.java)
                // This number alone selects which page CMSDataActivity fetches; the title string
                // is shown as-is in its header.
                intent.putExtra("cmsType", 3)
                intent.putExtra("title", getString(R.string.about_bella))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlTutorial -> {
                val intent = Intent(mActivity, IntroductionActivity::class.java)
                intent.putExtra("isFIRST", false)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlGuideline -> {
                val intent = Intent(mActivity, CMSDataActivity::class.java)
                intent.putExtra("cmsType", 4)
                intent.putExtra("title", getString(R.string.guidelines))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlTC -> {
                val intent = Intent(mActivity, CMSDataActivity::class.java)
                intent.putExtra("cmsType", 1)
                intent.putExtra("title", getString(R.string.terms_and_condition))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.rlPrivacy -> {
                val intent = Intent(mActivity, CMSDataActivity::class.java)
                intent.putExtra("cmsType", 2)
                intent.putExtra("title", getString(R.string.privacy_policy))
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> {
                super.onClick(v)
            }
        }
    }
}
