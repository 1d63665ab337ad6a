package app.category

import app.db.game.WorkDaoHolder
import kotlinx.coroutines.CancellationException
import logging.AppLogger
import tv.medal.recorder.game.data.network.api.CategoryService
import tv.medal.recorder.game.models.data.db.category.Category

/**
 * Game categories: read from the API and stored in the database, which keeps the last list read for
 * when the API cannot be reached. Imported also as category.CategoryRepository and (by the clips
 * repository) category.CategoryService; those callers point here.
 */
class CategoryRepository(
    private val categoryService: CategoryService,
    private val categoryDao: WorkDaoHolder,
) {
    suspend fun fetchCategories(): List<Category> =
        try {
            categoryService.getCategories().also { categoryDao.upsert(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError(e)
            categoryDao.getCategories()
        }
}
