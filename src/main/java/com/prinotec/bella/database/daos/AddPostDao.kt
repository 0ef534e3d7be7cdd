/*
 * Room queries over the AddPost table: read all rows or one api_type, fetch the newest row,
 * insert, count, and delete one row or everything.
 */
package com.prinotec.bella.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinotec.bella.database.entities.AddPost

@Dao
interface AddPostDao {
    @Query("SELECT * FROM AddPost")
    fun getAll(): List<AddPost>

    @Query("SELECT * FROM AddPost WHERE api_type = :apiType")
    fun loadByApiType(apiType: Int): List<AddPost>

    /**
     * Newest means highest postid; returns null when the table is empty.
     */
    @Query("SELECT * FROM AddPost ORDER BY postid DESC LIMIT 1")
    fun getGetLatest(): AddPost?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addPost: AddPost)

    @Delete
    fun delete(client: AddPost)

    @Query("Delete FROM AddPost where postid =:postid")
    fun deleteByPostId(postid:Int)

    @Query("DELETE FROM AddPost")
    fun delete()

    /**
     * Unlike insert, this keeps Room's default ABORT strategy, so one clashing postid fails the
     * batch.
     */
    @Insert
    fun insertAll(customers: List<AddPost>)

    @Query("Select count(*) from AddPost")
    fun getCount():Long
}
