// Stand-in name: Retrofit's minified @GET as the Kotlin GamesService imports it.
package fa

typealias f_2 = http.GET
