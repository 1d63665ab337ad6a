package auth.age

/** The age gate's form: the age typed (none until a whole number is typed) and the error shown. */
data class AgeFormState(
    val age: Int?,
    val errorMessageRes: Int?,
)

/** The age gate's effects. */
sealed interface AgeEvent

/** Leave the age gate (back). */
object DismissEvent : AgeEvent

/** The age was accepted: go on to [route]. */
data class ResultEvent(val route: String) : AgeEvent
