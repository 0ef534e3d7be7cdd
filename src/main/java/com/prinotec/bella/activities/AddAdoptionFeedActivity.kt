/*
 * Shows a form for creating or editing a pet post, where feedType 1 is an adoption post and 2 is a
 * pet-sitting post that also asks for a type of care and a daily, monthly or one-time schedule.
 * initialization fills the form either from an existing OrganizationFeedData (edit) or from
 * optional PetData and the user's contact details (new). onClick starts picker activities and
 * date/time dialogs; their answers return through onActivityResult, onDateSet and onTimeSet, which
 * use the isFrom and isFromDate selectors to know which field to fill. On submit, validation
 * checks the fields in order and setDataForUploadFeed serializes the form and its pending media
 * into an AddPost row in AppDatabase before finishing. uploadImage instead uploads pending images
 * to Amazon S3 one after another, driven by count and listUpload, then sends the post through
 * callAddAdoptPost or callEditAdoptPost. listPostData is the one list shared by the pager adapter,
 * the upload chain and the request builders.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.google.gson.Gson
import com.prinotec.bella.BaseActivity
import com.prinotec.bella.MyServiceUpload
import com.prinotec.bella.R
import com.prinotec.bella.Utils.AmazonUtil
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.Utils.Utility
import com.prinotec.bella.adapters.AdoptPetPagerAdapter
import com.prinotec.bella.database.AppDatabase
import com.prinotec.bella.database.entities.AddPost
import com.prinotec.bella.databinding.ActivityAddAdoptionFeedBinding
import com.prinotec.bella.mediaselection.ImageLoadingUtils
import com.prinotec.bella.model.AddAdoptionPostServiceData
import com.prinotec.bella.model.OrgFeedPicData
import com.prinotec.bella.model.OrganizationFeedData
import com.prinotec.bella.model.PetInfo
import com.prinotec.bella.model.UploadModel
import com.prinotec.bella.permissionManagerViews.Permission
import com.prinotec.bella.permissionManagerViews.PermissionManagerInstance
import com.prinotec.bella.requestResponse.AWSInfoResponse
import com.prinotec.bella.requestResponse.OrganizationsFeedListResponse
import com.prinotec.bella.requestResponse.PetTypeData
import com.prinotec.bella.requestResponse.SuccessRequestResponse
import com.prinotec.bella.webservices.WebServiceCaller
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar

class AddAdoptionFeedActivity : BaseActivity(), TimePickerDialog.OnTimeSetListener,
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityAddAdoptionFeedBinding

    /**
     * AWS settings read from shared preferences in initialization; uploadImage dereferences it
     * with !!, so it must have been stored before any upload starts.
     */
    var awsData: AWSInfoResponse.AWSData? = null
    /**
     * Number of entries in listUpload whose transfer has completed; setDataForUploadFeed resets it
     * to 0, and once it equals listUpload.size the post request is sent.
     */
    var count = 0

    /**
     * Holds whichever daily time was picked last, with today's date; it is created by onTimeSet
     * case 1 or 2, or from daily_start_time when editing, and the end-time picker opens at it.
     */
    lateinit var timeCal: Calendar

    /**
     * Monthly start date and time, created by onDateSet case 1 and given its hour and minute by
     * onTimeSet case 3; readers check isInitialized first because it stays unset until a start
     * date is chosen.
     */
    private lateinit var dateCalStart: Calendar

    /**
     * Start of a one-time booking; onDateSet case 3 sets it to midnight of the chosen day and
     * onTimeSet case 5 fills the hour and minute.
     */
    lateinit var dateCalOnceStart: Calendar

    /**
     * End of a one-time booking, always on the same day as dateCalOnceStart; onDateSet case 3 sets
     * the day and onTimeSet case 6 the time.
     */
    lateinit var dateCalOnceEnd: Calendar

    /**
     * Monthly end date and time, created at midnight of the chosen day by onDateSet case 2 and
     * completed by onTimeSet case 4.
     */
    lateinit var dateCalEnd: Calendar

    /**
     * Sum of the byte sizes of local media files still to be uploaded, recomputed by
     * setDataForUploadFeed and stored with the queued post.
     */
    var totalSize: Long = 0

    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult; the crop
     * screen is started and matched with the literal 123 instead of one of these.
     */
    companion object {
        private const val REQUEST_CAMERA_IMAGE = 1
        private const val REQUEST_GALLERY_IMAGE = 2
        private const val REQUEST_CROP_IMAGE = 3
        private const val REQUEST_ADDRESS = 4
        private const val REQUEST_SELECT_CATEGORY = 5
        private const val REQUEST_SUBTYPE = 6
        private const val REQUEST_CHARACTER = 7
        private const val REQUEST_TYPE_OF_CARE = 8
    }

    /**
     * Character picked in CharacterListActivity; only the selectedId result extra changes it.
     */
    private var characterId = 0
    /**
     * -1 means no type of care chosen, 0 means a free-text care type (set when editing a post
     * whose type_of_care_name is empty) and a positive value is a list item; only a value of 0 or
     * less makes the submitted type_of_care_other carry the text field.
     */
    private var typeofCareId = -1
    /**
     * 1 phone, 2 email, 3 both; kept in step with rgContactVia by its listener and by the edit
     * branch of initialization.
     */
    private var contactType = 3
    /**
     * 1 for adoption and 2 for pet sitting; it picks the title, the extra sections, the
     * sitting-only checks in validation and the screen shown after a new post succeeds.
     */
    private var feedType = 1

    /**
     * True when editing a feed whose feed_type is not 0; setOrgFeedData then writes feedType onto
     * the feed returned by the server.
     */
    private var isHasType = false
    /**
     * Passed to addImage, which only logs it.
     */
    private var fromMEDIA = 0

    /**
     * Holds the current pet type id as a one-element list so ChoosePetActivity receives the
     * present selection.
     */
    private val list = ArrayList<String>()
    /**
     * Media entries shown in the pager; the adapter is built over this same list instance, so
     * changes here show only after notifyDataSetChanged, and reassigning the field after the
     * adapter exists would leave the adapter on the old list.
     */
    var listPostData = ArrayList<OrgFeedPicData>()
    /**
     * Pending uploads built by setDataForUploadFeed; each entry's positionInList is an index into
     * listPostData, which uploadImage updates when that transfer completes.
     */
    val listUpload = ArrayList<UploadModel>()
    /**
     * Server ids of already-uploaded pictures the user removed, sent joined as text such as
     * "12,15" with an edited post.
     */
    private val deletedMediaList: MutableList<Int> = ArrayList()
    /**
     * Keyed by the current transfer id; uploadImage clears it and sets the new transfer to 0
     * before each upload.
     */
    private val progressMap = HashMap<String, Long>()

    /**
     * All four schedule values are Unix timestamps in seconds, since every Calendar value is
     * divided by 1000 before it is stored here; the one-time schedule also uses monthlyStartDate
     * and monthlyEndDate.
     */
    private var dailyStartTime: Long = 0
    private var dailyEndTime: Long = 0
    private var monthlyStartDate: Long = 0
    private var monthlyEndDate: Long = 0

    /**
     * Kept as a String, with empty meaning no type chosen; it is turned into an Int with toInt
     * only when a post is built.
     */
    private var typeId: String = ""
    private var subTypeId: Int = 0
    /**
     * 0.0 in either coordinate counts as no location, so validation rejects the post until
     * LocationPickerActivity returns real coordinates.
     */
    private var addLatitude: Double = 0.0
    private var addLongitude: Double = 0.0
    /**
     * Empty for a new post; in edit mode it is the id of the feed being changed and is sent with
     * the edit request.
     */
    private var orgFeedId: String = ""

    private var mImageLoadingUtils: ImageLoadingUtils? = null
    private var selectedPetType = ArrayList<PetTypeData>()
    private var petsData: PetInfo? = null
    private var organizationFeedData: OrganizationFeedData? = null
    /**
     * Created in uploadImage for each transfer; imgObserver tracks that one upload.
     */
    private var transferUtility: TransferUtility? = null
    private var imgObserver: TransferObserver? = null

    /**
     * Inflates the form straight into the container provided by BaseActivity (attachToParent
     * true), so every view here is reached through binding.
     */
    override fun setLayoutView() {
        binding = ActivityAddAdoptionFeedBinding.inflate(layoutInflater, lnrContainer, true)

    }

    override fun onPostResume() {
        super.onPostResume()

    }

    /**
     * Sets up the form in one of two modes: with the isEdited extra it copies every field of the
     * passed OrganizationFeedData, including schedule, days, contact and media; otherwise it
     * prepares a new post, optionally as a sitting post and prefilled from a pet profile.
     * Listeners are attached last, in both modes.
     */
    override fun initialization() {
        hideFooter()
        imgTopCamera.setImageResource(R.drawable.svg_gray_back)
        txtTopTitle.text = getString(R.string.pet_adoption_info)
        mImageLoadingUtils = ImageLoadingUtils(this)
        awsData = SharedPreferenceUtil.getAWSData(this, "AWS_DATA")
        binding.edtDescription.hint = getString(R.string.write_story_about_this_pet)

        if (intent.hasExtra("isEdited")) {
            // Defaults to 1 (adoption) when the caller gave no feed_type; the sitting sections are
            // shown only for 2.
            feedType = intent.getIntExtra("feed_type",1)
            txtTopTitle.text = if (feedType == 1) {
                getString(R.string.pet_adoption_info)
            } else {
                getString(R.string.pet_sitting_info)
            }
            if (feedType == 2) {
                binding.edtDescription.hint = getString(R.string.describe_your_purpose)
                binding.llDurationSection.visibility = View.VISIBLE
                binding.regularTextInputLayoutTypeOfCare.visibility = View.VISIBLE
            }
            // The cast expects the AdoptFeedData extra to be present whenever isEdited is set.
            organizationFeedData = intent.getSerializableExtra("AdoptFeedData") as OrganizationFeedData
            // Example: a feed with feed_type 0 leaves isHasType false, so the feed returned after
            // saving keeps its own feed_type; any other value, or no data, sets it true.
            if (!(organizationFeedData != null && organizationFeedData?.feed_type == 0)) {
                isHasType = true
            }
            orgFeedId = organizationFeedData?.org_feed_id.toString()
            // Must run before fillPostMedia, which builds the pager adapter over whatever
            // listPostData holds at that moment.
            listPostData = organizationFeedData?.pics!!
            fillPostMedia()
            binding.edtPetName.setText(organizationFeedData?.petName)

            // Gender 1 selects Male; any other value selects Female, matching how submissions send
            // 1 for male and 2 otherwise.
            var selectedView: RadioButton = if (organizationFeedData?.gender == 1) binding.rbMale
            else binding.rbFemale

            binding.rgGender.check(selectedView.id)

            binding.edtAge.setText(organizationFeedData?.age)
            binding.edtCategory.setText(organizationFeedData?.pet_type_name)

            typeId = organizationFeedData?.pet_type_id.toString() + ""
            binding.edtSubCategory.setText(organizationFeedData?.pet_subtype_name)

            subTypeId = organizationFeedData?.pet_subtype_id!!
            binding.edtBreed.setText(organizationFeedData?.breed)
            binding.edtDescription.setText(organizationFeedData?.description)
            binding.edtLocation.setText(organizationFeedData?.location)
            addLongitude = organizationFeedData?.longitude!!.toDouble()
            addLatitude = organizationFeedData?.latitude!!.toDouble()

            binding.edtColor.setText(organizationFeedData?.color)

            binding.edtWeight.setText(organizationFeedData?.weight)
            // contact_type 1 checks Phone, 2 Email and any other value Both; the when block
            // further down sets the matching fields and contactType.
            selectedView = if (organizationFeedData?.contact_type == 1) {
                binding.rbPhone
            } else if (organizationFeedData?.contact_type == 2) {
                binding.rbEmail
            } else {
                binding.rbBoth
            }
            binding.rgContactVia.check(selectedView.id)
            if (feedType == 2) {
                // An empty type_of_care_name means the care type was free text, so typeofCareId
                // becomes 0 and type_of_care_other fills the field; otherwise the stored id and
                // name are used.
                binding.edtCareType.setText(if (organizationFeedData?.type_of_care_name.toString().isEmpty()) {
                    typeofCareId = 0
                    organizationFeedData?.type_of_care_other
                } else {
                    typeofCareId = organizationFeedData?.type_of_care_id!!
                    organizationFeedData?.type_of_care_name
                })
                // duration 1 is daily, 2 monthly and 3 a single day; stored values are seconds, so
                // for example 1700000000 becomes 1700000000000 ms when placed in a Calendar.
                when (organizationFeedData?.duration) {
                    1 -> {
                        binding.layoutDailyDuration.txtTimeStart.text = Utility.convertTimeStampToDate(organizationFeedData?.daily_start_time?.toLong(), "hh:mm a")
                        binding.layoutDailyDuration.txtTimeEnd.text = Utility.convertTimeStampToDate(organizationFeedData?.daily_end_time?.toLong(), "hh:mm a")
                        dailyStartTime = organizationFeedData?.daily_start_time?.toLongOrNull()!!
                        // Rebuilt from the stored start so the daily end-time picker has a time to
                        // open at and a minimum to derive without the user picking the start
                        // again.
                        timeCal = Calendar.getInstance()
                        timeCal.timeInMillis = dailyStartTime * 1000
                        dailyEndTime = organizationFeedData?.daily_end_time?.toLongOrNull()!!
                        binding.llDaily.visibility = View.VISIBLE
                        binding.llMonthly.visibility = View.GONE
                        binding.llOnce.visibility = View.GONE
                        binding.rbDaily.isChecked = true
                    }
                    2 -> {
                        binding.layoutMonthlyDuration.txtStartDate.text = Utility.convertTimeStampToDate(organizationFeedData?.monthly_start_date?.toLong(), "MM-dd-yyyy hh:mm a")
                        binding.layoutMonthlyDuration.txtEndDate.text = Utility.convertTimeStampToDate(organizationFeedData?.monthly_end_date?.toLong(), "MM-dd-yyyy hh:mm a")
                        monthlyStartDate = organizationFeedData?.monthly_start_date?.toLongOrNull()!!
                        monthlyEndDate = organizationFeedData?.monthly_end_date?.toLongOrNull()!!
                        binding.llDaily.visibility = View.GONE
                        binding.llMonthly.visibility = View.VISIBLE
                        binding.llOnce.visibility = View.GONE
                        binding.rbMonthly.isChecked = true
                    }
                    3 -> {
                        // A one-time booking keeps its start and end in the monthly fields, so
                        // both timestamps are on the same day.
                        monthlyStartDate = organizationFeedData?.monthly_start_date?.toLongOrNull()!!
                        monthlyEndDate = organizationFeedData?.monthly_end_date?.toLongOrNull()!!
                        binding.layoutOnceDuration.txtOnceDate.text = Utility.convertTimeStampToDate(monthlyStartDate, "MM-dd-yyyy")
                        binding.layoutOnceDuration.txtOnceTimeEnd.text = Utility.convertTimeStampToDate(monthlyEndDate, "hh:mm a")
                        binding.layoutOnceDuration.txtOnceTimeStart.text = Utility.convertTimeStampToDate(monthlyStartDate, "hh:mm a")
                        // Both calendars are rebuilt so the one-time start and end pickers can
                        // read them before the user chooses a new date.
                        dateCalOnceStart = Calendar.getInstance()
                        dateCalOnceStart.timeInMillis = monthlyStartDate * 1000
                        dateCalOnceEnd = Calendar.getInstance()
                        dateCalOnceEnd.timeInMillis = monthlyEndDate * 1000

                        binding.llDaily.visibility = View.GONE
                        binding.llMonthly.visibility = View.GONE
                        binding.llOnce.visibility = View.VISIBLE
                        binding.rbOnce.isChecked = true

                    }
                }
                // Restores the checked days from the stored comma-separated text regardless of
                // which duration was selected.
                setDailyDaysCheck(organizationFeedData?.days)
            }

            // contact_text1 holds the phone for types 1 and 3 and the email for type 2, while
            // contact_text2 holds the email only for type 3; setDataForUploadFeed writes them the
            // same way.
            when (organizationFeedData?.contact_type) {
                1 -> {
                    binding.txtPhoneInputLayout.visibility = View.VISIBLE
                    binding.viewPhone.visibility = View.VISIBLE
                    binding.txtEmailInputLayout.visibility = View.GONE
                    binding.viewEmail.visibility = View.GONE
                    contactType = 1
                    binding.edtPhone.setText(organizationFeedData?.contact_text1)
                }
                2 -> {
                    binding.txtPhoneInputLayout.visibility = View.GONE
                    binding.viewPhone.visibility = View.GONE
                    binding.txtEmailInputLayout.visibility = View.VISIBLE
                    binding.viewEmail.visibility = View.VISIBLE
                    contactType = 2
                    binding.edtEmail.setText(organizationFeedData?.contact_text1)
                }
                else -> {
                    binding.txtPhoneInputLayout.visibility = View.VISIBLE
                    binding.txtEmailInputLayout.visibility = View.VISIBLE
                    binding.viewPhone.visibility = View.VISIBLE
                    binding.viewEmail.visibility = View.VISIBLE
                    contactType = 3
                    binding.edtPhone.setText(organizationFeedData?.contact_text1)
                    binding.edtEmail.setText(organizationFeedData?.contact_text2)
                }
            }
            // In edit mode the submit button reads Save; it still runs validation like a new post.
            binding.txtPost.text = getString(R.string.save)
        } else {
            // New-post path: isFromSitting switches the form to a sitting post before the optional
            // pet prefill.
            if (intent.hasExtra("isFromSitting")) {
                feedType = 2
                txtTopTitle.text = getString(R.string.pet_sitting_info)
                binding.edtDescription.hint = getString(R.string.describe_your_purpose)
                binding.llDurationSection.visibility = View.VISIBLE
                binding.regularTextInputLayoutTypeOfCare.visibility = View.VISIBLE

            }

            // Prefills the pet fields from a pet profile; the type name comes from a separate
            // typeName extra.
            if (intent.hasExtra("PetData")) {
                petsData = intent.getSerializableExtra("PetData") as PetInfo

                binding.edtPetName.setText(petsData?.name)

                var selectedView: RadioButton = if (petsData?.gender == 1) binding.rbMale
                else binding.rbFemale
                binding.rgGender.check(selectedView.id)
                binding.edtAge.setText(petsData?.age)
                binding.edtCategory.setText(intent.getStringExtra("typeName"))
                typeId = "" + petsData?.pet_type_id
                binding.edtSubCategory.setText(petsData?.subtype_name)
                subTypeId = petsData?.pet_subtype_id!!
                binding.edtBreed.setText(petsData?.breed)

                val petPhoto = petsData?.pet_photo
                // A pet photo is downloaded in the background with the progress indicator shown;
                // SaveImage hides it and adds the saved file as the first local media item.
                if (petPhoto!!.isNotEmpty()) {
                    Utility.showProgress(this)
                    val downloadImage = DownloadsImage()
                    downloadImage.execute(petsData?.pet_photo)

                }
            }
            // New posts start with the user's stored contact email and number, or empty text when
            // they are null.
            binding.edtEmail.setText(userData.contact_email ?: "")
            binding.edtPhone.setText(userData.contact_number ?: "")
        }

        // Stops the parent from intercepting touches while the description field is touched, so
        // the multi-line text scrolls inside the outer layout, and releases it on ACTION_UP;
        // ACTION_MASK strips the pointer index, and returning false lets the EditText still handle
        // the touch.
        binding.edtDescription.setOnTouchListener { view, event ->
            if (view.id == R.id.edtDescription) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.vpPetImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The counter shown to the user is 1-based, so page 0 displays as 1.
            override fun onPageSelected(position: Int) {
                binding.setCurrentPos(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Shows only the contact fields for the chosen method and records it in contactType, which
        // the submission methods use to pick contact_text1.
        binding.rgContactVia.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbBoth -> {
                    binding.txtPhoneInputLayout.visibility = View.VISIBLE
                    binding.txtEmailInputLayout.visibility = View.VISIBLE
                    binding.viewPhone.visibility = View.VISIBLE
                    binding.viewEmail.visibility = View.VISIBLE
                    contactType = 3
                }
                R.id.rbEmail -> {
                    binding.txtPhoneInputLayout.visibility = View.GONE
                    binding.viewPhone.visibility = View.GONE
                    binding.txtEmailInputLayout.visibility = View.VISIBLE
                    binding.viewEmail.visibility = View.VISIBLE
                    contactType = 2
                }
                R.id.rbPhone -> {
                    binding.txtPhoneInputLayout.visibility = View.VISIBLE
                    binding.viewPhone.visibility = View.VISIBLE
                    binding.txtEmailInputLayout.visibility = View.GONE
                    binding.viewEmail.visibility = View.GONE
                    contactType = 1
                }
            }

        }
        // Only toggles which schedule section is visible; the submission methods read rbDaily and
        // rbMonthly directly to choose the duration.
        binding.rgDuration.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbDaily -> {
                    binding.llDaily.visibility = View.VISIBLE
                    binding.llMonthly.visibility = View.GONE
                    binding.llOnce.visibility = View.GONE
                }
                R.id.rbMonthly -> {
                    binding.llDaily.visibility = View.GONE
                    binding.llMonthly.visibility = View.VISIBLE
                    binding.llOnce.visibility = View.GONE
                }
                R.id.rbOnce -> {
                    binding.llDaily.visibility = View.GONE
                    binding.llMonthly.visibility = View.GONE
                    binding.llOnce.visibility = View.VISIBLE
                }
            }
        }
        // Every listed view sends its clicks to onClick, which dispatches on the view id.
        binding.edtCategory.setOnClickListener(this)
        binding.edtSubCategory.setOnClickListener(this)
        binding.edtCharacter.setOnClickListener(this)
        binding.edtCareType.setOnClickListener(this)
        binding.edtLocation.setOnClickListener(this)
        binding.imgAdd.setOnClickListener(this)
        binding.txtPost.setOnClickListener(this)
        binding.layoutDailyDuration.txtTimeStart.setOnClickListener(this)
        binding.layoutDailyDuration.txtTimeEnd.setOnClickListener(this)
        binding.layoutMonthlyDuration.txtStartDate.setOnClickListener(this)
        binding.layoutMonthlyDuration.txtEndDate.setOnClickListener(this)
        binding.layoutOnceDuration.txtOnceDate.setOnClickListener(this)
        binding.layoutOnceDuration.txtOnceTimeStart.setOnClickListener(this)
        binding.layoutOnceDuration.txtOnceTimeEnd.setOnClickListener(this)

    }

    /**
     * Dispatches each click by view id: list fields open picker activities, schedule fields open
     * date or time dialogs after checking that any earlier step is filled, and ids not handled
     * here go to BaseActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.edtCategory -> {
                val intent1 = Intent(this, ChoosePetActivity::class.java)
                // With a type already chosen, the list is reset to just that id so the chooser
                // shows it as selected.
                if (typeId.isNotEmpty()) {
                    list.clear()
                    list.add("" + typeId)
                }
                intent1.putExtra("userType", 1)
                intent1.putExtra("listSelected", list)
                startActivityForResult(intent1, REQUEST_SELECT_CATEGORY)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.edtSubCategory -> {
                // A subtype belongs to a pet type, so the subtype list opens only after a type is
                // chosen and receives its id and name.
                if (typeId.isNotEmpty()) {
                    val intent = Intent(mActivity, SubTypeListActivity::class.java)
                    intent.putExtra("typeId", typeId)
                    intent.putExtra("typeName", binding.edtCategory.text.toString())
                    startActivityForResult(intent, REQUEST_SUBTYPE)
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                } else {
                    showInfoAlert(getString(R.string.please_select_animal_type_first))
                }
            }
            R.id.edtCharacter -> {
                val intentCharacter = Intent(mActivity, CharacterListActivity::class.java)
                startActivityForResult(intentCharacter, REQUEST_CHARACTER)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.edtCareType -> {
                val intentTypeOfCare = Intent(mActivity, TypeOfCareActivity::class.java)
                // Sends the current care type id so the list can mark it; -1 or 0 matches no list
                // item.
                intentTypeOfCare.putExtra("setSelected", typeofCareId)
                startActivityForResult(intentTypeOfCare, REQUEST_TYPE_OF_CARE)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            R.id.edtLocation -> {
                val intentAddress = Intent(this, LocationPickerActivity::class.java)
                // trim with it <= ' ' removes spaces and control characters from both ends before
                // the address is handed to the picker along with the current coordinates.
                val edtLocation = binding.edtLocation.text.toString().trim { it <= ' ' }
                intentAddress.putExtra("address", edtLocation)
                intentAddress.putExtra("latitude", addLatitude)
                intentAddress.putExtra("longitude", addLongitude)
                startActivityForResult(intentAddress, REQUEST_ADDRESS)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            // At most 10 media items. On Lollipop and later the camera and storage permissions are
            // requested, but only the first result, the camera one, decides whether the image
            // source dialog opens.
            R.id.imgAdd -> if (listPostData.size < 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val permissionManager = PermissionManagerInstance(this)
                    val mPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissionManager.requestForPermissions(mPermissions) { _, grantResults, _ ->
                        if (grantResults[0] == Permission.GRANTED) {
                            pickImage()
                        }
                    }
                } else {
                    pickImage()
                }
            } else {
                showInfoAlert("You can add maximum 10 image")
            }
            // isFromDate 1 makes onDateSet treat the pick as the monthly start; the earliest date
            // offered is today, and onDateSet then opens a time picker for the start time.
            R.id.txtStartDate -> {
                val now = Calendar.getInstance()
                val dpd = DatePickerDialog.newInstance(this, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
                isFromDate = 1
                dpd.minDate = now
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
            // The end-date picker opens at the chosen start date and cannot go earlier; it only
            // opens when the start label is filled, which happens after the start time is set.
            R.id.txtEndDate -> {
                val now = Calendar.getInstance()
                // The start calendar only exists once a start date has been picked here
                if (::dateCalStart.isInitialized) {
                    now[Calendar.YEAR] = dateCalStart[Calendar.YEAR]
                    now[Calendar.MONTH] = dateCalStart[Calendar.MONTH]
                    now[Calendar.DAY_OF_MONTH] = dateCalStart[Calendar.DAY_OF_MONTH]
                }

                if (binding.layoutMonthlyDuration.txtStartDate.text.isNotEmpty()) {
                    val dpd = DatePickerDialog.newInstance(this, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
                    isFromDate = 2
                    dpd.minDate = now
                    dpd.show(supportFragmentManager, "Datepickerdialog")
                } else {
                    showInfoAlert(getString(R.string.plase_select_start_date_first))
                }

            }
            // isFrom 1 routes the picked time to the daily start; the picker opens at the current
            // time with no minimum.
            R.id.txtTimeStart -> {
                val now = Calendar.getInstance()
                val dpd = TimePickerDialog.newInstance(this, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false)
                isFrom = 1
                dpd.show(supportFragmentManager, "TimePickerDialog")
            }
            // Opens at timeCal with a minimum one minute later; for example 09:30 gives 09:31,
            // while 23:59 rolls over to 00:00 because Calendar.add carries into the next day.
            R.id.txtTimeEnd -> if (binding.layoutDailyDuration.txtTimeStart.text.isNotEmpty()) {
                val dpd2 = TimePickerDialog.newInstance(this, timeCal[Calendar.HOUR_OF_DAY], timeCal[Calendar.MINUTE], false)
                isFrom = 2
                val minCal = timeCal.clone() as Calendar
                minCal.add(Calendar.MINUTE, 1)
                dpd2.setMinTime(minCal[Calendar.HOUR_OF_DAY], minCal[Calendar.MINUTE], 0)
                dpd2.show(supportFragmentManager, "TimePickerDialog")
            } else {
                showInfoAlert(getString(R.string.please_select_start_time_first))
            }
            // isFromDate 3 selects the one-time date, with today as the earliest day.
            R.id.txtOnceDate -> {
                val now = Calendar.getInstance()

                val dpd = DatePickerDialog.newInstance(
                        this, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]
                )
                isFromDate = 3
                dpd.minDate = now
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
            // dateCalOnceStart sits at midnight of the chosen day, so for today it is not after
            // the present and the minimum becomes the current time; for any later day it is after,
            // and any time is allowed.
            R.id.txtOnceTimeStart ->
                if (binding.layoutOnceDuration.txtOnceDate.text.isNotEmpty()) {
                    val now = Calendar.getInstance()
                    val dpd = TimePickerDialog.newInstance(this, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false)
                    isFrom = 5
                    if (!dateCalOnceStart.after(Calendar.getInstance())) {
                        dpd.setMinTime(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], 0)
                    }
                    dpd.show(supportFragmentManager, "TimePickerDialog")
                } else {
                    showInfoAlert(getString(R.string.please_select_date_first))
                }
            // The end time needs both the date and the start time; its minimum is one minute after
            // the start, so 14:00 allows 14:01 onward.
            R.id.txtOnceTimeEnd -> if (binding.layoutOnceDuration.txtOnceDate.text.isNotEmpty()) {
                if (binding.layoutOnceDuration.txtOnceTimeStart.text.isNotEmpty()) {
                    val dpd2 = TimePickerDialog.newInstance(this, dateCalOnceStart[Calendar.HOUR_OF_DAY], dateCalOnceStart[Calendar.MINUTE], false)
                    isFrom = 6
                    val minCal = dateCalOnceStart.clone() as Calendar
                    minCal.add(Calendar.MINUTE, 1)
                    dpd2.setMinTime(minCal[Calendar.HOUR_OF_DAY], minCal[Calendar.MINUTE], 0)
                    dpd2.show(supportFragmentManager, "TimePickerDialog")

                } else {
                    showInfoAlert(getString(R.string.please_select_start_time_first))
                }
            } else {
                showInfoAlert(getString(R.string.please_select_date_first))
            }
            R.id.imgTopCamera -> onBack()
            R.id.txtPost -> validation()
            else -> super.onClick(v)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The camera wrote to the uri set in pickImage, which is read back from
            // mImageLoadingUtils and handed to the crop screen under request code 123.
            REQUEST_CAMERA_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                val cropIntent = Intent(mActivity, ImageCropActivity::class.java)
                cropIntent.putExtra("data", mImageLoadingUtils!!.uri.toString())
                startActivityForResult(cropIntent, 123)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            // The document or gallery uri is forwarded to the crop screen; data is expected to be
            // present when RESULT_OK is returned.
            REQUEST_GALLERY_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                val cropIntent = Intent(mActivity, ImageCropActivity::class.java)
                cropIntent.putExtra("data", data!!.data.toString())
                startActivityForResult(cropIntent, 123)
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
            // The cropped image's path arrives in the data extra; a missing intent or extra adds
            // nothing, and no result code is checked.
            123 -> data?.getStringExtra("data")?.let { addImage(it, fromMEDIA) }
            REQUEST_ADDRESS -> if (resultCode == Activity.RESULT_OK) {
                // Only an OK result updates the location; coordinates default to 0.0, which
                // validation rejects.
                addLatitude = data!!.getDoubleExtra("latitude", 0.0)
                addLongitude = data.getDoubleExtra("longitude", 0.0)
                binding.edtLocation.setText(data.getStringExtra("address"))
            }
            REQUEST_SELECT_CATEGORY -> if (resultCode == Activity.RESULT_OK) {
                // Only the first selected type is used; the subtype is cleared because it belongs
                // to the previous type.
                selectedPetType = data!!.getSerializableExtra("addedPet") as ArrayList<PetTypeData>
                typeId = "" + selectedPetType[0].id
                binding.edtCategory.setText(selectedPetType[0].name)
                binding.edtSubCategory.setText("")
                subTypeId = 0
            }
            REQUEST_SUBTYPE -> if (resultCode == Activity.RESULT_OK) {
                // Id and name are read separately, so a result carrying only one of them updates
                // only that one.
                if (data!!.hasExtra("selectedId")) {
                    subTypeId = data.getIntExtra("selectedId", 0)
                }
                if (data.hasExtra("selectedName")) {
                    binding.edtSubCategory.setText(data.getStringExtra("selectedName"))
                }
            }
            REQUEST_CHARACTER -> if (resultCode == Activity.RESULT_OK) {
                if (data!!.hasExtra("selectedId")) {
                    characterId = data.getIntExtra("selectedId", 0)
                }
                if (data.hasExtra("selectedName")) {
                    binding.edtCharacter.setText(data.getStringExtra("selectedName"))
                }
            }
            REQUEST_TYPE_OF_CARE -> if (resultCode == Activity.RESULT_OK) {
                if (data!!.hasExtra("selectedId")) {
                    typeofCareId = data.getIntExtra("selectedId", 0)
                }
                if (data.hasExtra("selectedName")) {
                    binding.edtCareType.setText(data.getStringExtra("selectedName"))
                }
            }
        }
    }


    override fun onBackPressed() {
        onBack()
    }



    /**
     * Closes the screen with the reverse slide animation; the Back button and the top image both
     * come here.
     */
    private fun onBack() {
        finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    /**
     * Set just before a dialog is shown and read by the callback to pick the field to fill: isFrom
     * 1 daily start, 2 daily end, 3 monthly start time, 4 monthly end time, 5 one-time start, 6
     * one-time end; isFromDate 1 monthly start, 2 monthly end, 3 one-time date.
     */
    private var isFrom = 1
    private var isFromDate = 1

    /**
     * Stores the picked day in the calendar chosen by isFromDate; the monthly cases then open a
     * time picker so that the date and time are completed together.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when (isFromDate) {
            1 -> {
                // The start calendar keeps the present time of day, so for today it is not after
                // the moment it is compared with and the time picker gets the current time as its
                // minimum.
                dateCalStart = Calendar.getInstance()
                dateCalStart[Calendar.YEAR] = year
                dateCalStart[Calendar.MONTH] = monthOfYear
                dateCalStart[Calendar.DAY_OF_MONTH] = dayOfMonth

                // Both labels are cleared because the end may now come before the new start; the
                // start label stays empty until onTimeSet case 3 runs, so cancelling the time
                // picker leaves no start date.
                binding.layoutMonthlyDuration.txtEndDate.text = ""
                binding.layoutMonthlyDuration.txtStartDate.text = ""

                val dpd = TimePickerDialog.newInstance(this, dateCalStart[Calendar.HOUR_OF_DAY], dateCalStart[Calendar.MINUTE], false)
                isFrom = 3

                if (!dateCalStart.after(Calendar.getInstance())) {
                    dpd.setMinTime(dateCalStart[Calendar.HOUR_OF_DAY], dateCalStart[Calendar.MINUTE], 0)
                }
                dpd.show(supportFragmentManager, "TimePickerDialog")

            }
            2 -> {
                dateCalEnd = Calendar.getInstance()
                dateCalEnd[Calendar.YEAR] = year
                dateCalEnd[Calendar.MONTH] = monthOfYear
                dateCalEnd[Calendar.DAY_OF_MONTH] = dayOfMonth
                dateCalEnd[Calendar.HOUR_OF_DAY] = 0
                dateCalEnd[Calendar.MINUTE] = 0
                binding.layoutMonthlyDuration.txtEndDate.text = ""
                val dpd = TimePickerDialog.newInstance(this, dateCalEnd[Calendar.HOUR], dateCalEnd[Calendar.MINUTE], false)
                isFrom = 4

                // When the end day is not after the start, meaning the same day, the end time
                // cannot be earlier than the start time; for example, a 10:15 start gives a 10:15
                // minimum.
                if (::dateCalStart.isInitialized && !dateCalEnd.after(dateCalStart)) {
                    dpd.setMinTime(dateCalStart[Calendar.HOUR_OF_DAY], dateCalStart[Calendar.MINUTE], 0)
                }

                dpd.show(supportFragmentManager, "TimePickerDialog")

            }

            3 -> {
                // Both calendars are set to midnight of the same day and the time labels are
                // cleared, so both times must be picked again for the new date.
                dateCalOnceStart = Calendar.getInstance()
                dateCalOnceStart[Calendar.YEAR] = year
                dateCalOnceStart[Calendar.MONTH] = monthOfYear
                dateCalOnceStart[Calendar.DAY_OF_MONTH] = dayOfMonth
                dateCalOnceStart[Calendar.HOUR_OF_DAY] = 0
                dateCalOnceStart[Calendar.MINUTE] = 0
                dateCalOnceEnd = (Calendar.getInstance())
                dateCalOnceEnd[Calendar.YEAR] = year
                dateCalOnceEnd[Calendar.MONTH] = monthOfYear
                dateCalOnceEnd[Calendar.DAY_OF_MONTH] = dayOfMonth
                dateCalOnceEnd[Calendar.HOUR_OF_DAY] = 0
                dateCalOnceEnd[Calendar.MINUTE] = 0
                binding.layoutOnceDuration.txtOnceDate.text = Utility.convertTimeStampToDate(dateCalOnceStart.timeInMillis / 1000, "MM-dd-yyyy")
                binding.layoutOnceDuration.txtOnceTimeStart.text = ""
                binding.layoutOnceDuration.txtOnceTimeEnd.text = ""
            }
        }
    }

    /**
     * Writes the picked hour and minute into the calendar chosen by isFrom, stores the result in
     * seconds and shows it; setting a start clears its end label so the end is picked again
     * against the new start.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {

        when (isFrom) {
            1 -> {
                // Built from today's date, so for daily times only the hour and minute carry
                // meaning.
                timeCal = Calendar.getInstance()
                timeCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timeCal.set(Calendar.MINUTE, minute)
                val time1 = Utility.convertTimeStampToDate(timeCal.timeInMillis / 1000, "hh:mm a")
                dailyStartTime = timeCal.timeInMillis / 1000
                binding.layoutDailyDuration.txtTimeEnd.text = ""
                binding.layoutDailyDuration.txtTimeStart.text = time1
            }
            2 -> {
                timeCal = Calendar.getInstance()
                timeCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timeCal.set(Calendar.MINUTE, minute)
                dailyEndTime = timeCal.timeInMillis / 1000
                val time = Utility.convertTimeStampToDate(timeCal.timeInMillis / 1000, "hh:mm a")
                binding.layoutDailyDuration.txtTimeEnd.text = time
            }
            3 -> {
                // dateCalStart already exists here because only onDateSet case 1 opens the picker
                // with isFrom 3.
                dateCalStart.set(Calendar.HOUR_OF_DAY, hourOfDay)
                dateCalStart.set(Calendar.MINUTE, minute)
                val time2 = Utility.convertTimeStampToDate(dateCalStart.timeInMillis / 1000, "MM-dd-yyyy hh:mm a")
                monthlyStartDate = dateCalStart.timeInMillis / 1000
                binding.layoutMonthlyDuration.txtStartDate.text = time2
            }
            4 -> {
                dateCalEnd[Calendar.HOUR_OF_DAY] = hourOfDay
                dateCalEnd[Calendar.MINUTE] = minute
                val time3 = Utility.convertTimeStampToDate(dateCalEnd.timeInMillis / 1000, "MM-dd-yyyy hh:mm a")
                monthlyEndDate = dateCalEnd.timeInMillis / 1000
                binding.layoutMonthlyDuration.txtEndDate.text = time3
            }
            5 -> {
                // The one-time start is written into monthlyStartDate, which submissions send as
                // the start for every duration.
                dateCalOnceStart[Calendar.HOUR_OF_DAY] = hourOfDay
                dateCalOnceStart[Calendar.MINUTE] = minute
                val time4 = Utility.convertTimeStampToDate(dateCalOnceStart.timeInMillis / 1000, "hh:mm a")
                monthlyStartDate = dateCalOnceStart.timeInMillis / 1000
                binding.layoutOnceDuration.txtOnceTimeStart.text = time4
                binding.layoutOnceDuration.txtOnceTimeEnd.text = ""
            }
            6 -> {
                // The one-time end goes into monthlyEndDate; this label's format starts with a
                // space.
                dateCalOnceEnd.set(Calendar.HOUR_OF_DAY, hourOfDay)
                dateCalOnceEnd.set(Calendar.MINUTE, minute)
                val time5 = Utility.convertTimeStampToDate(dateCalOnceEnd.timeInMillis / 1000, " hh:mm a")
                monthlyEndDate = dateCalOnceEnd.timeInMillis / 1000
                binding.layoutOnceDuration.txtOnceTimeEnd.text = time5
            }
        }
    }

    /**
     * Checks the form from top to bottom and stops at the first problem with an alert; at least
     * one media item is needed before anything else is checked. Sitting-only checks require
     * feedType 2, and the phone and email checks follow the selected contact method, so a 5-digit
     * phone such as 98765 fails the 10-character minimum.
     */
    private fun validation() {

        if (listPostData.size > 0) {
            if (binding.edtDescription.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_write_about_your_post))
                return
            }
            if (binding.edtPetName.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_enter_pet_name))
                return
            }
            if (binding.edtAge.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_enter_age))
                return
            }
            if (binding.edtCategory.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_select_animal_family))
                return
            }
            if (binding.edtSubCategory.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.select_sub_category))
                return
            }
            if (binding.edtLocation.text.toString().trim { it <= ' ' }.isEmpty()) {
                showInfoAlert(getString(R.string.please_select_location))
                return
            }
            // Either coordinate at exactly 0.0 is treated as a location that never came back from
            // the picker.
            if (addLatitude == 0.0) {
                showInfoAlert(getString(R.string.please_select_valid_location))
                return
            }
            if (addLongitude == 0.0) {
                showInfoAlert(getString(R.string.please_select_valid_location))
                return
            }
            if (binding.edtCareType.text.toString().isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_type_of_care))
                return
            }
            // getDailySelectedDay returns empty text when no day box is checked.
            if (binding.rbDaily.isChecked && getDailySelectedDay().isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_days))
                return
            }
            if (binding.rbDaily.isChecked && binding.layoutDailyDuration.txtTimeStart.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_time))
                return
            }
            if (binding.rbDaily.isChecked && binding.layoutDailyDuration.txtTimeEnd.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_time))
                return
            }
            if (binding.rbMonthly.isChecked && binding.layoutMonthlyDuration.txtStartDate.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_date_and_time))
                return
            }
            if (binding.rbMonthly.isChecked && binding.layoutMonthlyDuration.txtEndDate.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_date_and_time))
                return
            }
            if (binding.rbOnce.isChecked && binding.layoutOnceDuration.txtOnceDate.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_date))
                return
            }
            if (binding.rbOnce.isChecked && binding.layoutOnceDuration.txtOnceTimeStart.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_time))
                return
            }
            if (binding.rbOnce.isChecked && binding.layoutOnceDuration.txtOnceTimeEnd.text.isEmpty() && feedType == 2) {
                showInfoAlert(getString(R.string.please_select_time))
                return
            }
            if (binding.rbPhone.isChecked || binding.rbBoth.isChecked) {
                if (binding.edtPhone.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showInfoAlert(getString(R.string.please_enter_mobile_number))
                    return
                }
            }
            if (binding.rbPhone.isChecked || binding.rbBoth.isChecked) {
                if (binding.edtPhone.text.toString().trim { it <= ' ' }.length < 10) {
                    showInfoAlert(getString(R.string.please_enter_valid_mobile_number))
                    return
                }
            }
            if (binding.rbEmail.isChecked || binding.rbBoth.isChecked) {
                if (binding.edtEmail.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showInfoAlert(getString(R.string.please_enter_email_address_adoption))
                    return
                }
            }
            if (binding.rbEmail.isChecked || binding.rbBoth.isChecked) {
                if (!Utility.isValidEmail(binding.edtEmail.text.toString().trim { it <= ' ' })) {
                    showInfoAlert(getString(R.string.please_enter_valid_email))
                    return
                }
            }
            setDataForUploadFeed()
        } else {
            showInfoAlert(getString(R.string.please_attach_atleast_one_media))
        }
    }

    private fun setDataForUploadFeed() {
        listUpload.clear()
        count = 0
        totalSize = 0
        for (i in listPostData.indices) {
            val mData = listPostData[i]
            if (!mData.feed_photo!!.startsWith("http")) {
                if ((!listPostData[i].isUploaded)) {
                    try {
                        val file1 = File(listPostData[i].feed_photo)
                        // File.length gives 0 for a missing file, so such an entry adds nothing to
                        // totalSize but is still queued.
                        totalSize += file1.length()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }

                    val uploadModel = UploadModel()
                    uploadModel.dirName = "feed_pics"
                    uploadModel.imagePath = (listPostData[i].feed_photo)
                    uploadModel.positionInList = i
                    uploadModel.modelName = "FeedPics"
                    uploadModel.uploadType = 0
                    listUpload.add(uploadModel)
                }
            }
        }


        val gSon = Gson()
        // The whole media list is serialized, remote entries included, while uploadFileList holds
        // only the pending local files.
        val feedPic = gSon.toJson(listPostData)
        val uploadFileList = gSon.toJson(listUpload)
        val addAdoptionPostServiceData = AddAdoptionPostServiceData()
        addAdoptionPostServiceData.user_id = loginUserId
        addAdoptionPostServiceData.feed_pics = feedPic
        addAdoptionPostServiceData.description = binding.edtDescription.text.toString()
        addAdoptionPostServiceData.name = binding.edtPetName.text.toString()
        addAdoptionPostServiceData.gender = if (binding.rbMale.isChecked) 1 else 2
        addAdoptionPostServiceData.age = binding.edtAge.text.toString()
        addAdoptionPostServiceData.pet_type_id = typeId.toInt()
        addAdoptionPostServiceData.pet_subtype_id = subTypeId
        addAdoptionPostServiceData.breed = binding.edtBreed.text.toString()
        addAdoptionPostServiceData.location = binding.edtLocation.text.toString()
        addAdoptionPostServiceData.latitude = "" + addLatitude
        addAdoptionPostServiceData.longitude = "" + addLongitude
        addAdoptionPostServiceData.color = binding.edtColor.text.toString()
        addAdoptionPostServiceData.weight = binding.edtWeight.text.toString()
        addAdoptionPostServiceData.contact_type = contactType
        // Phone goes first for phone-only and both, email for email-only; contact_text2 always
        // carries the email field.
        addAdoptionPostServiceData.contact_text1 = if (contactType == 1 || contactType == 3) binding.edtPhone.text.toString() else binding.edtEmail.text.toString()
        addAdoptionPostServiceData.contact_text2 = binding.edtEmail.text.toString()
        addAdoptionPostServiceData.feed_type = feedType
        addAdoptionPostServiceData.type_of_care_id = typeofCareId
        // Free text is sent only when no list care type is set (id 0 or -1); a list id sends an
        // empty string.
        addAdoptionPostServiceData.type_of_care_other = if (typeofCareId > 0) "" else binding.edtCareType.text.toString()
        // Anything other than Daily or Monthly is sent as 3, including adoption posts where no
        // duration section is shown.
        addAdoptionPostServiceData.duration = (if (binding.rbDaily.isChecked) 1 else if (binding.rbMonthly.isChecked) 2 else 3)
        addAdoptionPostServiceData.days = getDailySelectedDay()
        addAdoptionPostServiceData.daily_start_time = dailyStartTime
        addAdoptionPostServiceData.daily_end_time = dailyEndTime
        addAdoptionPostServiceData.monthly_start_date = monthlyStartDate
        addAdoptionPostServiceData.monthly_end_date = monthlyEndDate
        if (intent.hasExtra("isEdited")) {
            addAdoptionPostServiceData.edit = 1
        } else {
            addAdoptionPostServiceData.edit = 0
        }
        addAdoptionPostServiceData.totalSize = totalSize
        addAdoptionPostServiceData.org_feed_id = orgFeedId
        // Removed server pictures are sent as comma-separated ids; an empty list gives empty text.
        addAdoptionPostServiceData.deleted_feed_pics = TextUtils.join(",", deletedMediaList)
        addAdoptionPostServiceData.totalSize = totalSize
        val postData = gSon.toJson(addAdoptionPostServiceData)
        // feedType 1 is stored as 3 and any other value as 4 in the AddPost row.
        val APiType = if (feedType == 1) 3 else 4


        // The database insert runs in doInBackground, off the main thread; onPostExecute then runs
        // on the main thread to finish the screen.
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                val db = AppDatabase.getInstance(applicationContext)
                val addPost = AddPost(APiType, postData, uploadFileList)
                db.addPostDao().insert(addPost)
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                // The counter rises only when MyServiceUpload is already running.
                if (isMyServiceRunning(MyServiceUpload::class.java)) {
                    BaseActivity.pendingPostCount += 1
                }
                // An edit goes back to its caller; a new post shows once the upload's refresh reloads the lists
                if (intent.hasExtra("isEdited")) setResult(RESULT_OK, Intent().putExtra("orgFeedData", organizationFeedData))

                // Offline, the network alert is shown and the screen closes after 1500 ms so the
                // alert can be seen; online it closes at once without animation.
                if (!Utility.isNetworkAvailable(this@AddAdoptionFeedActivity)) {
                    showNetworkFailAlertService()
                    val handler = Handler()
                    handler.postDelayed({
                        finish()
                        overridePendingTransition(0, 0)
                    }, 1500)
                } else {
                    finish()
                    overridePendingTransition(0, 0)
                }

            }
        }.execute()
    }

    /**
     * Removes a media item at its pager position; a server picture, one whose path starts with
     * http, is also recorded by id so the server can delete it, while a local one is simply
     * dropped.
     */
    fun onCloseImageClick(postData: OrgFeedPicData, position: Int) {
        if (postData.feed_photo!!.startsWith("http")) {
            deletedMediaList.add(postData.org_feed_pics_id)
        }
        listPostData.removeAt(position)
        postImagePagerAdapter!!.notifyDataSetChanged()
        binding.setImagelist(listPostData)
        // The counter is recomputed from the pager's current item after removal so it stays
        // 1-based.
        binding.setCurrentPos(binding.vpPetImage.currentItem + 1)
    }

    /**
     * Shows a full-screen chooser that can only be closed through its buttons: the camera writes
     * to a uri prepared by ImageLoadingUtils, and the library option opens an image document
     * picker on KitKat and later or a plain content picker before that.
     */
    private fun pickImage() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar)
        val membersView = LayoutInflater.from(this).inflate(R.layout.dialog_image_options, null)
        val txtTakePhoto: TextView = membersView.findViewById(R.id.txtTakePhoto)
        val txtFromLibrary: TextView = membersView.findViewById(R.id.txtFromLibrary)
        val txtCancel: TextView = membersView.findViewById(R.id.txtCancel)
        txtTakePhoto.setOnClickListener {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // setUri prepares the output uri that onActivityResult later reads back through
            // mImageLoadingUtils.uri.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageLoadingUtils?.setUri(this@AddAdoptionFeedActivity))
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(cameraIntent, REQUEST_CAMERA_IMAGE)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }
        txtFromLibrary.setOnClickListener {

            val cameraIntent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                cameraIntent.action = Intent.ACTION_OPEN_DOCUMENT

                cameraIntent.addCategory(Intent.CATEGORY_OPENABLE)
                cameraIntent.type = "image/*"
            } else {
                cameraIntent.action = Intent.ACTION_GET_CONTENT
            }
            startActivityForResult(Intent.createChooser(cameraIntent, "Select Picture"), REQUEST_GALLERY_IMAGE)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            dialog.dismiss()
        }
        txtCancel.setOnClickListener { dialog.dismiss() }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.popup_bg)))
        dialog.setContentView(membersView)
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Created lazily by fillPostMedia the first time media is shown.
     */
    private var postImagePagerAdapter: AdoptPetPagerAdapter? = null
    /**
     * Appends a local file as a media item with no thumbnail or video and isUploaded false, so
     * setDataForUploadFeed will queue it; from is only logged.
     */
    private fun addImage(path: String, from: Int) {

        Utility.log("Media path", path)
        Utility.log("from", "" + from)

        val postPic = OrgFeedPicData()
        postPic.thumb_photo = ("")
        postPic.feed_video = ("")
        postPic.feed_photo = path
        postPic.isUploaded = false

        listPostData.add(postPic)
        fillPostMedia()

    }

    /**
     * The first call creates the adapter and shows position 1; later calls refresh it and jump to
     * the last item, for example 3 items gives current item 2 and counter 3.
     */
    private fun fillPostMedia() {
        if (postImagePagerAdapter == null) {
            postImagePagerAdapter = AdoptPetPagerAdapter(this, listPostData)
            binding.vpPetImage.adapter = postImagePagerAdapter
            binding.setCurrentPos(1)
        } else {
            postImagePagerAdapter!!.notifyDataSetChanged()
            binding.vpPetImage.currentItem = listPostData.size - 1
            binding.setCurrentPos(listPostData.size)
        }
        binding.setImagelist(listPostData)
    }

    /**
     * Uploads one queued item to Amazon S3 under bucket/folder/fileName with public-read access;
     * when the transfer completes, the item's path in listPostData is replaced by the generated
     * file name, count rises and the next queued item is started, or the post is sent after the
     * last one. Uploads therefore run one at a time in listUpload order.
     */
    @SuppressLint("NewApi")
    fun uploadImage(uploadModel: UploadModel) {
        try {
            if (!Utility.isNetworkAvailable(this)) {
                showNetworkFailAlert()
                Utility.hideProgress()
            } else {
                var folderName = awsData!!.folderFeedpic
                var imagePath = uploadModel.imagePath
                var fileName = Utility.generateFileName("Feed_Image") + ".jpg"
                // Type 2 goes to the video folder as .mp4, 3 to the sound folder as .wav, 4 to the
                // thumbnail folder as .jpg; any other value uses the image folder.
                if (uploadModel.uploadType == 2) {
                    folderName = awsData!!.folderFeedvideo
                    imagePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Feed_Video") + ".mp4"
                } else if (uploadModel.uploadType == 3) {
                    folderName = awsData!!.folderFeedsound
                    imagePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Feed_Audio") + ".wav"
                } else if (uploadModel.uploadType == 4) {
                    folderName = awsData!!.folderThumb
                    imagePath = uploadModel.imagePath
                    fileName = Utility.generateFileName("Feed_Image") + ".jpg"
                }

                // A fresh TransferUtility is built from awsData for each upload.
                transferUtility = AmazonUtil.getTransferUtility(this, awsData)
                val imageFile = File(imagePath)

                imgObserver = transferUtility?.upload(awsData!!.bucketName, "$folderName/$fileName", imageFile, CannedAccessControlList.PublicRead)


                progressMap.clear()
                progressMap[imgObserver?.id.toString()] = 0

                imgObserver?.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (state == TransferState.COMPLETED) {
                            // Types 0 and 1 replace feed_photo, 4 replaces thumb_photo and 2
                            // replaces feed_video and clears the thumbnail; every type is then
                            // marked uploaded.
                            if (uploadModel.uploadType == 0) {
                                listPostData[uploadModel.positionInList].feed_photo = fileName
                            } else if (uploadModel.uploadType == 4) {
                                listPostData[uploadModel.positionInList].thumb_photo = fileName
                            } else if (uploadModel.uploadType == 1) {
                                listPostData[uploadModel.positionInList].feed_photo = fileName
                            } else if (uploadModel.uploadType == 2) {
                                listPostData[uploadModel.positionInList].thumb_photo = ""
                                listPostData[uploadModel.positionInList].feed_video = fileName
                            }
                            listPostData[uploadModel.positionInList].isUploaded = true
                            // Example: with 3 queued items, count 1 and 2 start listUpload[1] and
                            // listUpload[2], and count 3 sends the add or edit request.
                            count++
                            if (count == listUpload.size) {
                                if (intent.hasExtra("isEdited")) {
                                    callEditAdoptPost()
                                } else {
                                    callAddAdoptPost()
                                }
                            } else if (count < listUpload.size) {
                                uploadImage(listUpload[count])
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    }

                    // A failed transfer only hides the progress; the next item is never started,
                    // because the chain advances only on completion.
                    override fun onError(id: Int, ex: Exception) {
                        ex.printStackTrace()
                        Utility.hideProgress()
                    }
                })

                // If the observer already reports COMPLETED when the listener is attached, the
                // same completion steps run here directly.
                if (TransferState.COMPLETED == imgObserver?.state) {
                    Utility.log("Completed", "Completed")
                    if (uploadModel.uploadType == 0) {
                        listPostData[uploadModel.positionInList].feed_photo = fileName
                    } else if (uploadModel.uploadType == 4) {
                        listPostData[uploadModel.positionInList].thumb_photo = fileName

                    } else if (uploadModel.uploadType == 1) {
                        listPostData[uploadModel.positionInList].feed_photo = fileName

                    } else if (uploadModel.uploadType == 2) {
                        listPostData[uploadModel.positionInList].thumb_photo = ""
                        listPostData[uploadModel.positionInList].feed_video = fileName
                    }
                    listPostData[uploadModel.positionInList].isUploaded = true
                    count++
                    if (count == listUpload.size) {
                        if (intent.hasExtra("isEdited")) {

                            callEditAdoptPost()
                        } else {
                            callAddAdoptPost()
                        }
                    } else if (count < listUpload.size) {
                        uploadImage(listUpload[count])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.hideProgress()
        }
    }


    private fun getImageListInJson(): String {
        val listParam: MutableList<OrgFeedPicData?> = java.util.ArrayList()
        for (index in listPostData.indices) {
            val mData = listPostData[index]
            if (!mData.feed_photo!!.startsWith("http")) {
                listParam.add(mData)
            }
        }
        val gson = Gson()
        return gson.toJson(listParam)
    }

    /**
     * Sends the new post straight to the server with the form's current values in fixed argument
     * order; on status 1 an adoption post returns RESULT_OK and closes, while a sitting post
     * restarts AdoptionFeedActivity as a new task with setSitting. Other statuses show the server
     * message, and a network failure only hides the progress.
     */
    fun callAddAdoptPost() {
        var call: Call<SuccessRequestResponse>? = null
        val client = WebServiceCaller.getClient()
        if (client != null) {
            call = client.addOrgPost(
                    loginUserId,
                getImageListInJson(),
                binding.edtDescription.text.toString(),
                binding.edtPetName.text.toString(),
                1,
                if (binding.rbMale.isChecked) 1 else 2,
                binding.edtAge.text.toString(),
                2,
                typeId.toInt(),
                subTypeId,
                binding.edtBreed.text.toString(),
                binding.edtLocation.text.toString(),
                "" + addLatitude,
                "" + addLongitude,
                binding.edtColor.text.toString(),
                binding.edtWeight.text.toString(),
                contactType,
                if (contactType == 1 || contactType == 3) binding.edtPhone.text.toString() else binding.edtEmail.text.toString(),
                binding.edtEmail.text.toString(),
                feedType,
                typeofCareId, if (typeofCareId > 0) "" else binding.edtCareType.text.toString(),
                (if (binding.rbDaily.isChecked) 1 else if (binding.rbMonthly.isChecked) 2 else 3),
                getDailySelectedDay(),
                dailyStartTime,
                dailyEndTime,
                monthlyStartDate,
                monthlyEndDate)
        }
        call?.enqueue(object : Callback<SuccessRequestResponse?> {
            override fun onResponse(call: Call<SuccessRequestResponse?>, response: Response<SuccessRequestResponse?>) {
                Utility.hideProgress()
                if (response.isSuccessful) {
                    val responseObj = response.body()!!
                    if (responseObj.status == 1) {
                        if (feedType==1){
                        intent
                        setResult(RESULT_OK)
                        finish()
                        }else{
                            val intent = Intent(this@AddAdoptionFeedActivity,AdoptionFeedActivity::class.java)
                            intent.putExtra("setSitting",true)
                            // CLEAR_TASK together with NEW_TASK removes the existing back stack,
                            // so the feed screen becomes the only screen left.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    } else {
                        showErrorAlert(responseObj.message)
                    }
                } else {
                    showErrorAlert(response.message())
                }
            }

            override fun onFailure(call: Call<SuccessRequestResponse?>, t: Throwable) {
                Utility.hideProgress()
            }
        })
    }

    /**
     * Same request as callAddAdoptPost plus the removed picture ids and orgFeedId; on success the
     * first feed returned by the server is handed to setOrgFeedData.
     */
    fun callEditAdoptPost() {
        var call: Call<OrganizationsFeedListResponse>? = null
        val client = WebServiceCaller.getClient()
        if (client != null) {
            call = client.editOrgPost(loginUserId,
                getImageListInJson(),
                binding.edtDescription.text.toString(),
                binding.edtPetName.text.toString(),
                1,
                if (binding.rbMale.isChecked) 1 else 2,
                binding.edtAge.text.toString(),
                2,
                typeId.toInt(),
                subTypeId,
                binding.edtBreed.text.toString(),
                binding.edtLocation.text.toString(),
                "" + addLatitude,
                "" + addLongitude,
                binding.edtColor.text.toString(),
                binding.edtWeight.text.toString(),
                contactType,
                if (contactType == 1 || contactType == 3) binding.edtPhone.text.toString() else binding.edtEmail.text.toString(),
                binding.edtEmail.text.toString(),
                feedType,
                TextUtils.join(",", deletedMediaList),
                orgFeedId,
                typeofCareId, if (typeofCareId > 0) "" else binding.edtCareType.text.toString(),
                (if (binding.rbDaily.isChecked) 1 else if (binding.rbMonthly.isChecked) 2 else 3),
                getDailySelectedDay(),
                dailyStartTime,
                dailyEndTime,
                monthlyStartDate,
                monthlyEndDate)
        }
        call?.enqueue(object : Callback<OrganizationsFeedListResponse?> {
            override fun onResponse(call: Call<OrganizationsFeedListResponse?>, response: Response<OrganizationsFeedListResponse?>) {
                Utility.hideProgress()
                if (response.isSuccessful) {
                    val responseObj = response.body()!!
                    if (responseObj.status == 1) {
                        setOrgFeedData(responseObj.data[0] as OrganizationFeedData)
                    } else {
                        showErrorAlert(responseObj.message)
                    }
                } else {
                    showErrorAlert(response.message())
                }
            }

            override fun onFailure(call: Call<OrganizationsFeedListResponse?>, t: Throwable) {
                Utility.hideProgress()
            }
        })
    }

    /**
     * Returns the updated feed to the caller under orgFeedData in the launching intent and closes;
     * feed_type is replaced with feedType only when isHasType is set.
     */
    private fun setOrgFeedData(newOrganizationFeedData: OrganizationFeedData) {

        if (isHasType)
            newOrganizationFeedData.feed_type = feedType

        val mIntent = intent
        mIntent.putExtra("orgFeedData", newOrganizationFeedData)
        setResult(RESULT_OK, mIntent)
        finish()
    }


    /**
     * Ends the pet-photo download started in initialization: hides the progress, writes the bitmap
     * as a JPEG at quality 90 with a timestamped name in feed_pics, and adds the file as a local
     * media item to be uploaded like any picked image. A null bitmap makes the !! throw inside the
     * try, so the error is logged and nothing is added.
     */
    private fun SaveImage(finalBitmap: Bitmap?) {
        Utility.hideProgress()
        val myDir = Utility.getAppStorageFile(this, "/feed_pics")
        val fileName = "FeedImage_" + Calendar.getInstance().timeInMillis + ".jpg"

        val file = File(myDir, fileName)
        if (file.exists()) file.delete()
        try {
            FileOutputStream(file).use { out ->
                finalBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
            }
            addImage(file.path, fromMEDIA)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Downloads and decodes an image off the main thread and passes the bitmap, or null when
     * reading or decoding fails, to SaveImage on the main thread.
     */
    inner class DownloadsImage : AsyncTask<String?, Void?, Bitmap?>() {
        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            SaveImage(bitmap)
        }

        override fun doInBackground(vararg strUrl: String?): Bitmap? {
            var mIcon_val: Bitmap? = null
            var newurl: URL?
            try {
                newurl = URL(strUrl[0])
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                newurl = null
            }
            try {
                // use closes the stream after decoding; BitmapFactory.decodeStream returns null
                // for data it cannot decode.
                newurl!!.openConnection().getInputStream().use { mIcon_val = BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return mIcon_val
        }

    }

    /**
     * Encodes the checked days as Sunday 1 through Saturday 7, joined by commas; for example Mon
     * and Wed build "2,4," and dropLast removes the trailing comma to give "2,4", while no checked
     * day gives empty text.
     */
    private fun getDailySelectedDay(): String {
        var daysText = ""
        daysText += if (binding.layoutDailyDuration.chkSun.isChecked) "1," else ""
        daysText += if (binding.layoutDailyDuration.chkMon.isChecked) "2," else ""
        daysText += if (binding.layoutDailyDuration.chkTue.isChecked) "3," else ""
        daysText += if (binding.layoutDailyDuration.chkWed.isChecked) "4," else ""
        daysText += if (binding.layoutDailyDuration.chkThu.isChecked) "5," else ""
        daysText += if (binding.layoutDailyDuration.chkFri.isChecked) "6," else ""
        daysText += if (binding.layoutDailyDuration.chkSat.isChecked) "7," else ""
        return daysText.dropLast(1)
    }

    /**
     * Reverses getDailySelectedDay: each token from 1 to 7 checks its box, unknown tokens and null
     * input change nothing, and boxes are only ever checked, never cleared.
     */
    private fun setDailyDaysCheck(day: String?) {
        val dayToSplit = day?.split(",")
        dayToSplit?.forEach {
            when (it) {
                "1" -> binding.layoutDailyDuration.chkSun.isChecked = true
                "2" -> binding.layoutDailyDuration.chkMon.isChecked = true
                "3" -> binding.layoutDailyDuration.chkTue.isChecked = true
                "4" -> binding.layoutDailyDuration.chkWed.isChecked = true
                "5" -> binding.layoutDailyDuration.chkThu.isChecked = true
                "6" -> binding.layoutDailyDuration.chkFri.isChecked = true
                "7" -> binding.layoutDailyDuration.chkSat.isChecked = true
            }
        }

    }


}
