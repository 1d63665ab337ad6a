/*
 * Exercises the app's database with its migrations. Categories and supported games written through
 * their DAOs are read back, and upsert replaces whole tables. Store statuses decide what the
 * in-store query returns. The launcher's paged search joins, filters and orders rows, and a later
 * write invalidates it. Blocked games are found by package. open() builds the database before each
 * test and close() closes it after.
 */
package app.db.game

import android.app.Application
import androidx.paging.PagingSource
import app.database.SqliteQuery
import app.launcher.PackageStatus
import app.migrations.MigrationsHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.medal.recorder.game.data.db.MedalRecorderDatabase
import tv.medal.recorder.game.models.data.db.category.Category
import tv.medal.recorder.game.models.data.db.game.BlockedGame
import tv.medal.recorder.game.models.data.db.game.GameWithCategory
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameDatabaseTest {
    private lateinit var db: MedalRecorderDatabase

    /** Opens the database the way the component's provider (SwitchingProvider case 22) does. */
    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        val builder = com.bumptech.glide.c_2.t(context, MedalRecorderDatabase::class.java, "medal_recorder_database")
        builder.allowMainThreadQueries = true
        builder.addMigrations(*MigrationsHolder.migrations)
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        db = builder.build() as MedalRecorderDatabase
    }

    @After
    fun close() = db.close()

    /**
     * Only id, name and followers vary; the last field is the lowercased name, and followers
     * decide the search order checked below.
     */
    private fun category(id: String, name: String, followers: Long) =
        Category(id, name, "", "", followers, 0, "", 0, 0, false, name.lowercase())

    /**
     * category must be the id of a category row, since the search joins on it.
     */
    private fun game(id: String, title: String, pkg: String, category: String) =
        SupportedGameDbModel(id, title, pkg, "landscape", category)

    @Test
    fun gamesAndCategoriesWrittenAreReadBack() = runBlocking {
        val categories = db.categoryDao
        categories.upsert(listOf(category("c1", "Shooters", 10), category("c2", "Racing", 99)))
        val games = db.supportedGameDao
        games.upsert(listOf(game("g1", "Arena Blast", "com.arena", "c1"), game("g2", "Fast Lane", "com.fast", "c2")))

        assertEquals("Fast Lane", games.getSupportedGamesByPackage("com.fast").title)
        // An unknown package gives null rather than throwing.
        assertNull(games.getSupportedGamesByPackage("com.unknown"))
        assertEquals("Racing", categories.getCategoryById("c2")!!.categoryName)
        // upsert replaces the table's content with the list given.
        categories.upsert(listOf(category("c3", "Puzzle", 1)))
        assertEquals(listOf("c3"), categories.getCategories().map { it.categoryId })
    }

    @Test
    fun storeStatusAndLauncherSearchFollowTheirRules() = runBlocking {
        db.categoryDao.upsert(listOf(category("c1", "Shooters", 10), category("c2", "Racing", 99)))
        val dao = db.supportedGameDao
        dao.upsert(listOf(
            game("g1", "Arena Blast", "com.arena", "c1"),
            game("g2", "Blast Lane", "com.fast", "c2"),
            game("g3", "Calm Garden", "com.calm", "c2"),
        ))
        // Statuses line up with the games by position.
        dao.upsertWithStatuses(dao.getSupportedGamesIsInStore(),
            listOf(PackageStatus("com.arena", true), PackageStatus("com.fast", true), PackageStatus("com.calm", false)))
        dao.updateIsInStore(listOf(PackageStatus("com.arena", true)))
        // Calm Garden was written with status false, so only g1 and g2 are in store; setting
        // com.arena to true again leaves it there.
        assertEquals(listOf("g1", "g2"), dao.getSupportedGamesIsInStore().map { it.id })

        // The launcher's POPULAR search (variant 3): title LIKE the bound query, in store, most
        // followed category first, each game with its category.
        val statement = SqliteQuery.acquire("SELECT `id`, `title`, `package_id`, `orientation`, `category`, `is_game_in_store` FROM (SELECT * FROM supported_game INNER JOIN category ON category.category_id = supported_game.category WHERE title LIKE '%' || ? || '%' AND is_game_in_store ORDER BY category.category_followers DESC)", 1)
        statement.s(1, "blast")
        // The table names are what the source watches; a write to either marks it invalid, as
        // checked at the end.
        val source = GameWithCategoryCursorMapper(dao, statement, dao.database, arrayOf("category", "supported_game"), 3)
        // A refresh with no key and a load size of 10, more than the two matches, so this one page
        // holds every result.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page<Int, GameWithCategory>
        // Both titles contain "blast" because SQLite's LIKE ignores ASCII case. Racing has 99
        // followers against 10, so Blast Lane comes first though Arena Blast was inserted first.
        // Calm Garden fails the title filter.
        assertEquals(listOf("Blast Lane" to "Racing", "Arena Blast" to "Shooters"),
            page.data.map { it.game.title to it.category?.categoryName })

        // A write to a watched table invalidates the source.
        dao.updateIsInStore(listOf(PackageStatus("com.calm", true)))
        // Marking com.calm in store writes supported_game, one of the watched tables.
        assertEquals(true, source.invalid)
    }

    @Test
    fun blockedGameIsFoundByPackage() = runBlocking {
        val blocked = db.blockedGameDao
        blocked.upsert(listOf(BlockedGame("b1", "com.bank.app", 0)))
        assertEquals("b1", blocked.getBlockedGame("com.bank.app")!!.id)
        // A package not in the blocked table gives null.
        assertNull(blocked.getBlockedGame("com.arena"))
    }
}
