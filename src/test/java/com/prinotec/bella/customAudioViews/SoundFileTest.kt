package com.prinotec.bella.customAudioViews

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SoundFileTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The pet sound editor keeps the stretch between its markers: the WAV written holds just that. */
    @Test
    fun trimWritesOnlyTheSelectedStretch() {
        val samples = ShortArray(8000) { (it % 100 * 300).toShort() }
        val whole = folder.newFile("whole.wav")
        SoundFile(samples, 8000, 1).writeWav(whole, 0, 1000)
        val read = SoundFile.create(whole.path)
        assertEquals(1000, read.durationMs)

        val cut = folder.newFile("cut.wav")
        read.writeWav(cut, 250, 750)
        assertEquals(44L + 4000 * 2, cut.length())
        val trimmed = SoundFile.create(cut.path)
        assertEquals(500, trimmed.durationMs)
        // the cut starts at sample 2000 of the original
        assertEquals((2000 % 100 * 300) / 32768f, trimmed.getPeaks(4000)[0], 1e-6f)
    }
}
