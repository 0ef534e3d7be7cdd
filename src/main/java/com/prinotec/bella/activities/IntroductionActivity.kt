/*
 * Shows a four-page onboarding pager built from locally defined title, description and image
 * entries, with a row of dot indicators and one skip/done button. onCreate fills the model list,
 * attaches IntroAdapter, registers a page listener that relabels the button and moves the
 * highlighted dot, and then builds the dots. The button's meaning depends on the isFIRST extra. On
 * a first run it records completion in shared preferences and returns RESULT_OK. Otherwise it acts
 * like back and returns RESULT_CANCELED. The page count is held twice, in no_pages and in the list
 * size, and the dot code assumes the two match.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.model.IntroModel

class IntroductionActivity : AppCompatActivity(), View.OnClickListener {
    private var tvSkipDone: TextView? = null
    /**
     * This is the dot count, and it has to equal the number of entries added in onCreate or the
     * dots and pages drift apart.
     */
    private val no_pages = 4
    private var introAdapter: IntroAdapter? = null
    private val introModelList: MutableList<IntroModel> =
        ArrayList()
    /**
     * It defaults to false, so without the extra the last page shows Close and the button exits as
     * cancelled.
     */
    private var isFIRSTTIME = false
    private var circles: LinearLayout? = null
    private val mActivity: Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_introduction)
        val viewpager = findViewById<ViewPager>(R.id.viewPager)!!
        circles = findViewById(R.id.circles)
        if (intent.extras != null && intent.hasExtra("isFIRST")) {
            isFIRSTTIME = intent.getBooleanExtra("isFIRST", false)
        }
        tvSkipDone = findViewById(R.id.tvSkipDone)
        tvSkipDone!!.setOnClickListener(this)
        val model = IntroModel()
        model.title = "Pet Feeds"
        model.description = "Intuitive social feeds to share pet\naudio and video posts"
        model.setImage(R.drawable.onboarding_pet_feeds)
        introModelList.add(model)
        val model2 = IntroModel()
        model2.title = "Like, Share & Comment"
        model2.description = "See who loved your pets and reciprocate\nthe love by following them back"
        model2.setImage(R.drawable.onboarding_like_share)
        introModelList.add(model2)
        val model3 = IntroModel()
        model3.title = "Grow as Organization"
        model3.description =
            "List your business in the HouafHouaf marketplace app to promote your brand and find your pets new home"
        model3.setImage(R.drawable.ic_orgenization_intro)
        introModelList.add(model3)
        val model4 = IntroModel()
        model4.title = "Participate in pet contest"
        model4.description = "Get maximum likes and share posts of your Pet to win \"Pet of the day"
        model4.setImage(R.drawable.ic_pet_intro)
        introModelList.add(model4)
        introAdapter = IntroAdapter(mActivity, introModelList)
        viewpager.adapter = introAdapter
        viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // ViewPager calls this repeatedly during a drag, and i is the leftmost visible page,
            // so the label changes only while page index 3, the last of four, is the left page.
            // Dragging back from page 3 toward page 2 reverts it to Skip at once.
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                introAdapter!!.setCurrentItem(i)
                if (i == 3) {
                    if (isFIRSTTIME) {
                        tvSkipDone!!.setText(getString(R.string.done))
                    } else {
                        tvSkipDone!!.setText(getString(R.string.close))
                    }
                } else {
                    tvSkipDone!!.setText(getString(R.string.skipp))
                }
            }

            // The dot follows the selected page, which ViewPager can report before the scroll
            // settles.
            override fun onPageSelected(i: Int) {
                setIndicator(i)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        buildCircles()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSkipDone -> {
                if (isFIRSTTIME) {
                    gotoNext()
                } else {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Back press and the button on a later run both end here, so neither writes the completion
     * flag.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun gotoNext() {
        // Only a first-run completion stores this key as true.
        SharedPreferenceUtil.putValue("isIntroComplete", true)
        setResult(RESULT_OK)
        finish()
    }

    private fun buildCircles() {
        try {
            // Clearing first means a repeated call replaces the dots instead of appending a second
            // set.
            circles!!.removeAllViews()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val scale = resources.displayMetrics.density
        // This converts 5 dp to pixels, rounded to nearest: at density 2.0, 5*2+0.5 = 10.5
        // truncates to 10 px, and at 1.5, 7.5+0.5 gives 8 px.
        val padding = (5 * scale + 0.5f).toInt()
        for (i in 0 until no_pages) {
            val circle = ImageView(this)
            circle.setImageResource(R.drawable.ic_circle_select)
            circle.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            circle.adjustViewBounds = true
            circle.setPadding(padding, padding, padding, padding)
            circles!!.addView(circle)
        }
        // The first dot is highlighted to match the pager's initial page 0.
        setIndicator(0)
    }

    /**
     * An index at or beyond no_pages is ignored. getChildAt needs buildCircles to have added
     * no_pages children first, or the cast of a null child throws.
     */
    private fun setIndicator(index: Int) {
        if (index < no_pages) {
            for (i in 0 until no_pages) {
                val circle = circles!!.getChildAt(i) as ImageView
                if (i == index) {
                    circle.setImageResource(R.drawable.ic_circle_select)
                } else {
                    circle.setImageResource(R.drawable.ic_circle_nonselect)
                }
            }
        }
    }

    /**
     * ViewPager asks for pages on demand. Each inflated layout is added to the container and
     * returned as its own key, which isViewFromObject checks by identity and destroyItem removes.
     */
    inner class IntroAdapter(private val mActivity: Activity, private var introModels: List<IntroModel>) :
        PagerAdapter() {
        private var currentPos = -1
        fun setCurrentItem(pos: Int) {
            currentPos = pos
        }

        override fun instantiateItem(
            collection: ViewGroup,
            position: Int
        ): Any {
            val layout =
                LayoutInflater.from(mActivity).inflate(R.layout.item_intro, collection, false) as ViewGroup
            val introModel = introModels[position]
            val ivInfro = layout.findViewById<ImageView>(R.id.ivIntro)!!
            val tvInfro = layout.findViewById<TextView>(R.id.tvIntroTitle)!!
            val tvDescription = layout.findViewById<TextView>(R.id.tvIntroDescription)!!
            // The description text view scrolls itself when a long text overflows its height.
            tvDescription.movementMethod = ScrollingMovementMethod()
            ivInfro.setImageResource(introModel.image)
            tvInfro.text = introModel.title
            tvDescription.text = introModel.description
            collection.addView(layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun getCount(): Int {
            return introModels.size
        }

        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            return view === `object`
        }
    }
}
