package analytics

import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsParam
import tv.medal.recorder.game.data.analytics.OnboardingPermissionDeniedName
import tv.medal.recorder.game.data.analytics.OnboardingPermissionGrantedName
import tv.medal.recorder.game.data.analytics.PermissionAction

/** The event for the user granting this permission during onboarding. */
fun PermissionAction.grantedLabel(): AnalyticsEvent =
    AnalyticsEvent(
        "onboardingPermissionGranted",
        AnalyticsParam("permission", value),
        nameProvider = OnboardingPermissionGrantedName("Onboarding Permission Granted"),
    )

/** The event for the user denying this permission during onboarding. */
fun PermissionAction.deniedLabel(): AnalyticsEvent =
    AnalyticsEvent(
        "onboardingPermissionDenied",
        AnalyticsParam("permission", value),
        nameProvider = OnboardingPermissionDeniedName("Onboarding Permission Denied"),
    )
