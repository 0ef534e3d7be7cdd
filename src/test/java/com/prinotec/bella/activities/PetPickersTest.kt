/*
 * Opens the sub-category, character and type-of-care pickers directly, with the extras their
 * callers pass. It adds entries through each picker's bottom sheet, taps rows by name, and reads
 * the result that imgTopMap or the sheet's submit sets. rows lays the window out tall enough for
 * all of the listed items to attach. Refusals are checked through the snackbar text and the
 * server's row counts.
 */
package com.prinotec.bella.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinotec.bella.R
import com.prinotec.bella.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sub-category, character and type-of-care pickers, launched as the pet and adoption screens do. */
@RunWith(RobolectricTestRunner::class)
class PetPickersTest {
    private val server = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * Builds an explicit intent for the given activity class, applies the caller's extras and runs
     * the full setup lifecycle.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras)).setup().get()

    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.recycler)

    /**
     * The 4000-pixel height lets every row attach, including the seventh character after one is
     * added.
     */
    private fun rows(screen: Activity): List<View> {
        screen.window.decorView.run {
            measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
            layout(0, 0, 480, 4000)
        }
        return (0 until list(screen).childCount).map { list(screen).getChildAt(it) }
    }

    private fun tapRow(screen: Activity, name: String) =
        rows(screen).first { it.findViewById<TextView>(R.id.txtName).text == name }.performClick()

    private fun names(screen: Activity) = rows(screen).map { it.findViewById<TextView>(R.id.txtName).text.toString() }

    /** Types into the add sheet and presses done. */
    private fun addInSheet(text: String) {
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.edtSubCategory).text = text
        sheet.findViewById<View>(R.id.txtDone).performClick()
    }

    /**
     * Confirms with imgTopMap, asserts RESULT_OK and returns the result intent for the caller to
     * inspect.
     */
    private fun pick(screen: Activity): Intent {
        screen.findViewById<View>(R.id.imgTopMap).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent
    }

    /** PT5: a new cat sub-category is added, listed, picked and returned. */
    @Test
    fun pt5_addedSubCategoryIsPicked() {
        StandIn.logIn("anna@example.com", "anna123")
        // typeId is passed as the string "2", not an Int.
        val screen = open(SubTypeListActivity::class.java) { putExtra("typeId", "2"); putExtra("typeName", "Cat") }
        StandIn.waitUntil { (list(screen).adapter?.itemCount ?: 0) > 0 }
        // Lists the three Cat sub-categories in the order the server returns them.
        assertEquals(listOf("Siamese", "Maine Coon", "Persian"), names(screen))

        screen.findViewById<View>(R.id.lnrAddSubCategory).performClick()
        addInSheet("Ragdoll")
        // The list reloads to four items once the added sub-category is stored.
        StandIn.waitUntil { list(screen).adapter?.itemCount == 4 }
        tapRow(screen, "Ragdoll")

        val result = pick(screen)
        val added = synchronized(server) { server.rows("pet_subtypes").first { it["subtype_name"].asString == "Ragdoll" } }
        assertEquals(2, added["pet_type_id"].asInt)
        // The returned id must be the one the server assigned to the new row, not a fixed number.
        assertEquals(added["pet_subtype_id"].asInt, result.getIntExtra("selectedId", 0))
        assertEquals("Ragdoll", result.getStringExtra("selectedName"))
    }

    /** PT6: a new character is added to the shared list, picked and returned. */
    @Test
    fun pt6_addedCharacterIsPicked() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = open(CharacterListActivity::class.java)
        // The character list is shared rather than per type; six entries are expected before the
        // add and seven after it.
        StandIn.waitUntil { list(screen).adapter?.itemCount == 6 }

        screen.findViewById<View>(R.id.lnrAddSubCategory).performClick()
        addInSheet("Brave")
        StandIn.waitUntil { list(screen).adapter?.itemCount == 7 }
        tapRow(screen, "Brave")

        val result = pick(screen)
        val added = synchronized(server) { server.rows("characters").first { it["character_title"].asString == "Brave" } }
        assertEquals(added["pet_character_id"].asInt, result.getIntExtra("selectedId", 0))
        assertEquals("Brave", result.getStringExtra("selectedName"))
    }

    /** PT7: a listed type of care is picked for a new adoption post. */
    @Test
    fun pt7_typeOfCareIsPicked() {
        // A setSelected of -1 leaves nothing preselected; no login happens in this test before the
        // list loads.
        val screen = open(TypeOfCareActivity::class.java) { putExtra("setSelected", -1) }
        // Five options load, and "Other" must be the last one.
        StandIn.waitUntil { list(screen).adapter?.itemCount == 5 }
        assertEquals("Other", names(screen).last())
        tapRow(screen, "Dog walking")

        val result = pick(screen)
        assertEquals(52, result.getIntExtra("selectedId", 0))
        assertEquals("Dog walking", result.getStringExtra("selectedName"))
    }

    /** "Other" asks for the care in words (empty is refused) and returns it with id 0. */
    @Test
    fun otherTypeOfCareTakesTheTypedText() {
        // Dog walking (52) starts ticked; tapping "Other" still opens the free-text sheet.
        val screen = open(TypeOfCareActivity::class.java) { putExtra("setSelected", 52) }
        StandIn.waitUntil { list(screen).adapter?.itemCount == 5 }
        tapRow(screen, "Other")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        // The empty submit is refused with the snackbar on the screen, and the sheet stays
        // available for a second try.
        assertEquals("Field can not be empty", screen.findViewById<TextView>(R.id.snackbar_text).text.toString())

        sheet.findViewById<TextView>(R.id.edtReason).text = "Feeding while away"
        sheet.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The default of -1 makes sure the 0 comes from the extra itself, not from a missing one.
        assertEquals(0, shadowOf(screen).resultIntent.getIntExtra("selectedId", -1))
        assertEquals("Feeding while away", shadowOf(screen).resultIntent.getStringExtra("selectedName"))
    }

    /** An empty new sub-category is refused with its alert and nothing is added. */
    @Test
    fun emptySubCategoryIsRefused() {
        StandIn.logIn("anna@example.com", "anna123")
        val screen = open(SubTypeListActivity::class.java) { putExtra("typeId", "2"); putExtra("typeName", "Cat") }
        StandIn.waitUntil { (list(screen).adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<View>(R.id.lnrAddSubCategory).performClick()
        // Two spaces alone count as empty, so the typed text is judged after trimming.
        addInSheet("  ")

        assertEquals(screen.getString(R.string.please_enter_pet_sub_category), screen.findViewById<TextView>(R.id.snackbar_text).text.toString())
        // The pet_subtypes table must still hold exactly 13 rows after the refused add.
        assertEquals(13, synchronized(server) { server.rows("pet_subtypes").size })
    }
}
