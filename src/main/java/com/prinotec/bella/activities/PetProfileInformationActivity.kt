/*
 * Shows one pet's profile: it finds the pet from the launching intent, binds it to the layout,
 * then loads that pet's feed and the catalogue of pet activities from the web service. The pet
 * comes from a serialized "Pet" extra, else the first entry of a serialized "PetProfile" list,
 * else a match by "pet_id" among the logged-in user's pets. initialization must set pet before the
 * two network calls, because both read it, and the activity callback filters the catalogue by the
 * pet's favorite activities string saved in favActivity. Each successful response installs a new
 * RecyclerView adapter, and other outcomes show an error alert.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.FavoriteActivityAdapter
import com.prinotec.bella.adapters.PetsFeedAdapter
import com.prinotec.bella.databinding.ActivityPetProfileInformationBinding
import com.prinotec.bella.model.FeedData
import com.prinotec.bella.requestResponse.FeedListRequestResponse
import com.prinotec.bella.requestResponse.GetPetCategoryActivityRequestResponse
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.requestResponse.PetTypeData
import com.prinotec.bella.webservices.WebServiceCaller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PetProfileInformationActivity : BaseActivity() {
    lateinit var binding: ActivityPetProfileInformationBinding
    lateinit var pets: ArrayList<Pet>
    var pet: Pet? = null
    /**
     * Holds the list passed as "PetProfile"; only its first element becomes the displayed pet.
     */
    private var petArrayList = ArrayList<Pet>()

    override fun setLayoutView() {
        // The layout is inflated straight into lnrContainer and attached to it, so BaseActivity's
        // frame wraps this screen.
        binding =
            ActivityPetProfileInformationBinding.inflate(layoutInflater, lnrContainer, true) as ActivityPetProfileInformationBinding
    }

    private var petFeedAdapter: PetsFeedAdapter? = null
    private var favoriteActivityAdapter: FavoriteActivityAdapter? = null
    private var feedDataList: ArrayList<FeedData>? = null
    var listPetActivity: ArrayList<PetTypeData> = ArrayList()
    /**
     * Catalogue entries whose ids appear in favActivity; the activity callback only appends to
     * this list.
     */
    var favPetActivity: ArrayList<PetTypeData> = ArrayList()
    private var favActivity: String? = null

    override fun initialization() {
        hideFooter()
        txtTopTitle.setText(getString(R.string.pet_profile))
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)

        // Only one of these sources is used, checked in this order, so a "Pet" extra wins even
        // when "PetProfile" or "pet_id" is also present.
        if (this.intent.hasExtra("Pet")) {
            pet = this.intent.getSerializableExtra("Pet") as Pet
        } else if (intent.hasExtra("PetProfile")) {
            petArrayList =
                this.intent.getSerializableExtra("PetProfile") as ArrayList<Pet>
            pet = petArrayList.get(0)
        }else {
            pets = userData.getPets()
            if (pets.size > 0) {
                for (cuPet in pets) {
                    // A missing "pet_id" extra reads as 0, and if several pets match, the last one
                    // in the list is the one kept.
                    if (cuPet.getPet_id() == intent.getIntExtra("pet_id", 0)) {
                        pet = Pet()
                        pet!!.setPet_id(cuPet.getPet_id())
                        // Copies into a fresh Pet rather than reusing cuPet. A missing photo
                        // becomes an empty string. Prefixing the other fields with an empty
                        // string yields a non-null String, and a null source value becomes the
                        // text "null".
                        pet!!.setPet_photo(cuPet.getPhoto() ?: "")
                        pet!!.setSound_file("" + cuPet.getSound_file())
                        pet!!.setName("" + cuPet.getName())
                        pet!!.setFavorite_food("" + cuPet.getFavorite_food())
                        pet!!.setBreed("" + cuPet.getBreed())
                        pet!!.setPet_character(cuPet.getPet_character())
                        pet!!.setDob("" + cuPet.getDob())
                        pet!!.setFav_animal_prot_grp("" + cuPet.getFav_animal_prot_grp())
                        pet!!.setVeterinary("" + cuPet.getVeterinary())
                        pet!!.setFavorite_activities("" + cuPet.getFavorite_activities())
                        pet!!.setGender(cuPet.getGender())
                        pet!!.setPet_type(cuPet.getPet_type())
                    }
                }
            }
        }

        // Every branch above must have produced a pet, because pet!! here throws when none did.
        favActivity = pet!!.getFavorite_activities()
        binding.pet = pet

        callGetPetFeedList()
        callGetPetActivities()
        // The tap handler is only attached when a sound file exists, so with no sound, tapping the
        // text does nothing.
        if (pet!!.getSound_file().isNotEmpty()) {
            binding.txtSound.setOnClickListener {
                playAudio(pet!!.getSound_file(), binding.txtSound);
            }
        }
        // Zoom on tap is only enabled when a photo path exists; the path travels to ZoomActivity
        // as "imagepath" and the screen change has no animation.
        if (pet!!.getPhoto().length > 0) {
            binding.imgPetProfile.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(mActivity, ZoomActivity::class.java)
                    intent.putExtra("imagepath", pet!!.getPhoto())
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // imgTopCamera shows the back icon on this screen, so it acts as a back button, and
            // every other view falls through to BaseActivity.
            R.id.imgTopCamera -> {
                onBackPressed()
            }
            else -> {
                super.onClick(v)
            }
        }
    }


    /**
     * Requests the feed for the pet's id as seen by loginUserId; the progress indicator shown
     * before the call is hidden in both callbacks and in the catch.
     */
    private fun callGetPetFeedList() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val call: Call<FeedListRequestResponse>? =
                    WebServiceCaller.getClient()?.getPetFeedsData(pet!!.getPet_id(),loginUserId)
                call?.enqueue(object : Callback<FeedListRequestResponse> {
                    override fun onFailure(call: Call<FeedListRequestResponse>?, t: Throwable?) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")

                    }

                    override fun onResponse(
                        call: Call<FeedListRequestResponse>?,
                        response: Response<FeedListRequestResponse>
                    ) {
                        Utility.hideProgress()

                        if (response.isSuccessful) {
                            val dataResponse = response.body()!!

                            // A status of 1 in the body marks success, and any other status shows
                            // the server's message.
                            if (dataResponse.getStatus() == 1) {
                                feedDataList = dataResponse.data
                                petFeedAdapter = PetsFeedAdapter(mActivity, feedDataList)
                                binding.rvPetFeeds.setAdapter(petFeedAdapter)
                            } else {
                                showErrorAlert(dataResponse.getMessage())
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                })

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    /**
     * Fetches the "pet_activity" category list; unlike the feed call, it shows no progress
     * indicator.
     */
    private fun callGetPetActivities() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                val call: Call<GetPetCategoryActivityRequestResponse>? =
                    WebServiceCaller.getClient()?.getPetData("pet_activity")
                call?.enqueue(object : Callback<GetPetCategoryActivityRequestResponse> {
                    override fun onFailure(
                        call: Call<GetPetCategoryActivityRequestResponse>?,
                        t: Throwable?
                    ) {
                        Utility.log("on failure", "on failure")
                    }

                    override fun onResponse(
                        call: Call<GetPetCategoryActivityRequestResponse>?,
                        response: Response<GetPetCategoryActivityRequestResponse>
                    ) {
                        if (response.isSuccessful) {
                            val dataResponse = response.body()!!

                            if (dataResponse.getStatus() == 1) {
                                listPetActivity = dataResponse.getData()
                                // favorite activities are stored as comma-separated activity ids
                                if (!TextUtils.isEmpty(favActivity!!.trim { it <= ' ' })) {
                                    // For example, favActivity "2,5" against catalogue ids 1, 2,
                                    // 3, 5 adds the entries for 2 and 5 in catalogue order; each
                                    // piece must parse as an Int.
                                    val favPetActivityAr = favActivity!!.split(",").toTypedArray()
                                    for (i in listPetActivity.indices) {
                                        for (j in favPetActivityAr.indices) {
                                            if (favPetActivityAr[j].toInt() == listPetActivity[i].getId()) {
                                                favPetActivity.add(listPetActivity[i])
                                                // Stops at the first matching id, so each catalogue
                                                // entry is added at most once, even if its id is
                                                // listed twice.
                                                break
                                            }
                                        }
                                    }
                                }

                                // The adapter is built even when favActivity is blank, giving an
                                // empty list.
                                favoriteActivityAdapter = FavoriteActivityAdapter(favPetActivity)
                                binding.recyclerActivity.setAdapter(favoriteActivityAdapter)
                                // The profile fields bound through pet are bound again here.
                                binding.pet = pet
                            } else {
                                showErrorAlert(dataResponse.getMessage())
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                })

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
