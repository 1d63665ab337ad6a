/*
 * Runs a full games sync against the local stub API server into the database and checks what lands
 * there. It checks which served games are in store, which packages count as supported or blocked,
 * and that fetched categories are stored. Installs are faked through Robolectric's package manager
 * shadow before each test, so store status follows those installs.
 */
package app.launcher

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.category.CategoryRepository
import app.install.PackageInstallChecker
import app.migrations.MigrationsHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import tv.medal.recorder.game.data.db.MedalRecorderDatabase
import tv.medal.recorder.game.data.network.TestApi
import tv.medal.recorder.game.data.network.api.CategoryService
import tv.medal.recorder.game.data.network.api.GamesService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamesSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built with each test instance and stopped in close() together with the database.
     */
    private val server = ApiServer.start()
    private lateinit var db: MedalRecorderDatabase

    @Before
    fun open() {
        val builder = com.bumptech.glide.c_2.t(context, MedalRecorderDatabase::class.java, "medal_recorder_database")
        builder.allowMainThreadQueries = true
        builder.addMigrations(*MigrationsHolder.migrations)
        db = builder.build() as MedalRecorderDatabase
        // Every served game is installed (so no store lookup leaves the machine); Chess is not a game.
        listOf("com.mojang.minecraftpe", "com.roblox.client", "com.supercell.brawlstars", "com.innersloth.spacemafia",
            "com.kiloo.subwaysurf", "com.chess").forEach { install(it, game = it != "com.chess") }
    }

    @After
    fun close() {
        db.close()
        server.stop()
    }

    /**
     * Registers the package with the shadow package manager; the application category is what
     * marks it as a game or not.
     */
    private fun install(packageName: String, game: Boolean) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                category = if (game) ApplicationInfo.CATEGORY_GAME else ApplicationInfo.CATEGORY_UNDEFINED
            }
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    @Test
    fun syncFillsTheDatabaseWithServedGamesAndCategories() = runBlocking {
        val api = TestApi(context)
        val syncable = SupportedGamesSyncable(
            context, GamesRepository(api.api.create(GamesService::class.java)),
            db.supportedGameDao, db.blockedGameDao, PackageInstallChecker(context),
        )
        // Everything asserted below is read from what this sync wrote through the DAOs.
        syncable.sync()

        // Installed games are in the store; the installed non-game (Chess) is stored as not.
        assertEquals(
            listOf("Among Us", "Brawl Stars", "Minecraft", "Roblox", "Subway Surfers"),
            db.supportedGameDao.getSupportedGamesIsInStore().map { it.title }.sorted(),
        )
        // com.chess is stored but not in store, yet it counts as supported, so support does not
        // depend on store status.
        assertTrue(syncable.isGameSupported("com.chess"))
        // Blocked status comes from the served blocked list; this package is not installed.
        assertTrue(syncable.isGameBlocked("com.netflix.mediaclient"))
        assertFalse(syncable.isGameBlocked("com.roblox.client"))
        // A package the API never served is not supported.
        assertFalse(syncable.isGameSupported("com.google.android.youtube"))

        val categories = CategoryRepository(api.api.create(CategoryService::class.java), db.categoryDao).fetchCategories()
        // Fetching also stores the categories: the row checked next is read back by id from the
        // DAO, not from the returned list.
        assertEquals(6, categories.size)
        assertEquals("Brawl Stars", db.categoryDao.getCategoryById("c-brawlstars")!!.categoryName)
    }
}
