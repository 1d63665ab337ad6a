// TEMPORARY SCAFFOLD
package app.launcher
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel
class SupportedGamesSyncable { val supportedGamesDao = Dao(); class Dao { suspend fun getSupportedGamesByPackage(p: String): SupportedGameDbModel? = null } }
