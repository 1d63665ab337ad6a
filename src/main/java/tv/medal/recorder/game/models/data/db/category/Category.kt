/*
 * Immutable value holder for a category. Every field has a default, so Category() can be built
 * with no arguments and callers can set only the fields they need; isSelected starts false.
 */
package tv.medal.recorder.game.models.data.db.category

data class Category(
    val categoryId: String = "",
    val categoryName: String = "",
    val alternativeName: String = "",
    val categoryThumbnail: String = "",
    val categoryFollowers: Long = 0,
    val categoryPublishers: Int = 0,
    val categoryBackground: String = "",
    val defaultRisk: Int = 0,
    val activeSessions: Int = 0,
    val isSelected: Boolean = false,
    val slug: String = ""
)
