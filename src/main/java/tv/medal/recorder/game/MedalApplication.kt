// TEMPORARY SCAFFOLD
package tv.medal.recorder.game
class MedalApplication : android.app.Application() { fun getForegroundPackage(): String = "com.example.game" }
