/*
 * Carries a provider together with a device's identity, locale, country, timezone and name;
 * deviceType falls back to 1 when it is not given.
 */
package tv.medal.recorder.game.models.network.api.request.request

class ConnectionRequest(
    val provider: String,
    val deviceUuid: String,
    val deviceType: Int = 1,
    val deviceLocale: String,
    val country: String,
    val timezone: String,
    val deviceName: String,
)
