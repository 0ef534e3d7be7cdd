/*
 * Walks ChoosePetActivity and PetInformationActivity through three paths: adding a pet from the
 * profile, picking a type for an adoption post, and signing up a new user with a pet. The sign-up
 * path then runs through the phone check to the feed. choosePet waits for the pet list to load and
 * lays the window out so tapRow can find rows. fillPet answers the sub-type and character pickers
 * in the order the form opens them. In the add path, the test copies PetInformation's result back
 * into ChoosePet itself and then checks what ChoosePet returns.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.phonenumberui.PhoneNumberActivity
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.Pet
import com.prinotec.bella.requestResponse.PetTypeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PetInformationActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * The caller's extras decide the mode, for example isAddPet, userType or userdata. The screen
     * is returned only after its list holds at least one item and has been laid out at 480x2000.
     */
    private fun choosePet(extras: Intent.() -> Unit): ChoosePetActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChoosePetActivity::class.java).apply(extras)
        val screen = Robolectric.buildActivity(ChoosePetActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclePets)
        StandIn.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        screen.window.decorView.run {
            measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            layout(0, 0, 480, 2000)
        }
        return screen
    }

    /**
     * Only rows attached by the layout in choosePet can be found; first() throws if no attached
     * row has that name.
     */
    private fun tapRow(screen: Activity, name: String) {
        val list = screen.findViewById<RecyclerView>(R.id.recyclePets)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtName).text == name }.performClick()
    }

    /** Fills the new pet's form; the pickers' results are handed back as they return them. */
    private fun fillPet(screen: PetInformationActivity, name: String) {
        // Text fields are set directly; the sub-category and character are filled only through
        // their pickers' results below.
        screen.findViewById<TextView>(R.id.edtPetName).text = name
        screen.findViewById<TextView>(R.id.edtAge).text = "2"
        screen.findViewById<TextView>(R.id.edtBreed).text = "Maine Coon"
        screen.findViewById<TextView>(R.id.edtFavFood).text = "Tuna"
        screen.findViewById<View>(R.id.edtSubCategory).performClick()
        val subType = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(subType.intent, Activity.RESULT_OK, Intent().putExtra("selectedId", 15).putExtra("selectedName", "Maine Coon"))
        screen.findViewById<View>(R.id.edtCharacter).performClick()
        val character = shadowOf(screen).nextStartedActivityForResult
        // Casting to Serializable sends the character id through putExtra(String, Serializable)
        // instead of the Int overload used for the sub-type id.
        shadowOf(screen).receiveResult(character.intent, Activity.RESULT_OK, Intent().putExtra("selectedId", 43 as java.io.Serializable).putExtra("selectedName", "Shy"))
    }

    private fun petInformation(intent: Intent): PetInformationActivity {
        val screen = Robolectric.buildActivity(PetInformationActivity::class.java, intent).setup().get()
        // The screen is usable once fancyCoverFlow is an AdapterView with an adapter set; until
        // then the types have not been bound.
        StandIn.waitUntil { screen.findViewById<View>(R.id.fancyCoverFlow).let { it is android.widget.AdapterView<*> && it.adapter != null } }
        return screen
    }

    /** PT3: from the profile's "add a pet", a cat is chosen, described and added to Anna's pets. */
    @Test
    fun pt3_addedPetReachesServerAndCaller() {
        StandIn.logIn("anna@example.com", "anna123")
        // An empty listSelected with isAddPet set is the profile's add-a-pet entry: nothing starts
        // ticked.
        val choose = choosePet { putExtra("listSelected", ArrayList<String>()); putExtra("isAddPet", true) }
        tapRow(choose, "Cat")
        choose.findViewById<View>(R.id.imgTopMap).performClick()
        // In this path ChoosePet starts PetInformation for a result; the sign-up path below uses a
        // plain start instead.
        val started = shadowOf(choose).nextStartedActivityForResult

        val info = petInformation(started.intent)
        fillPet(info, "Tom")
        info.findViewById<View>(R.id.imgTopMap).performClick()
        StandIn.waitUntil { info.isFinishing }

        val tom = synchronized(server) { server.rows("pets").first { it["name"].asString == "Tom" } }
        assertEquals(1, tom["user_id"].asInt)
        // Cat maps to pet_type_id 2 here, as in the sub-category test, while 15 and 43 come from
        // the picker results that fillPet feeds in.
        assertEquals(2, tom["pet_type_id"].asInt)
        assertEquals(15, tom["pet_subtype_id"].asInt)
        assertEquals(43, tom["pet_character_id"].asInt)
        // The locally stored user_data must list the existing pet Rex followed by Tom.
        val user = Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java)
        assertEquals(listOf("Rex", "Tom"), user.pets.map { it.name })

        // The test passes PetInformation's result code and intent to ChoosePet itself, then checks
        // the result that ChoosePet sets.
        shadowOf(choose).receiveResult(started.intent, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        assertEquals("Maine Coon", (shadowOf(choose).resultIntent.getSerializableExtra("addedPet") as ArrayList<*>).map { (it as Pet).pet_subtype.subtype_name }.single())
        assertTrue(choose.isFinishing)
    }

    /** PT4: the adoption post's type picker returns the chosen type; the current one starts ticked. */
    @Test
    fun pt4_typeChosenForAdoptionIsReturned() {
        StandIn.logIn("anna@example.com", "anna123")
        // userType 1 with type "1" already ticked. The result holds only Rabbit's id 5, so tapping
        // Rabbit replaced the earlier choice rather than adding to it.
        val choose = choosePet { putExtra("userType", 1); putExtra("listSelected", arrayListOf("1")) }
        tapRow(choose, "Rabbit")
        choose.findViewById<View>(R.id.imgTopMap).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val chosen = shadowOf(choose).resultIntent.getSerializableExtra("addedPet") as ArrayList<*>
        assertEquals(listOf(5), chosen.map { (it as PetTypeData).id })
    }

    /**
     * PT11: the older owner sign-up passed the new user (userdata) through ChoosePet; nothing sends
     * it today, so the path starts from ChoosePet launched with it: sign-up with the pet, phone
     * check, then the feed.
     */
    @Test
    fun pt11_signUpWithPetsThenPhoneCheckOpensFeed() {
        // UserData is an inner class, so it is built from a LoginRequestResponse instance.
        val newUser = LoginRequestResponse().UserData().apply {
            first_name = "Carla Diaz"; email = "carla@example.com"; password = "carla123"; phone = "4915199990000"
            profile_photo = ""; address = ""; website = ""; social_id = ""; latitude = ""; longitude = ""
        }
        val choose = choosePet { putExtra("listSelected", ArrayList<String>()); putExtra("userdata", newUser) }
        tapRow(choose, "Cat")
        choose.findViewById<View>(R.id.imgTopMap).performClick()

        // Without isAddPet, ChoosePet opens PetInformation with a plain start, so the intent is
        // taken from nextStartedActivity.
        val info = petInformation(shadowOf(choose).nextStartedActivity)
        fillPet(info, "Luna")
        StandIn.drainStartedActivities() // Robolectric also lists plain starts as "for result"
        info.findViewById<View>(R.id.imgTopMap).performClick()
        // After saving, the screen starts the phone check for a result; waiting on that start
        // orders the server reads below.
        StandIn.waitUntil { shadowOf(info).peekNextStartedActivityForResult() != null }

        val carla = synchronized(server) { server.rows("users").first { it["email"].asString == "carla@example.com" } }
        // The pet row is matched by comparing user_id elements with the new user's row, and it
        // must be named Luna.
        assertEquals("Luna", synchronized(server) { server.rows("pets").first { it["user_id"] == carla["user_id"] }["name"].asString })
        val phoneCheck = shadowOf(info).nextStartedActivityForResult
        assertEquals(PhoneNumberActivity::class.java.name, phoneCheck.intent.component!!.className)
        // The phone check answers with PHONE_NUMBER set to the number given at sign-up.
        shadowOf(info).receiveResult(phoneCheck.intent, Activity.RESULT_OK, Intent().putExtra("PHONE_NUMBER", "4915199990000"))
        StandIn.waitUntil { info.isFinishing }

        assertEquals(FeedListActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        // is_phone_verified is read from the carla row under the server's monitor.
        assertEquals(1, synchronized(server) { carla["is_phone_verified"].asInt })
        // After the check, the email must be saved under "auto_email" in shared preferences.
        assertEquals("carla@example.com", SharedPreferenceUtil.getString("auto_email"))
    }

    /** Nothing ticked: the chooser stays with its alert; a pet without an age is refused. */
    @Test
    fun missingChoicesAreRefused() {
        StandIn.logIn("anna@example.com", "anna123")
        val choose = choosePet { putExtra("listSelected", ArrayList<String>()); putExtra("isAddPet", true) }
        // No row is ticked, so confirming must leave the chooser open with its snackbar alert.
        choose.findViewById<View>(R.id.imgTopMap).performClick()
        assertEquals(choose.getString(R.string.please_choose_your_pet), choose.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertFalse(choose.isFinishing)

        tapRow(choose, "Dog")
        choose.findViewById<View>(R.id.imgTopMap).performClick()
        val info = petInformation(shadowOf(choose).nextStartedActivityForResult.intent)
        fillPet(info, "Bello")
        // The age is cleared after fillPet, so age is the only missing field when the form is
        // submitted.
        info.findViewById<TextView>(R.id.edtAge).text = ""
        info.findViewById<View>(R.id.imgTopMap).performClick()
        assertEquals(info.getString(R.string.please_enter_age), info.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertFalse(info.isFinishing)
    }
}
