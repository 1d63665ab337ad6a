// Stand-in: the text field value and visual transformation under the names input.TextFieldState
// and input.TextTransform, which are the minified o0.C_2 (TextFieldValue) and o0.L_2.
package input

typealias TextFieldState = o0.C_2
typealias TextTransform = o0.L_2
