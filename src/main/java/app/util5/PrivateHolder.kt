/*
 * Has only a private constructor, so no code outside the class can create an instance.
 */
package app.util5

class PrivateHolder private constructor()
