/*
 * Tests MyPetInformationActivity under Robolectric against a server built per test instance. Pets
 * are read back from the server's "pets" rows under the server's monitor and from the session JSON
 * kept in the "user_data" preference. Each test logs in, opens the screen with open(), edits or
 * removes through the form, and presses update. It then waits for the screen to finish or for an
 * alert before checking both stores. pickPhoto plays the library and crop results back in the
 * order the screen asks for them.
 */
package com.prinotec.bella.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import com.prinotec.bella.Utils.SharedPreferenceUtil
import com.prinotec.bella.model.PetInfo
import com.prinotec.bella.requestResponse.LoginRequestResponse
import com.prinotec.bella.requestResponse.Pet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyPetInformationActivityTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun open(): MyPetInformationActivity {
        // The walkthrough preference is set before the activity is built, because setup() runs the
        // whole start-up. The wait then holds until the name field has been filled from loaded
        // data.
        SharedPreferenceUtil.putValue("add_pet_walkthrough", true)
        val screen = Robolectric.buildActivity(MyPetInformationActivity::class.java).setup().get()
        StandIn.waitUntil { screen.findViewById<TextView>(R.id.edtName).text.isNotEmpty() }
        return screen
    }

    /**
     * Gson decodes the session user from the "user_data" preference, which the screen is expected
     * to rewrite after a successful update.
     */
    private fun storedPets() = Gson().fromJson(SharedPreferenceUtil.getString("user_data"), LoginRequestResponse.UserData::class.java).pets

    /**
     * Like every other server access here, this one runs under the server's monitor. first throws
     * if no pet has that name.
     */
    private fun serverPet(name: String) = synchronized(server) { server.rows("pets").first { it["name"].asString == name } }

    /** Anna's second pet, a cat with a photo on the server. */
    private fun addKiki() {
        synchronized(server) {
            server.rows("pets").add(Gson().fromJson("""{"pet_id":90,"user_id":1,"name":"Kiki","pet_type_id":2,"pet_subtype_id":14,
                "pet_character_id":41,"breed":"Siamese","age":"1","gender":2,"favorite_food":"Fish","favorite_activities":"33","pet_photo":"pet_cat.png"}""",
                com.google.gson.JsonObject::class.java))
        }
    }

    /** PT1: Anna's dog is shown; a new breed, food and photo are saved to the server and the session, its vet and group kept. */
    @Test
    fun pt1_editedPetIsSaved() {
        // A vet id and a group id go onto the row beforehand so the end of the test can confirm
        // that the update keeps fields the form does not edit.
        synchronized(server) { serverPet("Rex").apply { addProperty("veterinary_id", 70); addProperty("fav_animal_prot_grp_id", 71) } }
        StandIn.logIn("anna@example.com", "anna123")
        StandIn.storeAwsSettings()
        val screen = open()
        assertEquals("Rex", screen.findViewById<TextView>(R.id.edtName).text.toString())
        assertEquals("Labrador Retriever", screen.findViewById<TextView>(R.id.edtSubCategory).text.toString())
        screen.findViewById<TextView>(R.id.edtBreed).text = "Golden Labrador"
        screen.findViewById<TextView>(R.id.edtFavFood).text = "Beef"
        pickPhoto(screen)
        screen.findViewById<View>(R.id.lnrUpdatePet).performClick()

        StandIn.waitUntil { screen.isFinishing }
        assertEquals("Pet Information Updated Successfully.", ShadowToast.getTextOfLatestToast())
        val rex = serverPet("Rex")
        assertEquals("Golden Labrador", rex["breed"].asString)
        // The test never touches the activity selection, so this value comes from what the screen
        // loaded and sent back.
        assertEquals("30,31", rex["favorite_activities"].asString)
        // The uploaded file must hold the three bytes written by pickPhoto, under the name now
        // stored in pet_photo.
        assertEquals(3, server.file(rex["pet_photo"].asString).size)
        assertEquals("Beef", storedPets()[0].favorite_food)
        assertEquals(70, rex["veterinary_id"].asInt)
        assertEquals(71, rex["fav_animal_prot_grp_id"].asInt)
    }

    /** An update the server refuses can be sent again once it would accept it; the photo of the pet not shown is not queued as a local file. */
    @Test
    fun aRefusedUpdateIsSentAgain() {
        addKiki()
        StandIn.logIn("anna@example.com", "anna123")
        StandIn.storeAwsSettings()
        val screen = open()
        assertEquals("Kiki", screen.findViewById<TextView>(R.id.edtName).text.toString())
        // User 1's row is removed and kept in a val, so the server refuses the update with "User
        // not found". The same object is added back before the retry.
        val anna = synchronized(server) { server.rows("users").first { it["user_id"].asInt == 1 }.also { server.rows("users").remove(it) } }
        screen.findViewById<View>(R.id.lnrUpdatePet).performClick()
        StandIn.waitUntil { StandIn.alertText(screen) == "User not found" }

        synchronized(server) { server.rows("users").add(anna) }
        // The second click repeats the update with nothing changed on screen, so its success shows
        // that the refused request can be sent again.
        screen.findViewById<View>(R.id.lnrUpdatePet).performClick()
        StandIn.waitUntil { screen.isFinishing }
        // Rex was not the pet shown, so its photo name must still be the server's value and not a
        // path to a local file.
        assertEquals("pet_dog.png", serverPet("Rex")["pet_photo"].asString)
    }

    /** A pet added from this screen joins the list without undoing the shown pet's unsaved edits. */
    @Test
    fun editsSurviveAddingAPet() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = open()
        screen.findViewById<TextView>(R.id.edtBreed).text = "Golden Labrador"
        // The top icon starts ChoosePetActivity for a result. The test feeds that result back
        // directly instead of running the screen.
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        val choose = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ChoosePetActivity::class.java.name, choose.intent.component!!.className)
        val kiki = Gson().fromJson("""{"pet_id":90,"name":"Kiki","breed":"Siamese","age":"1","gender":2,"favorite_food":"Fish",
            "favorite_activities":"33","pet_photo":"","photo":"","sound_file":"","pet_type":{"id":2,"name":"Cat"},
            "pet_subtype":{"id":14,"subtype_name":"Siamese"},"pet_character":{"pet_character_id":41,"character_title":"Calm"}}""", Pet::class.java)
        // The "addedPet" list holds one Pet with pet_id 90 and no photo. The breed typed earlier
        // must survive this result.
        shadowOf(screen).receiveResult(choose.intent, Activity.RESULT_OK, Intent().putExtra("addedPet", arrayListOf(kiki)))
        screen.findViewById<View>(R.id.lnrUpdatePet).performClick()

        StandIn.waitUntil { screen.isFinishing }
        assertEquals("Golden Labrador", serverPet("Rex")["breed"].asString)
        assertEquals("Siamese", serverPet("Kiki")["breed"].asString)
    }

    /** The pet's edit icon: library picture, then the crop screen's result (code 123, a file:// URI). */
    private fun pickPhoto(screen: MyPetInformationActivity) {
        shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The file holds three bytes in the app's files dir, and pt1 checks the uploaded size
        // against these 3 bytes.
        val photo = File(screen.filesDir, "rex.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.OnImageClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFromLibrary).performClick()
        val library = shadowOf(screen).nextStartedActivityForResult
        // The library result returns the file URI. The screen is then expected to start
        // ImageCropActivity with it.
        shadowOf(screen).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, crop.intent.component!!.className)
        // The crop result uses result code 123 instead of RESULT_OK, and it carries the URI as the
        // string extra "data".
        shadowOf(screen).receiveResult(crop.intent, 123, Intent().putExtra("data", Uri.fromFile(photo).toString()))
    }

    /** PT2: with two pets, the shown one is removed and the server drops it on update. */
    @Test
    fun pt2_removedPetIsGoneAfterUpdate() {
        addKiki()
        StandIn.logIn("anna@example.com", "anna123")
        val screen = open()
        val shown = screen.findViewById<TextView>(R.id.edtName).text.toString()
        screen.findViewById<View>(R.id.txtRemove).performClick()
        // With two pets, removing the shown one switches the form to the other.
        assertTrue(screen.findViewById<TextView>(R.id.edtName).text.toString() != shown)
        // Once a single pet is left, the remove control is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.txtRemove).visibility)
        screen.findViewById<View>(R.id.lnrUpdatePet).performClick()

        StandIn.waitUntil { screen.isFinishing }
        // One pets row must remain for user 1, and the session's pet list must shrink to one as
        // well.
        assertEquals(1, synchronized(server) { server.rows("pets").count { it["user_id"].asInt == 1 } })
        assertEquals(1, storedPets().size)
    }

    /** PT9: "need a sitter" opens the sitting post with the shown pet. */
    @Test
    fun pt9_needSitterOpensSittingPostWithThePet() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = open()
        screen.findViewById<View>(R.id.txtNeedSitter).performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AddAdoptionFeedActivity::class.java.name, next.component!!.className)
        // isFromSitting is an int flag, and the default 0 makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("isFromSitting", 0))
        assertEquals("Dog", next.getStringExtra("typeName"))
        // The pet travels as a Serializable PetInfo, and the screen finishes once the sitting post
        // is started.
        assertEquals("Rex", (next.getSerializableExtra("PetData") as PetInfo).name)
        assertTrue(screen.isFinishing)
    }

    /** An emptied breed stops the update with its alert; nothing reaches the server. */
    @Test
    fun emptyBreedIsRefused() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = open()
        // A single space counts as an empty breed, so the check must treat blank text as missing.
        screen.findViewById<TextView>(R.id.edtBreed).text = " "
        screen.findViewById<View>(R.id.lnrUpdatePet).performClick()
        StandIn.waitUntil { true }

        // The alert is a snackbar, read through its snackbar_text view. The server row keeps the
        // seeded breed "Labrador".
        assertEquals(screen.getString(R.string.please_enter_breed), screen.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertEquals("Labrador", serverPet("Rex")["breed"].asString)
    }
}
