/*
 * Lets the user pick countries (when `from` is 1) or owner entities (any other value) for a
 * filter, and hands the picks back to the screen that launched it. initialization reads the mode
 * and the current selection from the launching intent, sets the title and starts the matching web
 * request. On success the callback replaces the list field and calls setAdapter, which builds the
 * adapter, applies the incoming selection and shows either the list or the no-data view. The tick
 * icon puts the adapter's selection into a RESULT_OK intent and finishes, while the back icon just
 * finishes. `from` is set once at start and chooses the branch in every later method.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.SelectCountryAdapter
import com.prinotec.bella.adapters.SelectOwnerEntityAdapter
import com.prinotec.bella.databinding.ActivitySelectFilterBinding
import com.prinotec.bella.model.CountryData
import com.prinotec.bella.requestResponse.GetCountryListRequestResponse
import com.prinotec.bella.requestResponse.GetEntityOwnerListRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import java.io.Serializable
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectFilterActivity : BaseActivity() {

    // other global variable declaration
    private var ownerEntityAdapter: SelectOwnerEntityAdapter? = null
    /**
     * Both adapters stay null until their list loads, so the safe calls in onClick put null extras
     * if the tick is tapped before a response arrives.
     */
    private var countryAdapter: SelectCountryAdapter? = null
    /**
     * Selection passed in by the caller. It is handed to the adapter's setSelected and returned
     * under the same "selectedIds" key.
     */
    private var selectedIds: String? = null
    lateinit var binding: ActivitySelectFilterBinding
    /**
     * 1 means country mode and any other value means owner-entity mode.
     */
    private var from = 1
    /**
     * Each list is replaced as a whole by the response's data, never appended to.
     */
    private var listCountry: ArrayList<CountryData> = ArrayList()
    private var listOwner: ArrayList<GetEntityOwnerListRequestResponse.OwnerData> = ArrayList()

    // set layout view
    override fun setLayoutView() {
        // The layout is inflated into the base class container and attached right away (true), so
        // no setContentView is needed here.
        binding =
            ActivitySelectFilterBinding.inflate(layoutInflater, lnrContainer as ViewGroup, true)

    }

    // set up the top bar and load the list for the chosen filter
    override fun initialization() {
        // to hide footer on this screen
        hideFooter()
        // A missing "from" extra defaults to 1, which gives country mode.
        from = intent.getIntExtra("from", 1)
        selectedIds = intent.getStringExtra("selectedIds")

        // For example, from = 2 sets the owner-entity title and requests the owner list instead.
        if (from == 1) {
            txtTopTitle.text = getString(R.string.select_country)
            callGetCountry()
        } else {
            txtTopTitle.text = getString(R.string.select_owner_entity)
            callGetOwnerList()
        }

        // The camera icon is reused as the back button and the map icon as the confirm tick; both
        // are handled in onClick.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // This runs the imgTopCamera branch of onClick, which finishes with the slide-out
        // animation.
        imgTopCamera.performClick()
    }

    // go back, or return the selected items as the result
    override fun onClick(v: View) {

        when (v.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgTopMap -> {
                val intent = Intent()
                if (from == 1) {
                    // Country mode returns both the id string and the selected CountryData list;
                    // casting a null list to Serializable? keeps it null.
                    intent.putExtra("selectedIds", countryAdapter?.getSelected())
                    intent.putExtra("countryList", countryAdapter?.getSelectedList() as Serializable?)
                } else {
                    // Owner mode returns only the id string.
                    intent.putExtra("selectedIds", ownerEntityAdapter?.selected)
                }

                // The result reaches the caller's activity-result handler. The back path sets no
                // result, so the caller gets RESULT_CANCELED.
                setResult(Activity.RESULT_OK, intent)
                finish()
                // Passing 0, 0 turns off the exit transition animation.
                overridePendingTransition(0, 0)

            }

            else -> {
                // Ids not handled here fall through to BaseActivity.
                super.onClick(v)
            }
        }

    }

    // create the adapter for the loaded list and show it, or the empty view
    private fun setAdapter() {
        if (from == 1) {
            // A new adapter is built on every load, so selection state lives only in the current
            // adapter.
            countryAdapter = SelectCountryAdapter(this, listCountry)
            // The incoming selection is applied before the adapter is attached, so items show as
            // checked when first drawn.
            countryAdapter?.setSelected(selectedIds!!)
            binding.recyclerCountry.adapter = countryAdapter

            // An empty response list hides the recycler and shows lnrNoData.
            if (listCountry.size > 0) {
                binding.recyclerCountry.visibility = View.VISIBLE
                binding.lnrNoData.visibility = View.GONE
            } else {
                binding.recyclerCountry.visibility = View.GONE
                binding.lnrNoData.visibility = View.VISIBLE
            }

        } else {
            ownerEntityAdapter = SelectOwnerEntityAdapter(this, listOwner)
            ownerEntityAdapter?.setSelected(selectedIds)
            // The owner adapter goes into the same recyclerCountry view as the countries.
            binding.recyclerCountry.adapter = ownerEntityAdapter

            if (listOwner.size > 0) {
                binding.recyclerCountry.visibility = View.VISIBLE
                binding.lnrNoData.visibility = View.GONE
            } else {
                binding.recyclerCountry.visibility = View.GONE
                binding.lnrNoData.visibility = View.VISIBLE
            }
        }

    }

    // call webservice to get country
    private fun callGetCountry() {
        try {
            // Without a network, only an alert is shown. No request is made and setAdapter never
            // runs, so neither the list nor the no-data view changes.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // The progress indicator shown here is hidden on every callback path and in the
                // catch block.
                Utility.showProgress(this)
                val apiService = WebServiceCaller.client
                val callApi = apiService?.getCountryList()
                callApi?.enqueue(object : Callback<GetCountryListRequestResponse> {
                    override fun onResponse(
                        call: Call<GetCountryListRequestResponse>,
                        response: Response<GetCountryListRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val categoryRequestResponse = response.body()
                            // Status 1 means success. A null body or any other status shows the
                            // server message instead of loading data.
                            if (categoryRequestResponse != null && categoryRequestResponse.status == 1) {

                                listCountry = categoryRequestResponse.data
                                setAdapter()

                            } else {
                                showErrorAlert(categoryRequestResponse?.message)
                            }
                        } else {
                            // On a non-2xx HTTP status, the alert shows the HTTP reason phrase.
                            showErrorAlert(response.message())
                        }
                    }

                    // A failed request hides the progress indicator and shows an error alert.
                    // setAdapter is not called, so neither the list nor the no-data view appears.
                    override fun onFailure(call: Call<GetCountryListRequestResponse>, error: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                        showErrorAlert(error.message)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }

    // call webservice to get owner list
    private fun callGetOwnerList() {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val apiService = WebServiceCaller.client
                // The owner list is requested for the logged-in user's id.
                val callApi = apiService?.getOwnerEntityList(loginUserId)
                callApi?.enqueue(object : Callback<GetEntityOwnerListRequestResponse> {
                    override fun onResponse(
                        call: Call<GetEntityOwnerListRequestResponse>,
                        response: Response<GetEntityOwnerListRequestResponse>
                    ) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val categoryRequestResponse = response.body()
                            if (categoryRequestResponse != null && categoryRequestResponse.status == 1) {

                                listOwner = categoryRequestResponse.data
                                setAdapter()

                            } else {
                                showErrorAlert(categoryRequestResponse?.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    // Same as the country failure path: the progress is hidden, an error alert is
                    // shown and nothing is loaded.
                    override fun onFailure(call: Call<GetEntityOwnerListRequestResponse>, error: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                        showErrorAlert(error.message)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }

    }
}
