package action

/**
 * What a snackbar's button runs when tapped.
 */
typealias SnackbarAction = () -> Any?
