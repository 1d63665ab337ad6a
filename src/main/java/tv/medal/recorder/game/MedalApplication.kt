// TEMPORARY SCAFFOLD (issue13 only, until issue 6 brings MedalApplication)
package tv.medal.recorder.game
class MedalApplication : android.app.Application() { fun getForegroundPackage(): String = "com.example.game" }
