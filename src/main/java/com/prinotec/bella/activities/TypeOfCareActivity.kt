/*
 * Fetches the type-of-care list from the web service, appends an "Other" entry with id 0, and
 * shows it with one entry preselected by the id in the "setSelected" extra. The request runs
 * asynchronously, and the adapter is built only in the success callback. The top tick button
 * returns the adapter's selected id and name as the result, and the back icon closes without one.
 */
package com.prinotec.bella.activities

import android.content.Intent
import android.view.View

import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.TypeofCareAdapter
import com.prinotec.bella.databinding.ActivityTypeOfCareBinding
import com.prinotec.bella.model.TypeOfCareListResponse
import com.prinotec.bella.webservices.WebServiceCaller

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TypeOfCareActivity : BaseActivity() {
    lateinit var binding: ActivityTypeOfCareBinding
    private var listTypeofCare = ArrayList<TypeOfCareListResponse.TypeOfCareData>()
    private var typeofCareAdapter: TypeofCareAdapter? = null
    /**
     * Set from "setSelected", which is -1 when the extra is missing, so no entry matches and
     * nothing is preselected.
     */
    private var typeofCareId: Int? = null

    override fun setLayoutView() {
        binding = ActivityTypeOfCareBinding.inflate(layoutInflater, lnrContainer, true)
    }

    override fun initialization() {
        txtTopTitle.text = getString(R.string.select_type_of_care)
        hideFooter()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
        // Passing 0 here preselects the appended "Other" entry, because that is the id it is given
        // below.
        typeofCareId = intent.getIntExtra("setSelected", -1)
        callTypeofCareData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopCamera -> {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }

            R.id.imgTopMap -> {
                val i = Intent()
                // If the list never loaded, the adapter is null and both extras are put as null.
                i.putExtra("selectedId", typeofCareAdapter?.getSelectedId())
                i.putExtra("selectedName", typeofCareAdapter?.getSelectedName())
                setResult(RESULT_OK, i)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }

            else -> {
                super.onClick(v)
            }
        }
    }

    private fun setAdapter() {
        typeofCareAdapter = TypeofCareAdapter(this, listTypeofCare)
        binding.recycler.adapter = typeofCareAdapter
        if (listTypeofCare.isNotEmpty()) {
            binding.recycler.visibility = View.VISIBLE
            binding.lnrNoData.visibility = View.GONE
            // Every entry whose id equals typeofCareId is passed to setSelected, in list order.
            listTypeofCare.forEachIndexed { index, typeofcare ->
                if (typeofcare.typeOfCareId == typeofCareId)
                    typeofCareAdapter?.setSelected(index)
            }
        } else {
            binding.recycler.visibility = View.GONE
            binding.lnrNoData.visibility = View.VISIBLE
        }
    }

    private fun callTypeofCareData() {
        try {
            // With no network, only an alert is shown and the list stays unloaded.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                Utility.showProgress(this)
                val service = WebServiceCaller.getClient()
                val call = service?.getTypeOfCareList()
                call?.enqueue(object : Callback<TypeOfCareListResponse> {
                    override fun onResponse(call: Call<TypeOfCareListResponse>,
                                            response: Response<TypeOfCareListResponse>) {
                        Utility.hideProgress()
                        if (response.isSuccessful) {
                            val mResponse = response.body()!!
                            // A status other than 1 counts as a server-side error even when the
                            // HTTP call succeeded, and its message is shown.
                            if (mResponse.status == 1) {
                                listTypeofCare = mResponse.data!!
                                //add other option
                                val model = TypeOfCareListResponse().TypeOfCareData()
                                model.typeOfCareId = 0
                                model.careTitle = getString(R.string.other)
                                listTypeofCare.add(model)

                                setAdapter()
                            } else showErrorAlert(mResponse.message)
                        } else showErrorAlert(response.message())
                    }

                    // A failed request hides the progress indicator and shows the no-data view.
                    override fun onFailure(call: Call<TypeOfCareListResponse?>,
                                           t: Throwable) {
                        Utility.hideProgress()
                        Utility.log("on failure", "on failure")
                        binding.recycler.visibility = View.GONE
                        binding.lnrNoData.visibility = View.VISIBLE
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }
}
