/*
 * Shows a list of pet characters fetched from the server, lets the user add a new one through a
 * bottom sheet, and returns the adapter's selected id and name as the activity result. Layout
 * setup runs in setLayoutView, then initialization fetches the list. A successful add dismisses
 * the sheet and fetches the list again with isAdded true, so the new last row is scrolled into
 * view. Both network calls use asynchronous Retrofit callbacks; a successful fetch replaces
 * listCharacter and rebuilds the adapter instead of editing it in place. The open sheet's progress
 * bar is kept in pBarCategory so the add-call callbacks can hide it.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.R
import com.prinotec.bella.Utils.Utility.hideProgress
import com.prinotec.bella.Utils.Utility.isNetworkAvailable
import com.prinotec.bella.Utils.Utility.log
import com.prinotec.bella.Utils.Utility.showProgress
import com.prinotec.bella.adapters.CharacterAdapter
import com.prinotec.bella.databinding.ActivitySubTypeListBinding
import com.prinotec.bella.requestResponse.AddCharacterResponse
import com.prinotec.bella.requestResponse.CharacterData
import com.prinotec.bella.requestResponse.CharacterResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.rey.material.app.BottomSheetDialog
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CharacterListActivity : BaseActivity() {

    /**
     * Set in setLayoutView; setAdapter reads it, so it must be assigned before any list callback
     * arrives.
     */
    lateinit var binding: ActivitySubTypeListBinding
    /**
     * Progress bar of the most recently opened add sheet; it stays null until a sheet is first
     * shown, and each new sheet overwrites it.
     */
    var pBarCategory: ProgressBar? = null
        private set
    /**
     * Replaced as a whole by each successful list fetch, never appended to.
     */
    private var listCharacter: MutableList<CharacterData> = arrayListOf()
    /**
     * Current add-character sheet; replaced each time the sheet opens and dismissed after a
     * successful add.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Rebuilt on every successful fetch; the tick button reads the selection from it, so before
     * the first fetch the result extras are null.
     */
    private var CharAdapter: CharacterAdapter? = null

    override fun setLayoutView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Attaching to lnrContainer places this screen inside the base activity's frame, whose
        // header and footer views initialization then configures.
        binding = ActivitySubTypeListBinding.inflate(layoutInflater, lnrContainer, true)
        binding.tvAddTitle.text =  getString(R.string.add_new_character)
        // Routes taps on the add row to onClick, which opens the add sheet.
        binding.lnrAddSubCategory.setOnClickListener(this)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun initialization() {
        hideFooter()
        txtTopTitle.setText(R.string.select_pet_character)

        // Passing false means the first load does not scroll to the end of the list.
        callCharecterData(false)
        // The header's camera icon serves as the back button and the map icon as the confirm tick;
        // onClick handles both ids.
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        imgTopMap.visibility = VISIBLE
        imgTopMap.setImageResource(R.drawable.ic_top_white_tick)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Performing the back icon's click also runs the slide-out transition from onClick.
        imgTopCamera.performClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgTopCamera ->
            {
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.imgTopMap -> {
                val intent = Intent()
                // The id is cast to Serializable for putExtra; if no adapter exists yet, both
                // extras are null.
                intent.putExtra("selectedId", CharAdapter?.getSelectedId() as Serializable?)
                intent.putExtra("selectedName", CharAdapter?.getSelectedName())
                // RESULT_OK is set whenever the tick is pressed; the extras hold whatever the
                // adapter reports.
                setResult(Activity.RESULT_OK, intent)
                finish()
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            }
            R.id.lnrAddSubCategory -> {
                showAddCharacterDialog()
            }
            else -> super.onClick(v)
        }
    }

    /**
     * set adapter on the Char result
     */
    private fun setAdapter(isAdded: Boolean) {
        // A fresh adapter is built on each call, even for an empty list, so the tick button always
        // reads the latest one.
        CharAdapter = CharacterAdapter(this, listCharacter)

        if (listCharacter.isNotEmpty()) {
            // The adapter is attached only when the list is non-empty; for an empty list the
            // recycler is hidden and the no-data view is shown.
            binding.recycler.adapter = CharAdapter

            // After an add, the view scrolls to the last index; for example, with 5 items it
            // scrolls to position 4.
            if (isAdded) binding.recycler.scrollToPosition(listCharacter.size - 1)

            binding.recycler.visibility = VISIBLE
            binding.lnrNoData.visibility = GONE
        } else {
            binding.recycler.visibility = GONE
            binding.lnrNoData.visibility = VISIBLE
        }
    }

    /**
     * Call the webservice for the character list
     */
    private fun callCharecterData(isAdded: Boolean) {
        try {
            // Without a connection, only an alert is shown and no request is sent.
            if (!isNetworkAvailable(this)) {
                showNetworkFailAlert()
            } else {
                // The shared progress indicator shown here is hidden in both callbacks and in the
                // catch block.
                showProgress(this)
                val retrofit = WebServiceCaller.client
                val call = retrofit?.getCharacterList()
                call?.enqueue(object : Callback<CharacterResponse?> {
                    override fun onResponse(
                        call: Call<CharacterResponse?>,
                        response: Response<CharacterResponse?>
                    ) {
                        hideProgress()
                        if (response.isSuccessful) {
                            val characterResponse = response.body()!!
                            val status = characterResponse.status
                            // Only status 1 counts as success; a null status or any other value
                            // shows the server's message.
                            if (status != null && status == 1) {
                                // The list is replaced by the response data, then the adapter is
                                // rebuilt with the caller's isAdded flag.
                                listCharacter = characterResponse.data
                                setAdapter(isAdded)
                            } else {
                                showErrorAlert(characterResponse.message)
                            }
                        } else {
                            // For an unsuccessful HTTP status, the HTTP reason phrase is shown.
                            showErrorAlert(response.message())
                        }
                    }

                    // On a network or parsing failure the code only hides the progress and logs;
                    // no alert reaches the user.
                    override fun onFailure(call: Call<CharacterResponse?>, t: Throwable) {
                        hideProgress()
                        log(
                            "on failure", "on failure"
                        )
                    }
                })
            }
        } catch (e: Exception) {
            // If building or enqueuing the request throws, the exception is printed and the
            // progress hidden.
            e.printStackTrace()
            hideProgress()
        }
    }

    /**
     * show add character popup
     */
    private fun showAddCharacterDialog() {
        // Each call builds a new sheet and replaces mBottomSheetDialog, so the add callbacks
        // dismiss whichever sheet is current when they respond.
        mBottomSheetDialog = BottomSheetDialog(mActivity, R.style.Material_App_BottomSheetDialog)
        val sheetView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_category, null)
        val txtCancel = sheetView.findViewById<TextView>(R.id.txtCancel)
        val txtDone = sheetView.findViewById<TextView>(R.id.txtDone)
        val edtCategory = sheetView.findViewById<AutoCompleteTextView>(R.id.edtCategory)
        val tvDialogTitle = sheetView.findViewById<TextView>(R.id.tvDialogTitle)
        val edtSubCategory = sheetView.findViewById<EditText>(R.id.edtSubCategory)
        val pBarCharacter = sheetView.findViewById<ProgressBar>(R.id.category_progress_bar)
        // Stored so that callAddCharacter's callbacks, which hold no reference to the sheet, can
        // hide it.
        pBarCategory = pBarCharacter
        edtSubCategory.hint = getString(R.string.enter_pet_character)
        tvDialogTitle.text = getString(R.string.add_new_character)
        // The layout's category field is disabled and hidden; only the second text field is used,
        // for the character name.
        edtCategory.isEnabled = false
        edtCategory.isFocusable = false
        edtCategory.visibility = GONE
        txtCancel.setOnClickListener { mBottomSheetDialog!!.dismiss() }
        txtDone.setOnClickListener {
            // Trimming with it <= ' ' drops spaces and control characters at both ends; for
            // example, "  Calm " is sent as "Calm", while input that is all whitespace shows an
            // info alert.
            if (edtSubCategory.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                // Shown before the request; callAddCharacter hides it on every outcome, including
                // offline, failure and exceptions.
                pBarCharacter.visibility = View.VISIBLE
                callAddCharacter(edtSubCategory.text.toString().trim { it <= ' ' })
            } else {
                showInfoAlert(getString(R.string.please_enter_pet_character))
            }
        }
        mBottomSheetDialog!!.contentView(sheetView)
        // Taps outside the sheet are ignored, but back still cancels it.
        mBottomSheetDialog!!.setCanceledOnTouchOutside(false)
        mBottomSheetDialog!!.setCancelable(true)
        mBottomSheetDialog!!.show()
    }

    /**
     * Call the Add Character api
     * @param title Title of the character
     */
    private fun callAddCharacter(title: String) {
        try {
            // When offline, the sheet's progress bar is hidden again and no request is sent.
            if (!isNetworkAvailable(this)) {
                pBarCategory?.visibility = View.GONE
                showNetworkFailAlert()
            } else {
                val retrofit = WebServiceCaller.client
                // The new character is sent with loginUserId from the base activity and the
                // trimmed title.
                val call = retrofit?.addCharacter(loginUserId, title)
                call?.enqueue(object : Callback<AddCharacterResponse?> {
                    override fun onResponse(
                        call: Call<AddCharacterResponse?>,
                        response: Response<AddCharacterResponse?>
                    ) {

                        // Hidden first on every response, whether or not the add succeeded.
                        pBarCategory?.visibility = View.GONE

                        if (response.isSuccessful) {

                            val addCharacterResponse = response.body()!!

                            val status = addCharacterResponse.status
                            if (status != null && status == 1) {
                                // On success the sheet closes and the list is fetched again with
                                // isAdded true, so the new entry is scrolled to.
                                mBottomSheetDialog!!.dismiss()
                                callCharecterData(true)
                            } else {
                                // When the server rejects the add, the sheet stays open with its
                                // text so the user can try again.
                                showErrorAlert(addCharacterResponse.message)
                            }
                        } else {
                            showErrorAlert(response.message())
                        }
                    }

                    override fun onFailure(call: Call<AddCharacterResponse?>, t: Throwable) {
                        pBarCategory?.visibility = View.GONE
                        log(
                            "on failure", "on failure"
                        )
                    }
                })
            }
        } catch (e: Exception) {
            // Hides the sheet's progress if building or enqueuing the request throws.
            pBarCategory!!.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
