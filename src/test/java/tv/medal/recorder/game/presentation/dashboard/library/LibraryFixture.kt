/*
 * Builds the library's world when constructed: the server, the database, the media provider, five
 * installed games synced into the database, the video permission and three clip files, then a
 * LocalClipsRepository over all of them. The order in init matters: the packages are installed
 * before the sync so it finds them, and the folder exists before the clips are written.
 * viewModel() makes view models that share this repository, analytics and preferences. Tests call
 * idleUntil to wait for background loads, and close to shut the database and the server.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import app.category.CategoryRepository
import app.datastore.DataStoreDelegates
import app.install.PackageInstallChecker
import app.launcher.GamesRepository
import app.launcher.SupportedGamesSyncable
import app.media.local.ClipFileDirectory
import app.media.local.LocalClipRepository
import app.media.local.MediaStoreQueryConfig
import app.migrations.MigrationsHolder
import clips.LocalClipsRepository
import com.google.gson.Gson
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.InMemoryAnalyticsCache
import errors.ErrorMapper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesStore
import stubs.server.ApiServer
import tv.medal.recorder.game.data.db.MedalRecorderDatabase
import tv.medal.recorder.game.data.network.TestApi
import tv.medal.recorder.game.data.network.api.CategoryService
import tv.medal.recorder.game.data.network.api.GamesService
import tv.medal.recorder.game.repositories.counter.CounterPreferences

/**
 * The library's world for the tests: the stand-in API server with the games synced into the
 * database (every served game installed, so no store lookup leaves the machine), the device's media
 * provider, and three small clips saved in Movies/ClipVault and indexed as the media scanner would:
 * Minecraft (newest), Roblox and Brawl Stars. The app holds the video permission.
 */
class LibraryFixture {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The server starts at construction, ahead of the sync in init; close stops it.
     */
    val server: ApiServer = ApiServer.start()
    val db: MedalRecorderDatabase
    /**
     * The provider is registered under MediaStore.AUTHORITY, so MediaStore queries made through
     * the app's resolver reach it.
     */
    val media: MediaStoreFixture = Robolectric.setupContentProvider(MediaStoreFixture::class.java, MediaStore.AUTHORITY)
    val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ClipVault")
    val minecraft: File
    val roblox: File
    val brawl: File
    /**
     * Each view model from viewModel() gets a tracker over this same cache, so tests read the
     * events here.
     */
    val analytics = InMemoryAnalyticsCache()
    /** Each clip file's MediaStore URI. */
    val uris = mutableMapOf<File, Uri>()
    val preferences = app.getSharedPreferences("tv.medal.app_preferences", 0)
    /**
     * Set at the end of init, once the games are synced and the clips are indexed.
     */
    val repository: LocalClipsRepository

    init {
        val builder = com.bumptech.glide.c_2.t(app, MedalRecorderDatabase::class.java, "medal_recorder_database")
        // Lets the database be used from the test's main thread, where init and the idle loop run.
        builder.allowMainThreadQueries = true
        builder.addMigrations(*MigrationsHolder.migrations)
        db = builder.build() as MedalRecorderDatabase
        // All five are installed before the sync, so the install check sees them.
        listOf("com.mojang.minecraftpe", "com.roblox.client", "com.supercell.brawlstars", "com.innersloth.spacemafia", "com.kiloo.subwaysurf")
            .forEach { install(it) }
        val api = TestApi(app)
        val games = SupportedGamesSyncable(
            app, GamesRepository(api.api.create(GamesService::class.java)), db.supportedGameDao, db.blockedGameDao, PackageInstallChecker(app),
        )
        // runBlocking waits for the sync, so the database holds the games before the clips and the
        // repository are made.
        runBlocking { games.sync() }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // The folder must exist before clip writes its files into it.
        folder.mkdirs()
        // The dateAdded values are 100 apart and rise from brawl to roblox to minecraft, which
        // makes minecraft the newest; durations run 15_000, 30_000 and 125_000 ms.
        brawl = clip("Brawl_Stars_showdown.mp4", 1_700_000_000, 15_000, "c-brawlstars", "com.supercell.brawlstars")
        roblox = clip("Roblox_obby_run.mp4", 1_700_000_100, 30_000, "c-roblox", "com.roblox.client")
        minecraft = clip("Minecraft_creeper_escape.mp4", 1_700_000_200, 125_000, "c-minecraft", "com.mojang.minecraftpe")
        repository = LocalClipsRepository(
            LocalClipRepository(MediaStoreQueryConfig(app), ClipFileDirectory()),
            games,
            CategoryRepository(api.api.create(CategoryService::class.java), db.categoryDao),
            CounterPreferences(DataStoreDelegates.dataStore.getValue(app, DataStoreDelegates.properties[0])),
        )
    }

    /**
     * Each call builds a new view model, but over the same repository, cache and preferences.
     */
    fun viewModel() = LibraryViewModel(repository, AnalyticsTracker(analytics), PreferencesStore(preferences), ErrorMapper(Gson(), app))

    private fun install(packageName: String) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                // Every package is marked CATEGORY_GAME.
                category = ApplicationInfo.CATEGORY_GAME
            }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    fun clip(name: String, dateAdded: Long, durationMs: Long, categoryId: String, packageId: String): File {
        val file = File(folder, name)
        // 2048 bytes, each its index cast to a byte, so the values wrap past 127 (index 200 gives
        // -56).
        file.writeBytes(ByteArray(2048) { it.toByte() })
        // Stores the URI the provider returns for this file, for tests that look clips up by file.
        uris[file] = media.add(file, dateAdded, durationMs, categoryId, packageId)
        return file
    }

    /** Runs the main looper until [done] holds (background loads post their results to it). */
    fun idleUntil(done: () -> Boolean) {
        // Allows 10 seconds of waiting.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The condition is tested first, so one that already holds returns without idling;
            // past the deadline, check throws IllegalStateException("timed out").
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun close() {
        // The database closes first, then the server stops.
        db.close()
        server.stop()
    }
}
