/*
 * Looks up the supported-game record for the recorder's package id, using the same query as
 * lookupGameLabel.
 */
package app.recorder

suspend fun Recorder.lookupSettingsLabel() = gameInfo.packageId().let { supportedGames.supportedGamesDao.findSupportedGame(it) }
