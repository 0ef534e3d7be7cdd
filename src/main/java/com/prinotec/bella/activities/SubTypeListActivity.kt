/*
 * Shows the sub-types of one pet type, fetched from the web service, so the user can pick one and
 * hand it back to the launching screen, and lets the user add a new sub-type from a bottom sheet.
 * setLayoutView reads typeId and typeName from the launching intent and sets up the list, and
 * initialization starts the first fetch. Each successful fetch rebuilds the adapter through
 * setAdapter. The tick icon returns the adapter's selectedId and selectedName as a RESULT_OK
 * result. Adding runs showAddCategoryDialog and then callAddType, which on success closes the
 * sheet and fetches the list again; pBarCategory and mBottomSheetDialog are shared between the
 * sheet and those callbacks.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.SelectSubTypeAdapter
import com.prinotec.bella.requestResponse.AddPetTypeRequestResponse
import com.prinotec.bella.requestResponse.OrganizationData
import com.prinotec.bella.requestResponse.SubPetTypeRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubTypeListActivity : BaseActivity() {
    private var view: View? = null
    private var recycler: RecyclerView? = null
    private var subAdapter: SelectSubTypeAdapter? = null
    private var lnrNoData: LinearLayout? = null
    /**
     * Starts empty and is replaced as a whole by each successful fetch, never edited in place.
     */
    private var listSubType: List<SubPetTypeRequestResponse.PetSubTypeData> = ArrayList()
    private val listOrganizations = ArrayList<OrganizationData>()

    private var lnrAddSubCategory: LinearLayout? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Stays 0 until setLayoutView parses the intent extra, so it must be set before
     * callSubTypeData runs.
     */
    private var typeId: Int = 0
    private var typeName : String? = null
    private var pBarCategory : ProgressBar? = null

    override fun setLayoutView() {
        view = LayoutInflater.from(this).inflate(R.layout.activity_sub_type_list, lnrContainer)
        recycler = findViewById(R.id.recycler)
        lnrNoData = findViewById(R.id.lnrNoData)

        // The id arrives as a String extra and is parsed here; a missing extra fails at the !! and
        // non-numeric text fails in toInt, so the caller must pass a numeric string.
        typeId = intent.getStringExtra("typeId")!!.toInt()
        typeName = intent.getStringExtra("typeName")

        lnrAddSubCategory = findViewById(R.id.lnrAddSubCategory)
        // Clicks on this row are routed to this activity's onClick, which opens the add sheet.
        lnrAddSubCategory?.setOnClickListener(this)


        recycler?.setHasFixedSize(true)
        recycler?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun initialization() {
        hideFooter()
        txtTopTitle.setText(R.string.select_sub_category)
        callSubTypeData()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = View.VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Clicking the back icon goes through onClick's imgTopCamera branch, which calls finish
        // and then applies the slide-out animation.
        imgTopCamera.performClick()
    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.imgTopCamera) {
            finish()
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
        } else if (i == R.id.imgTopMap) {

            // If the list has not loaded yet, subAdapter is null and the !! throws. The empty
            // catch swallows this, so the tick does nothing and no result is set.
            try {
                val returnIntent = Intent().apply {
                    putExtra("selectedId", subAdapter!!.selectedId)
                    putExtra("selectedName", subAdapter!!.selectedName)
                }
                // The caller reads selectedId and selectedName from this intent when it receives
                // the result.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }  catch (e: Exception) {}
        } else if (i == R.id.lnrAddSubCategory) {
            showAddCategoryDialog()
        } else {
            super.onClick(v)
        }
    }

    private fun setAdapter() {
        // A new adapter is built on every fetch, so any selection held by the previous adapter
        // does not carry over.
        subAdapter = SelectSubTypeAdapter(this, listSubType)
        recycler!!.adapter = subAdapter
        // For example, a response with 3 sub-types shows the list, and one with 0 hides it and
        // shows the no-data layout.
        if (listSubType.size > 0) {
            recycler!!.visibility = View.VISIBLE
            lnrNoData!!.visibility = View.GONE
        } else {
            recycler!!.visibility = View.GONE
            lnrNoData!!.visibility = View.VISIBLE
        }
    }

    private fun callSubTypeData() {
        try {

            // When offline, only the alert is shown; no progress indicator is started, so there is
            // nothing to hide.
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                return
            }
            // This progress indicator is hidden again in onResponse, in onFailure and in the catch
            // block.
            Utility.showProgress(this)
            val apiService = WebServiceCaller.client
            val call = apiService?.getSubPetType(typeId)
            call?.enqueue(object : Callback<SubPetTypeRequestResponse> {
                override fun onResponse(call: Call<SubPetTypeRequestResponse>, response: Response<SubPetTypeRequestResponse>) {
                    Utility.hideProgress()
                    if (response.isSuccessful) {
                        val responseData = response.body()!!
                        // Only status 1 counts as success; any other status shows the message sent
                        // by the server, and the current list stays as it is.
                        if (responseData.status == 1) {
                            listSubType = responseData.data!!
                            setAdapter()
                        } else {
                            showErrorAlert(responseData.message)
                        }

                    } else {
                        showErrorAlert(response.message())
                    }
                }

                // A failed fetch only logs, so the user sees the previous list, or an empty screen
                // on the first load.
                override fun onFailure(call: Call<SubPetTypeRequestResponse>, t: Throwable) {
                    Utility.hideProgress()
                    Utility.log("on failure", "on failure")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }

    private fun showAddCategoryDialog() {
        mBottomSheetDialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val sheetView: View = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_category, null)
        val txtCancel = sheetView.findViewById<TextView>(R.id.txtCancel)
        val txtDone = sheetView.findViewById<TextView>(R.id.txtDone)
        val edtCategory = sheetView.findViewById<AutoCompleteTextView>(R.id.edtCategory)
        val edtSubCategory = sheetView.findViewById<EditText>(R.id.edtSubCategory)
        val tvDialogTitle = sheetView.findViewById<TextView>(R.id.tvDialogTitle)
        pBarCategory = sheetView.findViewById<ProgressBar>(R.id.category_progress_bar)

        // The parent type is shown read-only, because the new sub-type is always added under
        // typeName.
        edtCategory.isEnabled = false
        edtCategory.isFocusable = false
        edtCategory.setText(typeName)


        txtCancel.setOnClickListener { mBottomSheetDialog!!.dismiss() }
        txtDone.setOnClickListener {

            // The trim predicate drops spaces and control characters at both ends, so "  Poodle "
            // becomes "Poodle". Blank input shows an info alert and sends no request.
            if (edtSubCategory.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                // The spinner stays visible until callAddType hides it, either in a callback or on
                // its offline or exception path.
                pBarCategory?.visibility = View.VISIBLE

                callAddType(edtSubCategory.text.toString().trim { it <= ' ' })
            } else {
                showInfoAlert(getString(R.string.please_enter_pet_sub_category))
            }
        }

        mBottomSheetDialog!!.contentView(sheetView)
        // Touching outside the sheet does not close it, but the back key does, because the sheet
        // stays cancelable.
        mBottomSheetDialog!!.setCanceledOnTouchOutside(false)
        mBottomSheetDialog!!.setCancelable(true)
        mBottomSheetDialog!!.show()
    }

    private fun callAddType(name: String) {
        try {

            if (!Utility.isNetworkAvailable(this)) {
                pBarCategory?.visibility = View.GONE
                showNetworkFailAlert()
                return
            }
            val apiService = WebServiceCaller.client
            // Sends the logged-in user id, the parent type name and the trimmed sub-type name; the
            // new entry is not added to the list here.
            val call = apiService?.addPetType(loginUserId, typeName, "", name)
            call?.enqueue(object : Callback<AddPetTypeRequestResponse> {
                override fun onResponse(call: Call<AddPetTypeRequestResponse>, response: Response<AddPetTypeRequestResponse>) {
                    pBarCategory!!.visibility = View.GONE
                    if (response.isSuccessful) {
                        val responseData = response.body()!!
                        if (responseData.status == 1) {
                            // On success the sheet closes first, and then the list is fetched
                            // again so that the new sub-type appears.
                            mBottomSheetDialog!!.dismiss()
                            callSubTypeData()

                        } else {
                            showErrorAlert(responseData.message)
                        }
                    } else {
                        showErrorAlert(response.message())
                    }
                }

                override fun onFailure(call: Call<AddPetTypeRequestResponse>, t: Throwable) {
                    pBarCategory!!.visibility = View.GONE
                    Utility.log("on failure", "on failure")
                    // Unlike a failed list fetch, a failed add tells the user with the network
                    // alert.
                    showNetworkFailAlert()
                }
            })
        } catch (e: Exception) {
            pBarCategory!!.visibility = View.GONE
            e.printStackTrace()
        }
    }


}
