/*
 * Shows a vertical list of pet categories fetched from the server and lets the user confirm a
 * selection with the top-bar tick. initialization reads the intent extras and then starts the
 * category request; only a response with status 1 creates the ChoosePetAdapter, so the tick
 * handler treats a null adapter as nothing chosen. With selection type 1 the adapter's selected
 * list goes back to the caller as "addedPet". Otherwise a non-empty selection is forwarded to
 * PetInformationActivity, and in the add-pet case its "addedPet" result is relayed back through
 * onActivityResult.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.ChoosePetAdapter
import com.prinotec.bella.requestResponse.GetPetCategoryActivityRequestResponse
import com.prinotec.bella.requestResponse.PetTypeData
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Choose pet activity
 */
class ChoosePetActivity : BaseActivity() {

    /**
     * pet categories list
     */
    private var listCategory = ArrayList<PetTypeData>()

    /**
     * category recycle view
     */
    private var recyclePets: RecyclerView? = null

    /**
     * selection type
     */
    private var selectionType = 1

    /**
     * choose pet adapter
     */
    private var choosePetAdapter: ChoosePetAdapter? = null


    /**
     * containing list of selected entries passed in by the caller
     */
    private var listSelected = ArrayList<String>()

    /**
     * Read from the "isAddPet" extra; decides whether PetInformationActivity is started for a
     * result that this activity then passes on to its own caller.
     */
    private var isAddPet: Boolean = false

    /**
     * set layout view
     */
    override fun setLayoutView() {
        // Inflates into lnrContainer from BaseActivity; the RecyclerView lookup below only finds
        // its view once this inflation has run.
        LayoutInflater.from(this).inflate(R.layout.activity_choose_pet, lnrContainer)
        recyclePets = findViewById<View>(R.id.recyclePets) as RecyclerView
        recyclePets!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclePets!!.setHasFixedSize(true)
    }

    /**
     * initialization
     */
    override fun initialization() {
        hideFooter()
        txtTopTitle.text = getString(R.string.choose_your_pet)
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)

        // When the "userType" extra is missing, the value is 0, not the field's initial 1, so the
        // tick leads to PetInformationActivity instead of returning the selection to the caller.
        selectionType = intent.getIntExtra("userType", 0)
        isAddPet = intent.getBooleanExtra("isAddPet", false)
        // Callers must pass a "listSelected" string list; a missing extra gives null, and this
        // non-null cast then throws.
        listSelected = intent.getStringArrayListExtra("listSelected") as ArrayList<String>
        // The request starts only after the extras are read, because its callback builds the
        // adapter from selectionType and listSelected.
        callGetPetCategories()
    }

    /**
     * on user click
     */
    override fun onClick(v: View) {
        when (v.id) {
            //back button click
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgTopMap -> {
                // The adapter stays null until categories load with status 1, so a tap before
                // that, or after a failed load, only shows the choose-your-pet alert.
                if (choosePetAdapter != null) {
                    if (selectionType == 1) {
                        val intent = Intent()
                        // In this branch the list is returned even when it is empty; the size
                        // check below applies only to the other branch.
                        intent.putExtra("addedPet", choosePetAdapter!!.selectedList as Serializable)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        if (choosePetAdapter!!.selectedList.size != 0) {
                            val intent = Intent(this, PetInformationActivity::class.java)
                            intent.putExtra("listSelectedCategory", choosePetAdapter!!.selectedList as Serializable)
                            // Passes "userdata" through unchanged from the intent that started
                            // this activity.
                            intent.putExtra("userdata", getIntent().getSerializableExtra("userdata"))
                            intent.putExtra("isAddPet", isAddPet)
                            if (isAddPet) {
                                // Only the add-pet flow waits for a result, and
                                // REQUEST_ADD_PET_INFO is how onActivityResult recognises it.
                                startActivityForResult(intent, REQUEST_ADD_PET_INFO)
                            } else {
                                startActivity(intent)
                            }
                            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                        } else {
                            showInfoAlert(getString(R.string.please_choose_your_pet))
                        }
                    }
                } else
                    showInfoAlert(getString(R.string.please_choose_your_pet))
            }
            else ->
                super.onClick(v)
        }
    }

    /**
     * on back button click
     */
    override fun onBackPressed() {
        //do action on back button press
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    /**
     * on Activity result call back
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; only the presence of "addedPet" decides. A result without it
        // leaves this screen open.
        if (requestCode == REQUEST_ADD_PET_INFO && data?.getSerializableExtra("addedPet") != null) {
            val intent = Intent()
            intent.putExtra("addedPet", data.getSerializableExtra("addedPet"))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * call API to get pet categories
     */
    private fun callGetPetCategories() {
        try {
            if (!Utility.isNetworkAvailable(this))
                showNetworkFailAlert()
            else {
                Utility.showProgress(this)
                // The safe calls mean that when getClient returns null, no request is enqueued.
                val petTypesCall: Call<GetPetCategoryActivityRequestResponse>? = WebServiceCaller.getClient()?.getPetData("pet_type")

                petTypesCall?.enqueue(object : Callback<GetPetCategoryActivityRequestResponse> {
                    override fun onResponse(call: Call<GetPetCategoryActivityRequestResponse>, response: Response<GetPetCategoryActivityRequestResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val responseData = response.body()!!
                            if (responseData.status == 1) {
                                // Status 1 is what the code treats as success; the adapter also
                                // receives the caller's preselected entries and the selection
                                // type.
                                listCategory = responseData.data
                                choosePetAdapter = ChoosePetAdapter(listCategory, selectionType, listSelected)
                                recyclePets!!.adapter = choosePetAdapter

                            } else {
                                showErrorAlert(responseData.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // On a transport failure the progress is hidden and the event is logged, with
                    // no alert, so the adapter stays null.
                    override fun onFailure(call: Call<GetPetCategoryActivityRequestResponse>, t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                    }
                })
            }
        } catch (e: Exception) {
            // This catch covers only the synchronous setup, because the callbacks run later,
            // outside this try.
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    companion object {
        /**
         * Request code for the PetInformationActivity launch in the add-pet flow, matched in
         * onActivityResult.
         */
        private const val REQUEST_ADD_PET_INFO = 4
    }
}
