/*
 * Checks small Utility rules and the double-tap guard of SingleClickListener on their own, with no
 * server: e-mail validation, YouTube id extraction, distinct upload names and one click per
 * second.
 */
package com.prinotec.bella.Utils

import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules the jobs rest on: sign-up's e-mail check, stories' YouTube detection, unique upload names, one post per double tap. */
@RunWith(RobolectricTestRunner::class)
class UtilityRulesTest {

    @Test
    fun validatorsAndUploadNames() {
        assertTrue(Utility.isValidEmail("ann@example.com"))
        assertFalse(Utility.isValidEmail("ann@"))

        // Both the watch?v= form and the short youtu.be form must yield the same id, even when a
        // ?t= query follows the id.
        assertEquals("dQw4w9WgXcQ", Utility.getYouTubeId("https://www.youtube.com/watch?v=dQw4w9WgXcQ"))
        assertEquals("dQw4w9WgXcQ", Utility.getYouTubeId("https://youtu.be/dQw4w9WgXcQ?t=3"))
        assertFalse(Utility.isYoutubeUrl("https://cdn.example.com/story/video.mp4"))
        // A null URL must be answered with false rather than an exception.
        assertFalse(Utility.isYoutubeUrl(null))

        // Two names asked for back to back with the same prefix must still differ.
        assertNotEquals(Utility.generateFileName("Feed_Image"), Utility.generateFileName("Feed_Image"))
    }

    @Test
    fun aSecondTapWithinASecondIsIgnored() {
        var clicks = 0
        val listener = object : SingleClickListener() {
            override fun performClick(v: View?) {
                clicks++
            }
        }
        val view = View(RuntimeEnvironment.getApplication())
        // The second tap comes at the same clock time as the first, so the listener drops it and
        // clicks stays at 1.
        listener.onClick(view)
        listener.onClick(view)
        assertEquals(1, clicks)
        SystemClock.sleep(1000) // Robolectric moves its clock on at once
        listener.onClick(view)
        assertEquals(2, clicks)
    }
}
