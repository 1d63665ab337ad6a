// Stand-in: actions.ActionRunner is the minified P.n_2 under another name.
package actions

typealias ActionRunner = P.n_2
