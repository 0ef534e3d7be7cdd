/*
 * Checks that every layout file under src/main/res/layout inflates, each into a new FrameLayout of
 * a freshly set-up AppCompatActivity. For each name, inflate finds the R.layout id by reflection,
 * derives the generated binding class name and picks the path: the plain inflater without a
 * binding class, DataBindingUtil for data binding, else the view binding's static inflate. Any
 * throwable becomes an AssertionError naming the layout.
 */
package com.prinotec.bella

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    /** Every layout of the app inflates through its binding class, as the screens inflate it. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The path is relative to the working directory; sorting keeps the order of layouts the
        // same on each run.
        for (name in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()) {
            // a fresh screen each time: map fragments keep their ids in their activity
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            try {
                inflate(activity.layoutInflater, name, FrameLayout(activity))
            } catch (e: Throwable) {
                throw AssertionError("layout $name", e)
            }
        }
    }

    private fun inflate(inflater: LayoutInflater, name: String, parent: ViewGroup) {
        // getInt(null) reads the static field; a name without an R.layout field throws, reported
        // under that layout.
        val id = R.layout::class.java.getField(name).getInt(null)
        val binding = runCatching {
            // Example: activity_chat_detail becomes ActivityChatDetailBinding; a missing class
            // makes runCatching give null.
            Class.forName("com.prinotec.bella.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
        }.getOrNull()
        when {
            binding == null -> inflater.inflate(id, parent, true)
            // With a two-argument inflate, which the merge-root case uses, the three-argument
            // lookup is skipped.
            ViewDataBinding::class.java.isAssignableFrom(binding) ->
                assertTrue(name, binding.isInstance(DataBindingUtil.inflate(inflater, id, parent, false)))
            // view binding: inflate(inflater, parent) for a <merge> root, else inflate(inflater, parent, false)
            else -> binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 2 }
                ?.invoke(null, inflater, parent)
                ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false)
        }
    }
}
