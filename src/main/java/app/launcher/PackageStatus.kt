package app.launcher

/**
 * What PackageInstallChecker found for a package: for an installed one whether it is a game, for
 * any other whether the store lists it. The supported-game DAO stores it as is_game_in_store.
 */
data class PackageStatus(
    val packageId: String,
    val isAvailableInStore: Boolean,
)
