/*
 * Holds only an empty companion object and keeps no state.
 */
package app.util

class UtilityHolder {
    companion object
}
