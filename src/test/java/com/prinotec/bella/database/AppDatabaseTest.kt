/*
 * Stores two queued posts through the Room DAO, then checks that getGetLatest yields the second,
 * that loadByApiType and deleteByPostId pick the right row, and that one row with api type 1
 * remains.
 */
package com.prinotec.bella.database

import com.prinotec.bella.database.entities.AddPost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /** Room refuses the main thread, as in the app: the queue is used from a worker. */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun queuedPostIsReadBackAndDeletedById() {
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).addPostDao()
        onWorker {
            dao.insert(AddPost(1, "{\"description\":\"hello\"}", "[]"))
            dao.insert(AddPost(2, "{\"description\":\"memorial\"}", "[]"))
        }
        // Expects the row with api type 2, the second one inserted.
        val latest = onWorker { dao.getGetLatest()!! }
        assertEquals(2, latest.api_type)
        assertEquals(listOf("{\"description\":\"hello\"}"), onWorker { dao.loadByApiType(1).map { it.api_data } })
        onWorker { dao.deleteByPostId(latest.postid) }
        // After the delete only the api type 1 row is left, so the count is 1.
        assertEquals(1L, onWorker { dao.getCount() })
        assertEquals(listOf(1), onWorker { dao.getAll().map { it.api_type } })
    }
}
