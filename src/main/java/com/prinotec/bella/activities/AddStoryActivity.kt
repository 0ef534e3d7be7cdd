/*
 * Runs the first step of adding or editing a story: the title, the content and the categories.
 * initialization reads an optional story and a category list from the intent extras and removes
 * the "All" category. For an edit it marks the categories the story already has and fills the text
 * fields. For a new story it starts from an empty model. On Next, validate gates the step. The
 * model is then filled from the fields and from the adapter's selection and passed to
 * AddStorySecondActivity. The category adapter exists only when categories were supplied, and
 * validate guards every read of it.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.adapters.AddStoryCategoryListAdapter
import com.prinotec.bella.adapters.ViewPagerAdapter
import com.prinotec.bella.databinding.ActivityAddStoryBinding
import com.prinotec.bella.model.StoriesCategoryModel
import com.prinotec.bella.model.StoriesModel

import java.io.Serializable

class AddStoryActivity : BaseActivity() {
    lateinit var binding: ActivityAddStoryBinding
    private lateinit var storiesCategoryListAdapter: AddStoryCategoryListAdapter
    private var storiesModel: StoriesModel? = null
    private var isEditStory = false
    private var categoryList: ArrayList<StoriesCategoryModel>? = null
    private var storiesImageAdapter: ViewPagerAdapter? = null
    val REQUEST_COMMENT_LIST = 3

    private var storyID:Int?=0
    private var storiesTitle: String = "Stories"

    override fun setLayoutView() {
        binding = ActivityAddStoryBinding.inflate(
            layoutInflater,
            lnrContainer, true
        )
    }

    override fun initialization() {
        // Whether the extra is present decides if a story is read. Its boolean value is kept
        // separately in isEditStory and passed to the next screen.
        val isEdit = intent.hasExtra("isEditable")
        if (isEdit) {
            isEditStory = intent.getBooleanExtra("isEditable", false)
            storiesModel = intent.getSerializableExtra("storiesModel") as StoriesModel
        }
        if (intent.hasExtra("categoryList")) {
            categoryList =
                    intent.getSerializableExtra("categoryList") as ArrayList<StoriesCategoryModel>?
        }
        // The "All" category is not offered as a choice when adding a story
        if (categoryList != null && !categoryList!!.isEmpty()) {
            // Only the first title equal to "All", ignoring case, is removed. For example, "ALL"
            // is matched.
            val allCategory = categoryList!!.find { allStoriesCategoryModel ->
                allStoriesCategoryModel.categoryTitle.equals("All", ignoreCase = true)
            }
            if (allCategory != null) {
                categoryList!!.remove(allCategory)
            }
        }
        txtTopTitle.text = "Add Stories"
        imgTopCamera.visibility = View.VISIBLE
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)

        binding.txtNext.setOnClickListener(this)
        hideFooter()
        if (storiesModel != null) {
            // For every category, the flag is set to true when its id equals the id of any of the
            // story's categories. For example, with list ids 1, 2 and 3 and a story holding 2,
            // only category 2 ends up selected.
            if (categoryList != null && !categoryList!!.isEmpty()) {
                for (allStoriesCategoryModel in categoryList!!) {
                    // a category ticked as a filter on the list screen is not one of the story's
                    allStoriesCategoryModel.isSelected = false
                    for (storiesCategoryModel1 in storiesModel?.categoryArrayList!!) {
                        if (allStoriesCategoryModel.categoryId == storiesCategoryModel1.categoryId) {
                            allStoriesCategoryModel.isSelected = true
                        }
                    }
                }
            }
            setStoryData()
        } else {
            // A new story gets an empty model, and every category flag is cleared so that no
            // choice starts preselected.
            storiesModel = StoriesModel()
            categoryList?.forEach { it.isSelected = false }
        }
        setUpCategoryAdapter(categoryList)
    }

    private fun setStoryData() {
        binding.edtStoryTitle.setText(storiesModel!!.storyTitle.toString().trim())
        binding.edtStoryContent.setText(storiesModel!!.storyDescription.toString().trim())
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.imgTopCamera -> {
                onBackPressed()
            }
            // validate has already ensured that the adapter is initialised and has a selection, so
            // the reads below cannot reach an unassigned adapter.
            R.id.txtNext -> if (validate()) {
                storiesModel!!.storyTitle = binding.edtStoryTitle.text.toString().trim()
                storiesModel!!.storyDescription =
                    binding.edtStoryContent.text.toString().trim()
                // The category list is replaced rather than appended to, so categories dropped on
                // this screen do not survive from the edited story.
                storiesModel!!.categoryArrayList = ArrayList()
                storiesModel!!.categoryArrayList!!.addAll(storiesCategoryListAdapter.categorySelectedList)
                val intent = Intent(this, AddStorySecondActivity::class.java)
                intent.putExtra("isEditable", isEditStory)
                // The cast selects the Serializable overload of putExtra.
                intent.putExtra("storyModel", storiesModel as Serializable?)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            else -> super.onClick(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * storiesCategoryListAdapter is assigned only when categories exist; validate checks for it
     * before onClick reads it.
     */
    private fun setUpCategoryAdapter(categoryList: ArrayList<StoriesCategoryModel>?) {
        if (categoryList != null && !categoryList.isEmpty()) {
            storiesCategoryListAdapter = AddStoryCategoryListAdapter(this, categoryList)
            binding.categoryRecyclerView.setHasFixedSize(true)
            binding.categoryRecyclerView.adapter = storiesCategoryListAdapter
            binding.categoryRecyclerView.visibility = View.VISIBLE
        } else {
            // With no categories, the section is hidden. validate then always stops at the
            // category alert, so Next cannot proceed.
            binding.txtCategory.visibility = View.GONE
            binding.categoryRecyclerView.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        super.onBackPressed()
    }

    private fun validate(): Boolean {
        // The checks run in order and only the first failure is shown. The text is trimmed first,
        // so a title of only spaces counts as empty.
        if (!::storiesCategoryListAdapter.isInitialized || !storiesCategoryListAdapter.isCategorySelected()) {
            showInfoAlert("Please select at least one category")
            return false
        } else if (TextUtils.isEmpty(binding.edtStoryTitle.text.toString().trim())) {
            showInfoAlert("Please enter valid story title")
            return false
        } else if (TextUtils.isEmpty(binding.edtStoryContent.text.toString().trim())) {
            showInfoAlert("Please enter valid story content")
            return false
        }
        return true
    }
}
