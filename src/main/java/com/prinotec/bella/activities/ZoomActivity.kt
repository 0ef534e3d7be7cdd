/*
 * Shows one image, loaded with Glide from the "imagepath" extra, full screen with the top bar and
 * footer hidden and a placeholder drawable shown while it loads. The back button and the top back
 * icon both close it with the same slide-out animation, and any other click goes to the base
 * class.
 */
package com.prinotec.bella.activities

import android.view.View

import com.bumptech.glide.Glide
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityZoomBinding

class ZoomActivity : BaseActivity() {
    var imagepath: String? = null
    lateinit var binding: ActivityZoomBinding
    override fun setLayoutView() {
        binding = ActivityZoomBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        hideTopBar()
        hideFooter()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        // The title is cleared even though the top bar is hidden.
        txtTopTitle.text = ""
        imagepath = intent.getStringExtra("imagepath")
        Utility.log("imagepath $imagepath")
        Glide.with(binding.root.context)
            .load(imagepath)
            .placeholder(R.drawable.ic_placeholder)
            .into(binding.imgImage)
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.imgTopCamera) {
            finish()
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        } else {
            super.onClick(v)
        }
    }
}
