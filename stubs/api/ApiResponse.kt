// Stand-in name: Retrofit's Response as the result helpers import it (one class with retrofit.Response).
package api

typealias ApiResponse = retrofit.Response<*>
