/*
 * Lists the users who liked a story, binding each StoryLikeData together with the logged-in user's
 * id to the row layout. Tapping a row's profile image opens ProfileActivity for that user with the
 * same slide transition used elsewhere.
 */
package com.prinotec.bella.adapters

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.activities.ProfileActivity
import com.prinotec.bella.databinding.ItemStoryLikeListBinding
import com.prinotec.bella.model.StoryLikeData

/**
 * The list is kept by reference and not copied; loginUserId is fixed for the adapter's lifetime
 * and given to every row.
 */
class StoryLikeListAdapter(private val mContext: Activity, list: ArrayList<StoryLikeData>, loginUserId: Int
) : RecyclerView.Adapter<StoryLikeListAdapter.ViewHolder>() {
    private var list: ArrayList<StoryLikeData> = ArrayList()
    private var loginUserId: Int = 0

    init {
        this.list = list
        this.loginUserId = loginUserId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemStoryLikeListBinding = DataBindingUtil.inflate(
                mContext.layoutInflater,
                R.layout.item_story_like_list, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.itemLikeListBinding.likeData = data
        // The same login id is set on every row, so the layout can compare it with the row's own
        // data.
        holder.itemLikeListBinding.userId = loginUserId
        holder.itemLikeListBinding.imgProfile.setOnClickListener {
            val intent = Intent(mContext, ProfileActivity::class.java)
            // The tapped row's user_id goes to ProfileActivity under the "otherUserId" key.
            intent.putExtra("otherUserId", data.user_id)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    }

    inner class ViewHolder(var itemLikeListBinding: ItemStoryLikeListBinding) : RecyclerView.ViewHolder(itemLikeListBinding.root)
}
