package com.tz.gg.zz.popup.entity

import androidx.room.Room
import app.data.dao.RecordDaoImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScenesBatteryDatabaseTest {
    @Test
    fun roomBuildsTheGeneratedDatabaseWithItsBatteryDao() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScenesBatteryDatabase::class.java)
            .allowMainThreadQueries().build()
        assertTrue(db is ScenesBatteryDatabase_Impl)
        assertTrue(db.getBatteryDao() is RecordDaoImpl)
        // Opening runs the table SQL, which is hidden (empty) in this copy: the job stops there.
    }
}
