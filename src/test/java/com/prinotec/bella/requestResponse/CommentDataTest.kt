/*
 * Serialises a mention list to JSON, embeds it as a string in tagged_users, parses that into
 * CommentData and checks that mentions gives back the same mention, and that the string null gives
 * an empty list.
 */
package com.prinotec.bella.requestResponse

import com.google.gson.Gson
import com.prinotec.bella.model.Mention
import com.prinotec.bella.requestResponse.CommentListRequestResponse.CommentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentDataTest {

    /** The comment screen sends its mentions as tagged_users; editing the comment gets them back. */
    @Test
    fun mentionsSentAsTaggedUsersComeBackForEditing() {
        val typed = Mention().apply { mentionName = "Bella"; mentionId = "7"; mentionOffset = 4; mentionLength = 5 }
        val sent = CommentData().apply { mentions = listOf(typed) }
        // toJson is called twice: the list becomes JSON text, then a quoted JSON string, as
        // tagged_users holds it.
        val stored = Gson().fromJson("{\"tagged_users\":${Gson().toJson(Gson().toJson(sent.mentions))}}", CommentData::class.java)

        val mention = stored.mentions.single()
        assertEquals(listOf("Bella", "7", 4, 5), listOf(mention.mentionName, mention.mentionId, mention.mentionOffset, mention.mentionLength))
        assertTrue(Gson().fromJson("{\"tagged_users\":\"null\"}", CommentData::class.java).mentions.isEmpty())
    }
}
