package navigation

/** A destination of the sign-in graph, named by its route ("auth/home", "auth/login"...). */
abstract class AuthNavigationAction(@JvmField val route: String)
