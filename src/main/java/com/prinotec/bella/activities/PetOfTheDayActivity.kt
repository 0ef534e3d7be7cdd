/*
 * Shows the pet of the day fetched from the server: its photo, an animation loaded from a URL, and
 * the bound data. From there the user can open the leaderboard detail, the pet profile or the
 * owner's profile. setLayoutView inflates the layout, wires the clicks, stores false under
 * "petoftheday" and starts the fetch; the callback then fills petOfTheDay, which the click
 * handlers read. Until a response with status 1 arrives, petOfTheDay stays null, so taps on the
 * image and the name do nothing.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.databinding.ActivityPetOfTheDayBinding
import com.prinotec.bella.model.LeaderboardData
import com.prinotec.bella.requestResponse.PetOfTheDayData
import com.prinotec.bella.requestResponse.PetOfTheDayRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PetOfTheDayActivity : BaseActivity() {

    /**
     * Set only from a response with status 1, and null until then.
     */
    var petOfTheDay: PetOfTheDayData? = null

    override fun setLayoutView() {
        binding = ActivityPetOfTheDayBinding.inflate(layoutInflater, lnrContainer, true)
        binding.imgClose.setOnClickListener(this)
        binding.llPetOwnerInfo.setOnClickListener(this)
        binding.frmPetImage.setOnClickListener(this)
        binding.txtPetName.setOnClickListener(this)
        SharedPreferenceUtil.putValue("petoftheday", false)
        callGetPetOfTheDayData()
    }

    override fun initialization() {
        hideFooter()
        hideTopBar()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgClose -> {
                finish()
            }

            R.id.frmPetImage -> {
                if (petOfTheDay == null) return
                // Builds a leaderboard entry from the pet of the day so that
                // LeaderBoardDetailsActivity can show it in first place.
                val data: LeaderboardData = LeaderboardData()
                data.firstName = petOfTheDay?.firstName
                data.leaderboardId = petOfTheDay?.leaderboardId
                data.pet_id = petOfTheDay?.pet?.pet_id
                data.petName = petOfTheDay?.petName
                data.user_id = petOfTheDay?.usetId
                // Total points are likes plus posts, so likePoints 12 and postPoints 30 give 42;
                // both values must be non-null here.
                data.totalpoint = (petOfTheDay?.likePoints!! + petOfTheDay?.postPoints!!)
                data.position = 1
                data.petPhoto = petOfTheDay?.pet?.photo
                data.pet = petOfTheDay?.pet
                val intent = Intent(mActivity, LeaderBoardDetailsActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.txtPetName -> {
                // Checks pet rather than petOfTheDay, since the pet profile screen receives the
                // pet object itself.
                if (petOfTheDay?.pet == null) return
                val intent = Intent(mActivity, PetProfileInformationActivity::class.java)
                intent.putExtra("Pet", petOfTheDay?.pet)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            R.id.llPetOwnerInfo -> {
                val intent = Intent(mActivity, ProfileActivity::class.java)
                // This branch has no null check, so before data loads the extra carries a null id.
                intent.putExtra("otherUserId", petOfTheDay?.usetId)
                mActivity.startActivity(intent)
                mActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

            else -> super.onClick(v)
        }
    }

    companion object {
        /**
         * Held in the companion object, so one binding is shared by all instances; each new screen
         * overwrites it, and the response callback draws into whichever binding is current.
         */
        lateinit var binding: ActivityPetOfTheDayBinding
    }

    private fun callGetPetOfTheDayData() {
        try {
            if (!Utility.isNetworkAvailable(mActivity)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val service = WebServiceCaller.client
                val call: Call<PetOfTheDayRequestResponse>? = service?.getPetOfTheDayData(loginUserId)

                call?.enqueue(object : Callback<PetOfTheDayRequestResponse?> {
                    override fun onResponse(
                        call: Call<PetOfTheDayRequestResponse?>,
                        response: Response<PetOfTheDayRequestResponse?>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val response1 = response.body()
                            if (response1 != null) {
                                // Only status 1 fills the screen; any other status or a null body
                                // leaves it empty with no alert.
                                if (response1.status == 1) {
                                    // The photo is cropped to fill the view and its corners are
                                    // rounded with a radius of 40 pixels.
                                    Glide.with(binding.imgPet.context).load(response1.data?.image)
                                        .transform(CenterCrop(), RoundedCorners(40)).into(binding.imgPet)
                                    petOfTheDay = response1.data
                                    binding.animationView.apply {
                                        setAnimationFromUrl(response1.data?.animationFile)
                                    }
                                    binding.animationView.playAnimation()
                                    // Hands the data to the layout's bound data variable for the
                                    // fields that the layout binds.
                                    binding.data = response1.data
                                }
                            }
                        } else {
                            showErrorAlert(response.message())
                        }

                    }

                    override fun onFailure(call: Call<PetOfTheDayRequestResponse?>, t: Throwable) {
                        Utility.hideProgress()
                        t.printStackTrace()
                        Utility.log("on failure", "on failure")
                        // Shows the throwable's own message, or its string form when it has no
                        // message.
                        showErrorAlert(t.localizedMessage ?: t.toString())
                    }
                })

            }

        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }
}
